/*
 * Asks for a purchase quantity, prefilled with the currentNum argument, and hands back the parsed
 * integer only once it is at least 5. Cancel closes without a callback; confirm validates, calls
 * the optional listener, then closes.
 */
package com.dalbenex.cloudleader.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.utils.ToastUtil;

/**
 * 输入购买数量，最少 5 件（同确认订单页的 -/+）；确定后回调数量并关闭。
 */
public class InputNumDialog extends DialogFragment {

    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(int value);
    }

    public static InputNumDialog newInstance(int itemType, String currentNum) {
        Bundle args = new Bundle();
        InputNumDialog fragment = new InputNumDialog();
        args.putInt("itemType", itemType);
        args.putString("currentNum", currentNum);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_input_num, container, false);
        EditText editNum = view.findViewById(R.id.edit_num);
        editNum.setText(getArguments().getString("currentNum"));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> {
            String num = editNum.getText().toString().trim();
            // An empty input fails before parsing because of the short-circuit. E.g. "4" is
            // rejected with a toast and the dialog stays open, while "5" passes.
            if (TextUtils.isEmpty(num) || Integer.parseInt(num) < 5) {
                ToastUtil.showShort("购买数量最小为5");
                return;
            }
            if (onCallBackListener != null) {
                // The text is parsed again here, so the value sent is the same integer that passed
                // the check.
                onCallBackListener.onCallBack(Integer.parseInt(num));
            }
            dismiss();
        });
        return view;
    }
}
