/*
 * Shows a bottom half-screen list that steps through three levels of regions: provinces, then the
 * cities of the picked province, then that city's areas. Each pick stores its name and requests
 * the next level through HomePageModelImpl, using the picked row's code. The shared showList
 * callback refills the list and advances level, and picking an area hands all three names to the
 * listener and dismisses the dialog.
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
import com.dalbenex.cloudleader.bean.AreaListBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.DisplayUtil;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省市区（云闪付进件的地区编码表）：依次选省、市、区县，回调 (省, 市, 区)。
 */
public class ChooseCityDialog extends DialogFragment {
    private HomePageModelImpl homePageModel = new HomePageModelImpl();
    /**
     * names and codes run in parallel, so index i of each describes the same row. The adapter
     * keeps this very names list, so it is cleared and refilled in place, never replaced.
     */
    private List<String> names = new ArrayList<>();
    private List<Integer> codes = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> listAdapter;
    private TextView tvTitle;
    private OnCallBackListener onCallBackListener;
    /**
     * Starting at -1 lets the first successful load, the provinces, bring it to 0; it rises by one
     * for each successful load, not for each tap.
     */
    private int level = -1; //0 省 1 市 2 区，列表到了才进到这一级
    /**
     * Held between loads so that the final callback can report all three names.
     */
    private String provienceName, cityName;

    private DataCallBack<AreaListBean> showList = new DataCallBack<AreaListBean>() {
        @Override
        public void onSuccessful(AreaListBean bean) {
            names.clear();
            codes.clear();
            for (AreaListBean.DataBean item : bean.getData()) {
                names.add(item.getName());
                codes.add(item.getCode());
            }
            listAdapter.notifyDataSetChanged();
            level++;
            tvTitle.setText(level == 0 ? "选择省份" : level == 1 ? "选择城市" : "选择区县");
        }

        // On failure nothing changes: level and the list stay as they were, so the same row can be
        // tapped again to retry.
        @Override
        public void onFailed(String msg, String code) {
        }
    };

    public static ChooseCityDialog newInstance(String provienceName, String cityName, String areaName) {
        return new ChooseCityDialog();
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface OnCallBackListener {
        void onCallBack(String provienceName, String cityName, String areaName);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the bank picker layout, which must contain tv_title and recyclerView.
        View rootView = inflater.inflate(R.layout.dialog_select_bank, container, false);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText("选择省份");
        listAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, names) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String name) {
                holder.setText(android.R.id.text1, name);
            }
        };
        listAdapter.setOnItemClickListener((adapter, view, position) -> onPick(position));
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(listAdapter);
        // Only the province request starts here; its arrival sets level to 0 and sets the title
        // again.
        homePageModel.requestGetProvince(showList);
        return rootView;
    }

    /**
     * level decides what a tap means: at 0 or 1 the name is stored and the next level is requested
     * with that row's code; at 2 the tap finishes the choice.
     */
    private void onPick(int position) {
        String name = names.get(position);
        if (level == 0) {
            provienceName = name;
            homePageModel.requestGetCity(codes.get(position), showList);
        } else if (level == 1) {
            cityName = name;
            homePageModel.requestGetArea(codes.get(position), showList);
        } else {
            // With no listener the choice is dropped, but the dialog still closes.
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(provienceName, cityName, name);
            }
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Height is half the screen: on a screen 1920 pixels tall, (int) (1920 * 0.5) = 960
        // pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenHeight() * 0.5));
        window.setGravity(Gravity.BOTTOM);
    }
}
