/*
 * Lists AgentShowBean.DataBean entries with a name, a mobile and four limit flags for withdraw,
 * login, income and invite. onCreateViewHolder inflates item_look_rank and stores the parent's
 * Context, which onBindViewHolder then uses to resolve colors. For each flag, a value of 1 shows
 * the restricted label in theme_color, and any other value shows the unrestricted label in
 * text_color_5.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.AgentShowBean;

import java.util.List;

public class LookRankListAdapter extends RecyclerView.Adapter<LookRankListAdapter.ViewHolder> {

    private Context context;
    private List<AgentShowBean.DataBean> listsBeans;

    public LookRankListAdapter(List<AgentShowBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;

    }

    @NonNull
    @Override
    public LookRankListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder depends on this assignment for getResources(), so context has to be set
        // here before any row is bound.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_look_rank, parent, false);
        return new LookRankListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LookRankListAdapter.ViewHolder holder, int position) {
        AgentShowBean.DataBean dataBean = listsBeans.get(position);
        holder.tvName.setText(dataBean.getName());
        // The mobile is prefixed with a fixed label; a null mobile would append the text "null".
        holder.tvMobile.setText("手机号："+dataBean.getMobile());
        // Each branch sets both text and color, so a recycled row never keeps the color of the
        // item it showed before. Only exactly 1 counts as restricted, so 0, 2 or -1 all show as
        // unrestricted.
        if (dataBean.getWithdraw_limit() == 1) {
            holder.tvWithdrawLimit.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.tvWithdrawLimit.setText("提现权限：已限制");
        } else {
            holder.tvWithdrawLimit.setTextColor(context.getResources().getColor(R.color.text_color_5));
            holder.tvWithdrawLimit.setText("提现权限：未限制");
        }

        // Same rule as the withdraw limit: 1 is restricted, anything else unrestricted.
        if (dataBean.getLogin_limit() == 1) {
            holder.tvLoginLimit.setText("登录权限：已限制");
            holder.tvLoginLimit.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.tvLoginLimit.setText("登录权限：未限制");
            holder.tvLoginLimit.setTextColor(context.getResources().getColor(R.color.text_color_5));
        }

        // Same 1-versus-anything-else rule, applied to the income limit.
        if (dataBean.getIncome_limit() == 1) {
            holder.tvIncomeLimit.setText("进件权限：已限制");
            holder.tvIncomeLimit.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.tvIncomeLimit.setText("进件权限：未限制");
            holder.tvIncomeLimit.setTextColor(context.getResources().getColor(R.color.text_color_5));
        }

        // Same rule again for the invite limit.
        if (dataBean.getInvite_limit() == 1) {
            holder.tvInviteLimit.setText("邀请权限：已限制");
            holder.tvInviteLimit.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.tvInviteLimit.setText("邀请权限：未限制");
            holder.tvInviteLimit.setTextColor(context.getResources().getColor(R.color.text_color_5));
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list passed in, so an empty list gives no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_withdraw_limit)
        TextView tvWithdrawLimit;
        @BindView(R.id.tv_login_limit)
        TextView tvLoginLimit;
        @BindView(R.id.tv_income_limit)
        TextView tvIncomeLimit;
        @BindView(R.id.tv_invite_limit)
        TextView tvInviteLimit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fields are filled by LookRankListAdapter$ViewHolder_ViewBinding, whose ids match the
            // @BindView ids above.
            ButterKnife.bind(this, itemView);
        }
    }
}
