/*
 * Shows a fixed-content dialog centred on screen that closes only through its iv_close button.
 * Outside touches and cancel are turned off, and key presses are swallowed. ButterKnife binding is
 * created in onCreateView and released in onDestroyView through the stored Unbinder.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.utils.Dp2Px;
import com.dalbenex.cloudleader.utils.ScreenUtils;

/**
 * 规则说明
 */
public class AwardRuleDialog extends DialogFragment {

    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    private Context mContext;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigned before initWindow, which needs it for the screen width.
        mContext = getActivity();
        initWindow();
        View view = inflater.inflate(R.layout.dialog_award_rule, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public static AwardRuleDialog newInstance() {
        return new AwardRuleDialog();
    }

    private void initView() {

    }

    /**
     * Applies the no-title, non-cancelable setup and sizes the window before the content view is
     * returned.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Consume every key event so the dialog can only be closed via the close button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return true;
            }
        });
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is the screen width less the Dp2Px.dp2Px(40.0F) value, cast to int after the
        // subtraction. Height wraps the content.
        attributes.width = (int) (ScreenUtils.getScreenWidth(mContext) - Dp2Px.dp2Px(40.0F));
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. Calling unbind twice would throw.
        unbinder.unbind();
    }

    /**
     * The only way the dialog closes, since cancel and key input are disabled in initWindow.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


}
