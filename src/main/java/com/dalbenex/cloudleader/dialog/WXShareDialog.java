/*
 * Offers two share targets and reports the choice to an optional listener as an int code, closing
 * after either choice; cancel closes without a callback.
 */
package com.dalbenex.cloudleader.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;

/**
 * 分享到微信：回调 1 为微信好友，2 为朋友圈，选后关闭。
 */
public class WXShareDialog extends DialogFragment {

    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(int type);
    }

    public static WXShareDialog newInstance() {
        Bundle args = new Bundle();
        WXShareDialog fragment = new WXShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_wx_share, container, false);
        view.findViewById(R.id.tv_wx_friend).setOnClickListener(v -> choose(1));
        view.findViewById(R.id.tv_wx_circle).setOnClickListener(v -> choose(2));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * The listener runs before dismiss; if none is set, the tap only closes the dialog.
     */
    private void choose(int type) {
        if (onCallBackListener != null) {
            onCallBackListener.onCallBack(type);
        }
        dismiss();
    }
}
