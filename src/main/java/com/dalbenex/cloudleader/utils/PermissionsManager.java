/*
 * Checks runtime permissions against the application context and requests them through the
 * activity's ActivityResultRegistry. Each request registers a fresh launcher, launches it, and
 * turns the returned grant map into an all-granted flag plus the denied names for the single
 * listener. showDialog sends the user to this app's settings page with the request code the base
 * screens handle.
 */
package com.dalbenex.cloudleader.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dalbenex.cloudleader.MyApplication;
import com.dalbenex.cloudleader.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限：检查、申请（结果交给 setResultListener 设置的监听），被拒绝后 showDialog() 引导去设置页开启；
 * 从设置页回来时 BaseActivity 调用所在页面的 handlerPermissionForActivityResult()。
 */
public class PermissionsManager {

    public interface ResultListener {
        void onResult(boolean allGranted, List<String> deniedPermissions);
    }

    /**
     * Must be a ComponentActivity, since requestPermissionsEach casts it to reach the result
     * registry.
     */
    private final Activity activity;
    private ResultListener resultListener;
    /**
     * Registered without a lifecycle owner, so it stays registered until unregister() is called;
     * only the latest is kept.
     */
    private ActivityResultLauncher<String[]> launcher;

    public PermissionsManager(Activity activity) {
        this.activity = activity;
    }

    //是否都已授权
    public static boolean checkPermissions(String[] permissions) {
        // An empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(MyApplication.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //一次申请这些权限，逐个得到结果
    public void requestPermissionsEach(String[] permissions) {
        // Unregisters the previous launcher so each manager holds one registration; the key, built
        // from this object's identity, is the same on every call.
        if (launcher != null) {
            launcher.unregister();
        }
        launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionsManager" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // One entry per requested permission; e.g. camera granted and storage denied
                    // gives allGranted false and a denied list holding only storage.
                    List<String> denied = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (!entry.getValue()) {
                            denied.add(entry.getKey());
                        }
                    }
                    // With no listener set, the result is dropped.
                    if (resultListener != null) {
                        resultListener.onResult(denied.isEmpty(), denied);
                    }
                });
        launcher.launch(permissions);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    //权限被拒绝：提示去应用设置页开启
    public void showDialog() {
        // Skipped for a finishing activity, which can no longer show a dialog.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("所需权限被拒绝，请到设置中开启后再试")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)),
                        BaseFragment.REQUEST_PERMISSION_SETTING))
                .setNegativeButton("取消", null)
                .show();
    }
}
