/*
 * Shows bank cards as a list with the bank logo, bank name, card number and holder name, and
 * reports the tapped card to the registered OnCallBackListener. Each tap passes a display label
 * and the card id, both as strings. The adapter keeps no selection state of its own.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.utils.GlideUtils;

import java.util.List;

//添加新的布局文件 需要继承 RecyclerView.Adapter<ViewHolder>
public class ChooseCardListAdapter extends RecyclerView.Adapter<ChooseCardListAdapter.ViewHolder> {

    private Context context;
    private List<CardListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Must be set through setOnCallBackListener before any row is tapped, because the click
     * handler calls it directly.
     */
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        /**
         * label is the bank name followed by the card number in parentheses, and cardId is the
         * card's id turned into a string.
         */
        void onCallBack(String label, String cardId);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public ChooseCardListAdapter(List<CardListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ChooseCardListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_card_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CardListBean.DataBean.ItemListBean bean = listsBeans.get(position);

        holder.tvBankName.setText(bean.getBank_name());
        holder.tvNo.setText(bean.getNo());
        holder.tvRealName.setText(bean.getReal_name());

        // Loads the bank_image picture through GlideUtils, using the context saved in
        // onCreateViewHolder.
        GlideUtils.loadImage(context, holder.ivPicture, bean.getBank_image());

        holder.itemView.setOnClickListener(v -> {
            // For example, bank name "A" and number "1234" give the label "A(1234)", and id 7
            // becomes "7".
            onCallBackListener.onCallBack(bean.getBank_name() + "(" + bean.getNo() + ")", bean.getId() + "");
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_real_name)
        TextView tvRealName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
