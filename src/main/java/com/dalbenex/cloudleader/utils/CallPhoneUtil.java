/*
 * Opens the system dialer with the number filled in, leaving the user to place the call.
 */
package com.dalbenex.cloudleader.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallPhoneUtil {

    //打开拨号界面并填入号码
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
