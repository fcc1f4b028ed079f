/*
 * Shows a centered dialog with no title, holding an auto-scrolling list of entries and a money
 * total, both filled by one request through HomePageModelImpl. onCreateView sets the order of
 * steps. It configures the window, inflates and binds the layout, attaches the empty list to its
 * NoticeAdapter, and only then sends the request. The success callback refills that same list and
 * formats the total. The list scrolls only while the fragment is started, because onStart and
 * onStop start and stop it. The close icon dismisses the dialog, behind a fast-click check.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ItemListDTO;
import com.dalbenex.cloudleader.homepage.adapter.NoticeAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AutoScrollRecyclerView;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShowRedEnvelopesDialog extends DialogFragment {

    @BindView(R.id.recyclerView_dynamic)
    AutoScrollRecyclerView recyclerViewDynamic;
    @BindView(R.id.tv_money_count)
    TextView tv_money_count;

    /**
     * The adapter is built on this exact list instance, so updates must change the list's contents
     * rather than assign a new list.
     */
    private List<ItemListDTO.DataBean.itemList> lists;
    private NoticeAdapter noticeDynamicListAdapter;
    private Dialog dialog;
    private HomePageModelImpl homePageModel;
    private OnCallBackListener onCallBackListener;
    private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initWindow runs before inflation because it needs getDialog() and requests
        // FEATURE_NO_TITLE, which the window accepts only before content is set.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_red_envelopes, null);
        ButterKnife.bind(this, view);
        homePageModel = new HomePageModelImpl();
        mActivity = getActivity();
        initView();
        // initData comes after initView so that the callback finds lists and the adapter already
        // created.
        initData();
        return view;
    }

    private void initData() {
        // On success both the total and the list are replaced. The failure branch does nothing, so
        // both views stay as they were inflated.
        homePageModel.requestAgentMoneyLogHbLotteryLog(new DataCallBack<ItemListDTO>() {
            @Override
            public void onSuccessful(ItemListDTO data) {
                Log.e("红包",new Gson().toJson(data));
                // The count (in fen) is divided by 100.0 so that the cents are kept.
                tv_money_count.setText(NumberFormatUtils.formatTwoDecimal(String.valueOf(data.getData().getTotal().getMoney_count()/100.0))+"元");
                // The list is cleared and refilled in place, then the adapter is notified, because
                // the adapter holds this instance. Assigning a new list would leave the rows on
                // screen unchanged.
                lists.clear();
                lists.addAll(data.getData().getLists());
                noticeDynamicListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * The dialog takes no arguments, so the Bundle attached here is empty.
     */
    public static ShowRedEnvelopesDialog newInstance() {
        Bundle args = new Bundle();
        ShowRedEnvelopesDialog fragment = new ShowRedEnvelopesDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnCallBackListener {
        void onCallBack();
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        lists = new ArrayList<>();
        noticeDynamicListAdapter = new NoticeAdapter(lists);
        recyclerViewDynamic.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerViewDynamic.setAdapter(noticeDynamicListAdapter);
    }

    /**
     * Stretches the window to full width and content height, centers it, and removes the decor
     * padding. A ColorDrawable with no color gives a transparent background, so the layout's own
     * background shows. Back and outside taps both cancel the dialog.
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
        lp.gravity = Gravity.CENTER;
        // lp and getAttributes() both refer to the window's attributes, and setAttributes(lp)
        // below applies the animation style together with the size and gravity.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        // dialog is the field captured in initWindow, so the close icon dismisses the same Dialog
        // configured there, but only when FastClickUtils.isFastClick() returns false.
        if (!FastClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.iv_close:
                    dialog.dismiss();
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-scroll stops whenever the fragment leaves the started state and restarts in
        // onStart, so it runs only while the dialog is started.
        recyclerViewDynamic.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        recyclerViewDynamic.start();
    }
}
