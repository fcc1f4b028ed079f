/*
 * Shows a list of bank cards in a RecyclerView, one inflated row per entry, and reports taps back
 * to one listener as an action code plus the row index. onCreateViewHolder inflates the row and
 * records the parent's Context, which onBindViewHolder later uses for image loading.
 * onBindViewHolder then fills the row from the entry at that index. The list passed to the
 * constructor is held by reference, so later changes to it by the caller show up once the adapter
 * is notified.
 */
package com.dalbenex.cloudleader.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder>{
    private List<CardListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Only one listener is held, and a later setter call replaces it. The click lambdas read this
     * field at click time, so it must be set before the user can tap a row.
     */
    private onCallBackListener onCallBackListener;
    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * type is an action code: 1 is delete, 2 is edit, 3 is a row tap and 4 a long press on the
     * row. position is the adapter index at bind time.
     */
    public interface onCallBackListener{
        void onCallBack(int type, int position);
    }

    public CardListAdapter(List<CardListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder needs it for image loading, and RecyclerView always
        // creates a holder before binding it.
        context=parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.item_bank_card_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Throws if position is outside the list, so the list size must match what getItemCount
        // last reported.
        final CardListBean.DataBean.ItemListBean itemListBean=listsBeans.get(position);

        holder.tvBankName.setText(itemListBean.getBank_name());
        holder.tvNo.setText(itemListBean.getNo());
        holder.tvRealName.setText(itemListBean.getReal_name());
        // The due day and bill day numbers are wrapped in the same fixed prefix and suffix; a due
        // day of 15 becomes prefix + "15" + suffix.
        holder.tvDueDay.setText("每月"+itemListBean.getDue_day()+"日");
        holder.tvBillDay.setText("每月"+itemListBean.getBill_day()+"日");
        // The limit arrives as a numeric string in hundredths, so "500000" becomes 5000.0 before
        // formatting. A null or non-numeric value makes parseDouble throw and aborts the bind.
        String limit = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getLimit())/100);
        holder.tvLimit.setText(limit);
        GlideUtils.loadImage(context,holder.ivPicture,itemListBean.getBank_image());

        // Listeners are replaced on every bind, so a recycled row reports the index of its current
        // entry.
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(1,position));
        holder.tvEdit.setOnClickListener(view -> onCallBackListener.onCallBack(2,position));
        holder.itemView.setOnClickListener(view -> onCallBackListener.onCallBack(3,position));
        holder.itemView.setOnLongClickListener(view -> {
            onCallBackListener.onCallBack(4,position);
            // Returning true consumes the long press, so the ordinary click (code 3) does not also
            // fire.
            return true;
        });

        // Backgrounds cycle through three images by index. Position 0 gives 1 % 3 = 1 (first
        // image), position 1 gives 2 (second), position 2 gives 0 (third), and position 3 starts
        // over at the first.
        if ((position+1)%3==1){
            holder.llBankBg.setBackgroundResource(R.mipmap.ic_bank_bg1);
        }else if (((position+1)%3)==2){
            holder.llBankBg.setBackgroundResource(R.mipmap.ic_bank_bg2);
        }else {
            holder.llBankBg.setBackgroundResource(R.mipmap.ic_bank_bg3);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size; an empty list yields no rows.
        if(listsBeans.size()==0){
            return 0;
        }else{
            return listsBeans.size();
        }
    }

    /**
     * The fields are package-private so the binding class can assign them directly. Each field's
     * id must match the one that class looks up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_real_name)
        TextView tvRealName;
        @BindView(R.id.tv_due_day)
        TextView tvDueDay;
        @BindView(R.id.tv_bill_day)
        TextView tvBillDay;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_bank_bg)
        LinearLayout llBankBg;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
