/*
 * Shows a list of agents, each row with name, mobile, creation time and an ivZhiShu image, and
 * opens AgentPerformanceQueryActivity when a row is tapped. The logged-in user's info is read once
 * from SPManager as JSON. Each row's depth is compared with the user's depth: only rows exactly
 * one level deeper show the full name, the full mobile and the image, and all others get masked
 * values. The tap handler builds the same name again and reads the mobile back from the shown
 * text, so the extras match what the row displays.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.AgentListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.AgentPerformanceQueryActivity;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.SPManager;

import java.util.Date;
import java.util.List;

//添加新的布局文件 需要继承 RecyclerView.Adapter<ViewHolder>
public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, and used to inflate
     * rows and start the activity.
     */
    private Context context;
    private List<AgentListBean.DataBean.ItemListBean> listsBeans;
    private UserInfoBean userInfoBean;

    public AgentListAdapter(List<AgentListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
        // Parsed once, so every depth comparison uses the user info stored when the adapter was
        // built.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
    }

    @Override
    public AgentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_agent_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AgentListBean.DataBean.ItemListBean bean = listsBeans.get(position);

        //显示的是直属客户就显示姓名+手机号  // 不是直属显示的是姓打星的名字+手机号前3后4

        if (bean.getDepth() - userInfoBean.getData().getDepth() == 1) {
            holder.tvName.setText(bean.getName());
            holder.ivZhiShu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZhiShu.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getName())) {
                StringBuffer frontName = new StringBuffer();
                for (int i = 0; i < bean.getName().length() - 1; i++) {
                    frontName.append("*");
                }
                // Keeps the first character and adds one star per remaining character: a
                // three-character name gives its first character plus "**", and a one-character
                // name gives that character alone.
                String name = bean.getName().substring(0, 1) + frontName.toString();
                holder.tvName.setText(name);
            } else {
                holder.tvName.setText("");
            }
        }

        if (bean.getDepth() - userInfoBean.getData().getDepth() == 1) {
            holder.tvMobile.setText("手机号：" + bean.getMobile());
        } else {
            // Only an 11-character mobile is masked, keeping the first 3 and last 4 characters:
            // "12345678901" becomes "123****8901". Any other length is shown as it is.
            if (!TextUtils.isEmpty(bean.getMobile()) && bean.getMobile().length() == 11) {
                String mobile = bean.getMobile().substring(0, 3) + "****" + bean.getMobile().substring(7, 11);
                holder.tvMobile.setText("手机号：" + mobile);
            } else {
                holder.tvMobile.setText("手机号：" + bean.getMobile());
            }
        }

        // create_time holds seconds as a decimal string; multiplying by 1000 gives the
        // milliseconds Date expects, so "60" becomes 60000.
        holder.tvCreateTime.setText("创建时间：" + DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));

        holder.itemView.setOnClickListener(v -> {

            String name;
            if (bean.getDepth() - userInfoBean.getData().getDepth() == 1) {
                name = bean.getName();
            } else if (TextUtils.isEmpty(bean.getName())) {
                name = "";
            } else {
                StringBuffer frontName = new StringBuffer();
                for (int i = 0; i < bean.getName().length() - 1; i++) {
                    frontName.append("*");
                }
                name = bean.getName().substring(0, 1) + frontName.toString();
            }

            Intent intent = new Intent(context, AgentPerformanceQueryActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("agent_id", "" + bean.getId());
            // Removes the label prefix from the displayed text, so rows that are not one level
            // deeper pass the masked mobile.
            intent.putExtra("mobile", holder.tvMobile.getText().toString().replace("手机号：", ""));

            context.startActivity(intent);
        });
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
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.iv_zhi_shu)
        ImageView ivZhiShu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
