/*
 * Shows a bottom sheet listing the cards returned by the repayment card request and reports the
 * tapped card's name and id. onCreateView sizes the window, binds views, attaches
 * ChooseCardListAdapter to beanList and then starts the request, whose reply is appended to
 * beanList. A tap notifies the listener, if one is set, and then closes the dialog.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.homepage.adapter.ChooseCardListAdapter;
import com.dalbenex.cloudleader.service.model.ServiceModelImpl;
import com.dalbenex.cloudleader.utils.DisplayUtil;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡对话框
 */
public class ChooseCardDialog  extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChooseCardListAdapter listAdapter;
    /**
     * Held by the adapter, so it is only appended to, each time followed by notifyDataSetChanged.
     */
    private List<CardListBean.DataBean.ItemListBean> beanList = new ArrayList<>();

    private Dialog dialog;
    private Activity mActivity;
    private OnCallBackListener onCallBackListener;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Window setup runs before inflation so that the no-title feature is requested before the
        // dialog gets its content.
        initWindow();
        View rootView = inflater.inflate(R.layout.dialog_select_card_bank, null);
        ButterKnife.bind(this, rootView);
        mActivity=getActivity();
        // initView must come before requestCardIndex because the reply notifies listAdapter.
        initView();
        requestCardIndex();
        return rootView;
    }

    public static ChooseCardDialog newInstance() {
        Bundle args = new Bundle();
        ChooseCardDialog fragment = new ChooseCardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface OnCallBackListener{
        /**
         * The name comes first, then the id, in the same order as the adapter's callback.
         */
        void onCallBack(String name,String id);
    }

    private void initView(){
        listAdapter = new ChooseCardListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The caller, if it set a listener, is notified before the dismiss.
        listAdapter.setOnCallBackListener((name, id) -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(name,id);
            }
            dialog.dismiss();
        });
    }

    /**
     * 初始化弹窗
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        View view = window.getDecorView();
        // 去掉dialog的Padding
        view.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height, truncated: a 1920 px screen gives 960 px; full width, placed at
        // the bottom.
        wl.height = (int) (DisplayUtil.getScreenHeight()*0.5);
        wl.gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(wl);

        // 这句是将window弹窗弄透明
        window.setBackgroundDrawable(new ColorDrawable());
    }


    /**
     * 还款卡列表
     */
    private void requestCardIndex(){
        // The list is fetched once per view creation; a failure leaves it empty and shows no
        // message.
        new ServiceModelImpl().requestRepaymentCardIndex(1,new DataCallBack<CardListBean>() {
            @Override
            public void onSuccessful(CardListBean bean) {
               // A null or empty item list changes nothing; getData itself is used without a null
               // check, so the reply must contain data.
               if(bean.getData().getItemList()!=null && bean.getData().getItemList().size()>0){
                   beanList.addAll(bean.getData().getItemList());
                   listAdapter.notifyDataSetChanged();
               }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

}
