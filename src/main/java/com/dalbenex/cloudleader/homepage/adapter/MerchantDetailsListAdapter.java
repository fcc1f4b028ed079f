/*
 * Shows a merchant's stores as rows and wires each row's actions in onBindViewHolder. A row tap
 * fetches the store profile and opens a store-data screen, the reason view opens a rejection
 * dialog, and tvSetHuabei opens StoreSpeedRateActivity. The switch calls
 * requestChangeStoreCloseStatus, which updates the bean and rebinds all rows. The Context saved in
 * onCreateViewHolder is shared by these handlers, and the user info read in the constructor
 * decides whether the restriction controls appear.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.MerchantDetailsBean;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.homepage.EBankStoreDataActivity;
import com.dalbenex.cloudleader.homepage.StoreDataActivity;
import com.dalbenex.cloudleader.homepage.StoreSpeedRateActivity;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

public class MerchantDetailsListAdapter extends RecyclerView.Adapter<MerchantDetailsListAdapter.ViewHolder> {

    private List<MerchantDetailsBean.DataBean.StoreListBean> listsBeans;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created;
     * the rejection dialog casts it to Activity.
     */
    Context context;
    private CommonNoTitleDialog.Builder dialogBuild;
    private UserInfoBean userInfoBean;

    public MerchantDetailsListAdapter(List<MerchantDetailsBean.DataBean.StoreListBean> listsBeans) {
        this.listsBeans = listsBeans;
        // Parsed once from the stored user-info JSON, so later changes to the stored value do not
        // reach this adapter; a null result hides the restriction controls in every row.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_details_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MerchantDetailsBean.DataBean.StoreListBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getName());
        // Recycled rows may still show a reason or feedback view from an earlier store, so both
        // are hidden first and only the status branches below show them again.
        holder.tvReason.setVisibility(View.GONE);
        holder.tvStoreNo.setText("编号：" + bean.getStore_no());
        holder.tvReason.setVisibility(View.GONE);
        holder.tvFeedback.setVisibility(View.GONE);
        // Status 0 to 5 picks the label. Statuses 1, 2, 4 and 5 also show the reject message as
        // feedback when it is non-empty, and only status 4 shows the reason link. Any other value
        // sets no label, so the row keeps the text from its previous bind.
        if (bean.getPay_channel_status() == 0) {
            holder.tvStatus.setText("待提交资料");
        } else if (bean.getPay_channel_status() == 1) {
            holder.tvStatus.setText("等待审核");
            if(!TextUtils.isEmpty(bean.getReject_msg())){
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈："+bean.getReject_msg());
            }
        } else if (bean.getPay_channel_status() == 2) {
            holder.tvStatus.setText("正在审核");
            if(!TextUtils.isEmpty(bean.getReject_msg())){
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈："+bean.getReject_msg());
            }
        } else if (bean.getPay_channel_status() == 3) {
            holder.tvStatus.setText("已通过");
        } else if (bean.getPay_channel_status() == 4) {
            holder.tvStatus.setText("驳回");
            holder.tvReason.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getReject_msg())){
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈："+bean.getReject_msg());
            }
        } else if (bean.getPay_channel_status() == 5) {
            holder.tvStatus.setText("正在审核");
            if(!TextUtils.isEmpty(bean.getReject_msg())){
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈："+bean.getReject_msg());
            }
        }
        // create_time is read as whole seconds and scaled to milliseconds for the Date passed to
        // DateTimeUtil.format7; for example "1500" becomes 1500000.
        holder.tvTime.setText("创建时间：" + DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));

        // Opens a non-cancelable dialog with the reject message, and both buttons only dismiss it;
        // the builder is kept in a field so the button callbacks can reach it.
        holder.tvReason.setOnClickListener(v -> {
            dialogBuild = new CommonNoTitleDialog.Builder((Activity) context);
            dialogBuild.setMessage(bean.getReject_msg());
            dialogBuild.setPositiveButton("确定", v1 -> {
                dialogBuild.dismiss();
            });
            dialogBuild.setNegativeButton("取消", v1 -> {
                dialogBuild.dismiss();
            });
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        });

        holder.itemView.setOnClickListener(v -> {
            // Taps that FastClickUtils reports as too fast are dropped before any request is sent.
            if (FastClickUtils.isFastClick()) return;
            new HomePageModelImpl().requestStoreProfile( bean.getStore_no(), new DataCallBack<StoreDeatilsBean>(){

                @Override
                public void onSuccessful(StoreDeatilsBean bean) {
                    if(bean.getData() != null){
                        // A sticky event stays available to subscribers that register later, such
                        // as the screen started just after this post. Null data opens no screen.
                        // quick_income 2 selects EBankStoreDataActivity, and any other value
                        // selects StoreDataActivity.
                        EventBus.getDefault().postSticky(new StoreDataEvent(bean.getData()));
                        if (bean.getData().getQuick_income() == 2) {
                            Intent intent = new Intent(context, EBankStoreDataActivity.class);
                            context.startActivity(intent);
                            return;
                        } else {
                            Intent intent = new Intent(context, StoreDataActivity.class);
                            context.startActivity(intent);
                        }
                    }

                }

                @Override
                public void onFailed(String msg, String code) {

                }
            });
        });

        holder.tvSetHuabei.setOnClickListener(v -> {
            Intent intent = new Intent(context, StoreSpeedRateActivity.class);
            intent.putExtra("store_no", bean.getStore_no());
            context.startActivity(intent);
        });

        // The restriction row is visible only when user info was loaded and its data id is 1;
        // every other case hides it.
        if(userInfoBean !=null){
            if(userInfoBean.getData().getId() == 1){
                holder.llStoreStatus.setVisibility(View.VISIBLE);
            }else {
                holder.llStoreStatus.setVisibility(View.GONE);
            }
        }else {
            holder.llStoreStatus.setVisibility(View.GONE);
        }

        // is_close 1 means restricted: the switch is set on and the label uses theme_color. Any
        // other value turns the switch off and uses text_color_5. This runs on every bind, so a
        // recycled row never keeps another store's state.
        if(bean.getIs_close() == 1){
            holder.switchview.setOpened(true);
            holder.tvStoreStatus.setText("限制交易：已限制");
            holder.tvStoreStatus.setTextColor(context.getResources().getColor(R.color.theme_color));
        }else {
            holder.switchview.setOpened(false);
            holder.tvStoreStatus.setText("限制交易：未限制");
            holder.tvStoreStatus.setTextColor(context.getResources().getColor(R.color.text_color_5));
        }
    }




    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives 0; the list itself must not be
        // null.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * Sends the new flag for storeNo. On success it writes the flag into storeListBean and rebinds
     * all rows; for example "1" becomes 1, so the row redraws as restricted. is_close must be an
     * integer string for the parse to succeed, and a failed request changes neither the bean nor
     * the rows.
     */
    public void requestChangeStoreCloseStatus(MerchantDetailsBean.DataBean.StoreListBean storeListBean, String storeNo, String is_close){
        new HomePageModelImpl().requestChangeStoreCloseStatus( storeNo ,is_close, new DataCallBack<BaseResponseBean>(){

            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("设置成功");
                storeListBean.setIs_close(Integer.parseInt(is_close));
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    /**
     * Inner class, so it can read listsBeans and call requestChangeStoreCloseStatus on the
     * enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_store_no)
        TextView tvStoreNo;
        @BindView(R.id.tv_feedback)
        TextView tvFeedback;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_set_huabei)
        TextView tvSetHuabei;
        @BindView(R.id.tv_information)
        TextView tvInformation;
        @BindView(R.id.tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.switchview)
        SwitchView switchview;
        @BindView(R.id.ll_store_status)
        LinearLayout llStoreStatus;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the listener below is attached, because binding is what fills
            // switchview.
            ButterKnife.bind(this, itemView);
            switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                //开启
                @Override
                public void toggleToOn(SwitchView view) {
                    // The bean is looked up by the holder's current adapter position when the
                    // switch is toggled, not captured at construction, because the holder is
                    // reused for different stores. Toggling on sends "1" and toggling off sends
                    // "0".
                    MerchantDetailsBean.DataBean.StoreListBean bean = listsBeans.get(getAdapterPosition());
                   requestChangeStoreCloseStatus(bean , bean.getStore_no(), "1");
                }

                //关闭
                @Override
                public void toggleToOff(SwitchView view) {
                    MerchantDetailsBean.DataBean.StoreListBean bean = listsBeans.get(getAdapterPosition());
                    requestChangeStoreCloseStatus(bean , bean.getStore_no(), "0");
                }
            });
        }
    }
}
