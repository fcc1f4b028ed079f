/*
 * Reads this app's versionName from the package manager.
 */
package com.dalbenex.cloudleader.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    //当前版本名 versionName
    public static String versionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; a package not found gives an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
