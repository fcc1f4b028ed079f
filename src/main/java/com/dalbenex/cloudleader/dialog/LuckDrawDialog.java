/*
 * Shows a won red-packet amount, received in fen, as yuan, with a button that only closes the
 * dialog.
 */
package com.dalbenex.cloudleader.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

/**
 * 抽奖结果：显示抽中的红包金额（分，显示为元）
 */
public class LuckDrawDialog extends DialogFragment {

    public static LuckDrawDialog newInstance(String money) {
        Bundle args = new Bundle();
        args.putString("money", money);
        LuckDrawDialog fragment = new LuckDrawDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_luck_draw, container, false);
        String money = getArguments().getString("money");
        TextView tvMoney = view.findViewById(R.id.tv_money);
        // The money argument is parsed as a double and divided by 100 before formatting, so "1234"
        // becomes 12.34 before formatTwoDecimal renders it.
        tvMoney.setText("恭喜获得红包 " + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(money) / 100) + "元");
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> dismiss());
        return view;
    }
}
