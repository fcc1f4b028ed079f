/*
 * Shows the user's addresses from the first page of the address index. It reloads whenever an
 * AddressEvent arrives, whether posted by this screen after a delete or by AddAddressActivity
 * after a save. Adapter callbacks pass an action type and a position: 1 confirms and deletes, 2
 * opens the editor with that item. Any other type returns the item as a ChooseAddressEvent, but
 * only when the screen was opened in select mode.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AddressListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.event.AddressEvent;
import com.dalbenex.cloudleader.event.ChooseAddressEvent;
import com.dalbenex.cloudleader.mine.adapter.AddressListAdapter;
import com.dalbenex.cloudleader.mine.model.IMineModel;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收货地址列表：删除、编辑、新增；chooseType 为 "select_address" 时点选一条发 ChooseAddressEvent 并关闭。
 */
public class AddressListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private LinearLayout llNoData;
    private AddressListAdapter listAdapter;
    /**
     * The adapter holds this same list instance, so reloads clear and refill it in place instead
     * of replacing it.
     */
    private List<AddressListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private IMineModel mineModel;
    private String chooseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        recyclerView = findViewById(R.id.recyclerView);
        llNoData = findViewById(R.id.ll_no_data);
        // Registration is what lets addressEvent receive posts, including the one this screen
        // sends after a delete.
        registerEventBus();
        chooseType = getIntent().getStringExtra("chooseType");
        mineModel = new MineModelImpl();
        listAdapter = new AddressListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener((type, p) -> {
            // The bean is captured when the row is tapped, so the dialog deletes that address even
            // if the list reloads before confirming.
            AddressListBean.DataBean.ItemListBean bean = beanList.get(p);
            if (type == 1) {
                CommonNoTitleDialog.Builder dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确定删除该地址?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    requestAddressDelete(bean.getId());
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.show();
            } else if (type == 2) {
                Intent intent = new Intent(mActivity, AddAddressActivity.class);
                intent.putExtra("ItemListBean", bean);
                startActivity(intent);
            } else if ("select_address".equals(chooseType)) {
                EventBus.getDefault().post(new ChooseAddressEvent(bean));
                finish();
            }
        });
        findViewById(R.id.tv_add_address).setOnClickListener(v -> showActivity(AddAddressActivity.class));
        requestAddressIndex();
    }

    @Subscribe
    public void addressEvent(AddressEvent event) {
        requestAddressIndex();
    }

    private void requestAddressIndex() {
        // Only page 1 is requested; this screen does no paging.
        mineModel.requestAddressIndex(1, new DataCallBack<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean data) {
                beanList.clear();
                if (data.getData() != null && data.getData().getItemList() != null) {
                    beanList.addAll(data.getData().getItemList());
                }
                // The empty view also shows when the response has no data or no item list, since
                // the list stays cleared.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void requestAddressDelete(String id) {
        // Nothing is removed locally; the row disappears when this screen's own AddressEvent
        // subscription reloads the list.
        mineModel.requestAddressDelete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // 确认订单页也订阅此事件，重新取默认地址
                EventBus.getDefault().post(new AddressEvent());
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
