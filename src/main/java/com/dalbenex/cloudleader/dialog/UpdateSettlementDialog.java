/*
 * Collects four settlement details, namely name, mobile number, ID card number and bank card
 * number, in a full-width dialog anchored to the bottom of the screen. newInstance stores the
 * starting values in the arguments, and initView reads them back into the edit fields, locking the
 * first three when all three are already filled. On commit the four inputs are checked for
 * emptiness in order and then sent to HomePageModelImpl's four-factor bank verification request,
 * behind a loading indicator. A successful result goes to the listener, if one is set, and the
 * dialog closes.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

public class UpdateSettlementDialog extends DialogFragment {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_settle_name)
    EditText tvSettleName;
    @BindView(R.id.tv_settle_mobile)
    EditText tvSettleMobile;
    @BindView(R.id.tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.tv_card_no)
    EditText tvCardNo;

    private Dialog dialog;
    private OnCallBackListener onCallBackListener;
    private Activity mActivity;
    /**
     * Starting values read from the arguments by initView. The commit path reads the edit fields
     * instead, so these fields keep only the original values.
     */
    private String settle_name;
    private String settle_mobile;
    private String id_card;
    private String card_no;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initWindow needs the Dialog and requests no title before any content is set, so it runs
        // before inflation. initView needs the bound fields, so it runs after ButterKnife.bind.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_updata_settlement, null);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        initView();
        return view;
    }

    /**
     * Any of the values may be null. A null reaches setText in initView, which shows it as empty
     * text, and it counts as empty in the locking check.
     */
    public static UpdateSettlementDialog newInstance(String settleName,String settleMobile,String id_card,String card_no) {
        Bundle args = new Bundle();
        UpdateSettlementDialog fragment = new UpdateSettlementDialog();
        args.putString("settle_name",settleName);
        args.putString("settle_mobile",settleMobile);
        args.putString("id_card",id_card);
        args.putString("card_no",card_no);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnCallBackListener {
        void onCallBack(String settleName,String settleMobile,String id_card,String card_no);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        settle_name = getArguments().getString("settle_name");
        settle_mobile = getArguments().getString("settle_mobile");
        id_card = getArguments().getString("id_card");
        card_no = getArguments().getString("card_no");
        // Name, mobile and ID card are locked only when all three are present. If any of them is
        // empty, all three stay editable. The bank card number is never locked here, so it can
        // always be changed.
        if(!TextUtils.isEmpty(settle_name)&&!TextUtils.isEmpty(settle_mobile)&&!TextUtils.isEmpty(id_card)){
            tvSettleName.setEnabled(false);
            tvSettleMobile.setEnabled(false);
            tvIdCard.setEnabled(false);
            tvSettleName.setTextColor(getResources().getColor(R.color.text_color_3));
            tvSettleMobile.setTextColor(getResources().getColor(R.color.text_color_3));
            tvIdCard.setTextColor(getResources().getColor(R.color.text_color_3));
        }
        tvSettleName.setText(settle_name);
        tvSettleMobile.setText(settle_mobile);
        tvIdCard.setText(id_card);
        tvCardNo.setText(card_no);
    }

    /**
     * Sets up a full-width sheet with no title, no decor padding and a transparent background,
     * cancelable by back or an outside tap and anchored to the bottom edge.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked() {

        // Values are read from the edit fields, not from the arguments, so the current text of
        // each field is what gets submitted.
        String sSettleName = tvSettleName.getText().toString();
        String sSettleMobile = tvSettleMobile.getText().toString();
        String sIdCard = tvIdCard.getText().toString();
        String sCardNo = tvCardNo.getText().toString();

        // Checks stop at the first empty field, in the order name, mobile, ID card, card number,
        // and show a short toast for it, and nothing is sent. A field holding only spaces has a
        // length above zero, so TextUtils.isEmpty treats it as filled and it passes.
        if (TextUtils.isEmpty(sSettleName)){
            ToastUtil.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sSettleMobile)){
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(sIdCard)){
            ToastUtil.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(sCardNo)){
            ToastUtil.showShort("请输入结算银行卡号");
            return;
        }
        ViewLoading.showProgress(mActivity);
        // The anonymous callback captures the four local strings, which are effectively final. The
        // listener therefore receives exactly what was submitted, even if the fields change while
        // the request runs.
        new HomePageModelImpl().requestVerifyBankFourFactor(sSettleName, sSettleMobile, sIdCard, sCardNo, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // The caller, if it set a listener, is notified before the dismiss.
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(sSettleName, sSettleMobile, sIdCard, sCardNo);
                }
                dismiss();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
