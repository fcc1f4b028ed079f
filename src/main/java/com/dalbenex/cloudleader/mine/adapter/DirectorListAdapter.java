/*
 * Lists directors with name, star rating and a phone number that is partly masked when it has the
 * expected length. The list is passed to the constructor and read by position in onBindViewHolder;
 * getItemCount returns its size. Each bind sets all three text views, so a reused holder never
 * keeps text from an earlier row.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.DirectorListBean;

import java.util.List;

public class DirectorListAdapter extends RecyclerView.Adapter<DirectorListAdapter.ViewHolder> {


    private onCallBackListener onCallBackListener;


    public void setOnCallBackListener(DirectorListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private List<DirectorListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public DirectorListAdapter(List<DirectorListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_director_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewChild);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DirectorListBean.DataBean.ItemListBean itemBean = listsBeans.get(position);
        holder.tvName.setText(itemBean.getName());
        // The star count is placed between the label and the 星 unit; for example, 3 gives
        // "董事星级：3星".
        holder.tvStartCount.setText("董事星级："+itemBean.getStar_count()+"星");

        //手机号中间4位用****遮盖
        if (!TextUtils.isEmpty(itemBean.getMobile())){
            // Only an 11-character number is masked: the characters at indexes 3 to 6 are
            // replaced, so "12345678901" becomes "123****8901". A number of any other length is
            // shown in full.
            if (itemBean.getMobile().length() == 11){
                String headStr = itemBean.getMobile().substring(0, 3);
                String endStr = itemBean.getMobile().substring(7, 11);
                String mobileStr = headStr + "****" + endStr;
                holder.tvMobile.setText("手机号："+mobileStr);
            }else {
                holder.tvMobile.setText("手机号："+itemBean.getMobile());
            }
        }else {
            // TextUtils.isEmpty is true for both null and empty strings, so both cases reach this
            // branch and are shown without masking.
            holder.tvMobile.setText("手机号："+itemBean.getMobile());
        }



    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_start_count)
        TextView tvStartCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onCallBackListener {
        void onCallBack(int type, int p);
    }

}
