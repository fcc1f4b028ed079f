/*
 * Draws a vertical progress timeline from a list of task steps, one row per step. Each row shows
 * the step's md text and a dot whose drawable depends on the step's status. Two connector lines
 * are hidden on the first and last rows, so the line starts and ends at the outer dots.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ComplianceProgressBean;

import java.util.List;

public class TowComplianceProgressAdapter extends RecyclerView.Adapter<TowComplianceProgressAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; it must be non-null because binding and counting
     * read it directly.
     */
    private List<ComplianceProgressBean.Data.TaskTwo.Lists> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;

    public TowComplianceProgressAdapter(List<ComplianceProgressBean.Data.TaskTwo.Lists> data) {
        listsBeans = data;
    }

    public void setOnCallBackListener(TowComplianceProgressAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public TowComplianceProgressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_compliance_progress, parent, false);
        return new TowComplianceProgressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TowComplianceProgressAdapter.ViewHolder holder, int position) {
        // getMd's value goes straight into setText, so it is expected to be text.
        ComplianceProgressBean.Data.TaskTwo.Lists lists = listsBeans.get(position);
        holder.tv_time.setText(lists.getMd());
        Log.e("position",""+position);
        Log.e("listsBeans",""+listsBeans.size());
        // Status 0 selects dot_hui, 1 selects dot_red and any other value selects dot_lu; a
        // drawable is set on every bind, so recycled rows never keep an old dot.
        switch (lists.getStatus()){
            case 0:
                holder.iv_bc.setBackgroundResource(R.drawable.dot_hui);
                break;
            case 1:
                holder.iv_bc.setBackgroundResource(R.drawable.dot_red);
                break;
            default:
                holder.iv_bc.setBackgroundResource(R.drawable.dot_lu);
                break;
        }
        //判断是否是最后一条
        if (position==listsBeans.size()-1){
            // INVISIBLE keeps the line's space in the layout, unlike GONE; in a one-item list
            // position 0 is both first and last, so both lines hide.
            holder.v_lien.setVisibility(View.INVISIBLE);
        }else {
            holder.v_lien.setVisibility(View.VISIBLE);
        }
        //判断是否是最第一条
        if (position==0){
            holder.v_lien1.setVisibility(View.INVISIBLE);
        }else {
            holder.v_lien1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Gives the list size in both branches.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.v_lien)
        View v_lien;
        @BindView(R.id.v_lien1)
        View v_lien1;
        @BindView(R.id.iv_bc)
        ImageView iv_bc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback shape taking a position and a type code.
     */
    public interface onCallBackListener {
        void onCallBack(int position,int type);
    }

}
