/*
 * Converts between Bitmap and Base64 text. The encoders compress the bitmap into an in-memory byte
 * stream as JPEG or PNG and Base64-encode the bytes, and the decoder reverses that. Every encoder
 * returns null for a null bitmap. Base64.DEFAULT output contains line breaks, so whatever receives
 * the text must accept wrapped Base64.
 */
package com.dalbenex.cloudleader.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64BitmapUtil {
    //将Bitmap转换成base64字符串
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // The JPEG quality is fixed at 30 on the 0 to 100 scale; use the overload with
                // size to choose another.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                baos.flush();
                baos.close();

                // Reading after close works because closing a ByteArrayOutputStream leaves its
                // buffer intact.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    //将Bitmap转换成base64字符串
    public static String bitmapToBase64(Bitmap bitmap, int size) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // size is the JPEG quality from 0 to 100, so bitmapToBase64(bitmap, 30) gives the
                // same text as the one-argument form.
                bitmap.compress(Bitmap.CompressFormat.JPEG, size, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String bitmapToBase64PNG(Bitmap bitmap, int size) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Android ignores the quality value for PNG, which is lossless, so size does not
                // change this output.
                bitmap.compress(Bitmap.CompressFormat.PNG, size, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    //将base64转换成bitmap图片
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bitmapArray;
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        bitmapArray = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }
}
