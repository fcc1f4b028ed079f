/*
 * Reads a whole asset file as UTF-8 and returns its text as one string.
 */
package com.dalbenex.cloudleader.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的文本文件（省市区 province.json）。
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            // readLine drops line breaks and lines are joined with no separator, which keeps JSON
            // valid but merges lines of plain text.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a missing file or read error, whatever was read so far is returned, an empty
            // string if nothing was.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
