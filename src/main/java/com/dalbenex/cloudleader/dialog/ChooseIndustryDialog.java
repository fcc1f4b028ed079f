/*
 * Shows a half-height bottom sheet listing the industries fetched for the mcc_type given to
 * newInstance, and reports the tapped row's name and code to the listener before closing.
 * onCreateView builds the adapter over beanList and then starts the request. The request's success
 * appends to that same list and refreshes the adapter, so the sheet opens empty and fills when the
 * data arrives. onStart sizes the window to full width at the bottom of the screen.
 */
package com.dalbenex.cloudleader.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.EBankIndustryListBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.DisplayUtil;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业（MCC）：列出 mcc_type 的行业，回调 (行业名称, 行业编码)。
 */
public class ChooseIndustryDialog extends DialogFragment {
    /**
     * Given to the adapter at construction and filled later by the request callback; click
     * positions index straight into it.
     */
    private List<EBankIndustryListBean.DataBean> beanList = new ArrayList<>();
    private OnCallBackListener onCallBackListener;

    public static ChooseIndustryDialog newInstance(String mcc_type) {
        Bundle args = new Bundle();
        args.putString("mcc_type", mcc_type);
        ChooseIndustryDialog fragment = new ChooseIndustryDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface OnCallBackListener {
        void onCallBack(String name, String code);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_select_bank, container, false);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText("选择行业");
        BaseQuickAdapter<EBankIndustryListBean.DataBean, BaseViewHolder> listAdapter =
                new BaseQuickAdapter<EBankIndustryListBean.DataBean, BaseViewHolder>(android.R.layout.simple_list_item_1, beanList) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, EBankIndustryListBean.DataBean bean) {
                        // Each row shows the code in parentheses followed by the name, e.g. code
                        // A1 with text Food reads "(A1)Food".
                        holder.setText(android.R.id.text1, "(" + bean.getCode() + ")" + bean.getText());
                    }
                };
        // The listener is optional and gets the name first and the code second; the dialog closes
        // on every tap whether or not a listener is set.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(beanList.get(position).getText(), beanList.get(position).getCode());
            }
            dismiss();
        });
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(listAdapter);
        // The request starts only after the adapter is attached, so its success handler only needs
        // to append and notify.
        new HomePageModelImpl().requestIndustryType(getArguments().getString("mcc_type"), new DataCallBack<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean bean) {
                // Rows are appended, not replaced, so a second successful response would add its
                // rows after the first.
                beanList.addAll(bean.getData());
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Sizing happens in onStart because the dialog's window exists by then; e.g. a screen 2000
        // pixels high gives a sheet 1000 pixels high.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenHeight() * 0.5));
        window.setGravity(Gravity.BOTTOM);
    }
}
