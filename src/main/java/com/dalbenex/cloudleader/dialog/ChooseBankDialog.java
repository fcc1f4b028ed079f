/*
 * Shows a bottom sheet with one of two pick flows, chosen in onCreateView by whether the arguments
 * hold a "bank" key. The plain flow loads the whole bank list into ChooseBankListAdapter and
 * reports the tapped bank's name and code. The branch flow uses one RecyclerView and the shared
 * names and codes lists for four steps in turn: head bank, province, city, then branch. level
 * advances only when each step's list arrives. Picks are kept in picked until the branch tap
 * reports all five values through OnBranchCallBackListener.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AreaListBean;
import com.dalbenex.cloudleader.bean.BankListBean;
import com.dalbenex.cloudleader.bean.BranchBrankListBean;
import com.dalbenex.cloudleader.homepage.adapter.ChooseBankListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.service.model.ServiceModelImpl;
import com.dalbenex.cloudleader.utils.DisplayUtil;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing banks. The callback order is (name, code), unlike the (id, name) order
 * used by the other choose dialogs. The five-argument form picks a bank branch instead.
 */
public class ChooseBankDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChooseBankListAdapter listAdapter;
    private List<BankListBean.DataBean> beanList = new ArrayList<>();

    private Dialog dialog;
    private Activity mActivity;
    private OnCallBackListener onCallBackListener;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        initWindow();
        View rootView = inflater.inflate(R.layout.dialog_select_bank, null);
        ButterKnife.bind(this, rootView);
        mActivity=getActivity();
        // containsKey is true even when bank was put as null, so any use of the five-argument
        // newInstance selects the branch flow, which also skips requestBankList.
        if (getArguments().containsKey("bank")) {
            initBranchView();
            return rootView;
        }
        initView();
        requestBankList();
        return rootView;
    }

    /**
     * Empty arguments: getArguments is non-null but has no "bank" key, which selects the plain
     * bank list.
     */
    public static ChooseBankDialog newInstance() {
        Bundle args = new Bundle();
        ChooseBankDialog fragment = new ChooseBankDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface OnCallBackListener{
        void onCallBack(String name,String code);
    }

    /**
     * 云闪付进件的开户行：依次选总行（以 bank 为查询条件）、省、市、支行，回调 (省, 市, 总行, 支行, 联行号)。
     */
    public static ChooseBankDialog newInstance(String province, String city, String bank, String branch, String unionpay) {
        Bundle args = new Bundle();
        // bank is the only value put in the arguments; initBranchView sends it as the query for
        // the first list.
        args.putString("bank", bank);
        ChooseBankDialog fragment = new ChooseBankDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnBranchCallBackListener onBranchCallBackListener) {
        this.onBranchCallBackListener = onBranchCallBackListener;
    }

    public interface OnBranchCallBackListener {
        void onCallBack(String province, String city, String bank, String branch, String unionpay);
    }

    private OnBranchCallBackListener onBranchCallBackListener;
    private HomePageModelImpl homePageModel = new HomePageModelImpl();
    private List<String> names = new ArrayList<>();
    private List<String> codes = new ArrayList<>();
    /**
     * Filled as levels 0 to 2 are tapped; the final callback reorders it to (province, city,
     * bank).
     */
    private String[] picked = new String[3]; //总行、省、市
    private int level = -1; //0 总行 1 省 2 市 3 支行，列表到了才进到这一级

    /**
     * Shared by the first three steps. It replaces names and codes in place, since the adapter
     * holds names, and then advances level: -1 to 0 on the bank reply, 0 to 1 on provinces, 1 to 2
     * on cities. The title therefore follows the list just shown.
     */
    private DataCallBack<AreaListBean> showAreaList = new DataCallBack<AreaListBean>() {
        @Override
        public void onSuccessful(AreaListBean bean) {
            names.clear();
            codes.clear();
            for (AreaListBean.DataBean item : bean.getData()) {
                names.add(item.getName());
                // Codes are stored as strings; the province code is parsed back with
                // Integer.parseInt for the city request, so it must be numeric.
                codes.add(item.getCode() + "");
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            level++;
            tvTitle.setText(level == 0 ? "选择开户银行" : level == 1 ? "选择省份" : "选择城市");
        }

        @Override
        public void onFailed(String msg, String code) {
        }
    };

    private void initBranchView() {
        // The adapter is backed by names, so clearing and refilling names followed by
        // notifyDataSetChanged swaps each step's list without a new adapter.
        BaseQuickAdapter<String, BaseViewHolder> nameAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, names) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String name) {
                holder.setText(android.R.id.text1, name);
            }
        };
        nameAdapter.setOnItemClickListener((adapter, view, position) -> onBranchPick(position));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(nameAdapter);
        tvTitle.setText("选择开户银行");
        homePageModel.requestGetBankName(getArguments().getString("bank"), showAreaList);
    }

    private void onBranchPick(int position) {
        // A tap is read against the level of the list on screen; until a reply arrives, a second
        // tap repeats the same step, overwriting picked[level] and sending another request.
        String name = names.get(position);
        // At level 3 the tapped name is the branch; it is passed straight to the callback instead
        // of being stored.
        if (level < 3) {
            picked[level] = name;
        }
        if (level == 0) {
            homePageModel.requestGetProvince(showAreaList);
        } else if (level == 1) {
            // Uses the code of the tapped province, taken from codes at the same position as the
            // name.
            homePageModel.requestGetCity(Integer.parseInt(codes.get(position)), showAreaList);
        } else if (level == 2) {
            // Uses the three stored picks. Its reply has a different bean type, so it has its own
            // callback that fills names and codes and moves level to 3.
            homePageModel.requestGetBranchBankName(1, "", picked[0], picked[1], picked[2], new DataCallBack<BranchBrankListBean>() {
                @Override
                public void onSuccessful(BranchBrankListBean bean) {
                    names.clear();
                    codes.clear();
                    for (BranchBrankListBean.DataBean.ItemListBean item : bean.getData().getItemList()) {
                        names.add(item.getName());
                        codes.add(item.getCode());
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    level++;
                    tvTitle.setText("选择支行");
                }

                @Override
                public void onFailed(String msg, String code) {
                }
            });
        } else {
            if (onBranchCallBackListener != null) {
                // Example: bank "B", province "P", city "C", branch "D" with code "9" reports
                // ("P", "C", "B", "D", "9").
                onBranchCallBackListener.onCallBack(picked[1], picked[2], picked[0], name, codes.get(position));
            }
            dialog.dismiss();
        }
    }

    private void initView(){
        // Plain flow: the adapter holds beanList, which requestBankList fills after the view is
        // set up.
        listAdapter = new ChooseBankListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The caller, if it set a listener, is notified before the dialog is dismissed.
        listAdapter.setOnCallBackListener((name, code) -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(name,code);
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
        // Half the screen height, truncated: a 2000 px screen gives 1000 px.
        wl.height = (int) (DisplayUtil.getScreenHeight()*0.5);
        wl.gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(wl);

        // 这句是将window弹窗弄透明
        window.setBackgroundDrawable(new ColorDrawable());
    }


    public void requestBankList(){
        new ServiceModelImpl().requestBankList(new DataCallBack<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean) {
                // Appends the whole reply; a failure leaves the list empty with no message.
                beanList.addAll(bean.getData());
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
