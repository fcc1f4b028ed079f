package com.dalbenex.cloudleader.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every fragment. Pages of a ViewPager get setUserVisibleHint; the status bar of a page is
 * set up each time it becomes visible.
 */
public class BaseFragment extends Fragment {

    /**
     * Request code with which PermissionsManager opens the permission settings; BaseActivity hands
     * the return to handlerPermissionForActivityResult.
     */
    public static final int REQUEST_PERMISSION_SETTING = 0x1234;

    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            initImmersionBar();
        }
    }

    /**
     * Status-bar style of this page; pages that have one override it.
     */
    public void initImmersionBar() {
    }

    /**
     * Called when the user comes back from the permission settings.
     */
    public void handlerPermissionForActivityResult() {
    }

    public void skipToActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    /**
     * onCreateView may run again for a page, so registering twice is guarded.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * True once the fragment has left its activity or the activity is finishing: late answers skip
     * their views.
     */
    public boolean isDestroy() {
        return !isAdded() || mActivity == null || mActivity.isFinishing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
