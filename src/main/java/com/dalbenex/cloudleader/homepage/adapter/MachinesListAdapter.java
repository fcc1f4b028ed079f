/*
 * Shows device rows with a number, a type label, a rate or deposit line, an optional enable date
 * and a check icon. onCreateViewHolder inflates item_machines_list and stores the parent's
 * Context. The click handlers later use that Context to start MachinesInfoActivity, with the item
 * id as the string extra "id", or to reach the clipboard. Selection state lives on each list item
 * through isCheck and setCheck, so toggled choices are held in the caller's list rather than in
 * the adapter.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.DeviceUnifyListBean;
import com.dalbenex.cloudleader.homepage.MachinesInfoActivity;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.List;

/**
 * Lists devices, and status and checkable decide whether a tap opens the device page or toggles
 * selection.
 */
public class MachinesListAdapter extends RecyclerView.Adapter<MachinesListAdapter.ViewHolder> {
    /**
     * Set in onCreateViewHolder; every listener and Intent below depends on it being non-null.
     */
    private Context context;
    private List<DeviceUnifyListBean.DataBean.ItemListBean> listsBeans;
    private String status;
    private String checkable;

    /**
     * status and checkable are fixed for the adapter's life, so a different mode needs a new
     * adapter.
     */
    public MachinesListAdapter(List<DeviceUnifyListBean.DataBean.ItemListBean> listsBeans, String status, String checkable) {
        this.listsBeans = listsBeans;
        this.status = status;
        this.checkable = checkable;
    }

    @NonNull
    @Override
    public MachinesListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_machines_list, parent, false);
        return new MachinesListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MachinesListAdapter.ViewHolder holder, int position) {
        DeviceUnifyListBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        //激活截止日期为空时不显示
        if (TextUtils.isEmpty(dataBean.getEnable_up_date())) {
            holder.tvEnableUpDate.setVisibility(View.GONE);
        } else {
            holder.tvEnableUpDate.setVisibility(View.VISIBLE);
        }
        // The label is written even when the row is hidden. Because hiding covers both null and ""
        // dates, the visible text always carries a real date.
        holder.tvEnableUpDate.setText("激活截止日期至：" + dataBean.getEnable_up_date());
        holder.tvNumber.setText(dataBean.getNo());
        // Rate type 4 shows a fixed label. Any other rate type shows a deposit from buy_amt in
        // hundredths, e.g. 9900 becomes "99.0" before formatTwoDecimal and is then wrapped as
        // 押金…元.
        if (dataBean.getRate_type() == 4) {
            holder.tvRateType.setText("综合类");
        } else {
            holder.tvRateType.setText("押金" + NumberFormatUtils.formatTwoDecimal(dataBean.getBuy_amt() / 100.0 + "") + "元");
        }
        // The icon mirrors the item's isCheck flag on each bind, which is how a toggle from the
        // llCheck handler becomes visible after notifyDataSetChanged.
        if (dataBean.isCheck()) {
            holder.ivCheck.setImageResource(R.mipmap.ic_order_xuanze);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.ic_order_kongyuan);
        }
        // A new listener is attached on every bind and captures this position's dataBean, so a
        // recycled holder's taps act on the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MachinesInfoActivity.class);
                intent.putExtra("id", dataBean.getId() + "");
                context.startActivity(intent);
            }
        });
        if (dataBean.getType() == 3) {
            holder.tvRateVip.setVisibility(View.GONE);
        } else {
            holder.tvRateVip.setVisibility(View.GONE);
        }
        // The plus rate label shows only for type 4.
        if (dataBean.getType() == 4) {
            holder.tvRatePlus.setVisibility(View.VISIBLE);
        } else {
            holder.tvRatePlus.setVisibility(View.GONE);
        }
        // is_send 0 picks the 采购 wording and any other value picks the 兑换 wording. Within each,
        // types 1 to 4 choose the label, and other types set no text.
        if (dataBean.getIs_send() == 0) {
            if (dataBean.getType() == 1) {
                holder.tvType.setText("采购的金运融通");
            } else if (dataBean.getType() == 2) {
                holder.tvType.setText("采购的金灿灿");
            } else if (dataBean.getType() == 3) {
                holder.tvType.setText("采购的联动优势");
            } else if (dataBean.getType() == 4) {
                holder.tvType.setText("采购的金运融通");
            }
        } else {
            if (dataBean.getType() == 1) {
                holder.tvType.setText("兑换的金运融通");
            } else if (dataBean.getType() == 2) {
                holder.tvType.setText("兑换的金灿灿");
            } else if (dataBean.getType() == 3) {
                holder.tvType.setText("兑换的联动优势");
            } else if (dataBean.getType() == 4) {
                holder.tvType.setText("兑换的金运融通");
            }
        }
        // Selection mode means status "0", "1" or "3" together with a non-empty checkable, and only
        // then is the check icon shown.
        if ("0".equals(status) || "1".equals(status) || "3".equals(status)) {
            if (TextUtils.isEmpty(checkable)) {
                holder.ivCheck.setVisibility(View.GONE);
            } else {
                holder.ivCheck.setVisibility(View.VISIBLE);
            }

        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
        // Repeats the mode test used for the icon, so a tap toggles only when the icon is visible
        // and otherwise opens the device page.
        holder.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(status) || "1".equals(status) || "3".equals(status)) {
                    if (TextUtils.isEmpty(checkable)) {
                        Intent intent = new Intent(context, MachinesInfoActivity.class);
                        intent.putExtra("id", dataBean.getId() + "");
                        context.startActivity(intent);
                    } else {
                        // Flips the flag on the list item itself, then notifyDataSetChanged
                        // rebinds every visible row so this row's icon changes. Several items can
                        // be checked at once, since nothing clears the others.
                        dataBean.setCheck(!dataBean.isCheck());
                        notifyDataSetChanged();
                    }
                } else {
                    Intent intent = new Intent(context, MachinesInfoActivity.class);
                    intent.putExtra("id", dataBean.getId() + "");
                    context.startActivity(intent);
                }
            }
        });
        // Tapping the number opens the device page in every mode.
        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MachinesInfoActivity.class);
                intent.putExtra("id", dataBean.getId() + "");
                context.startActivity(intent);
            }
        });
        // A long press copies the device number as plain text to the system clipboard.
        holder.tvNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", dataBean.getNo());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");
                // Returning true consumes the long press, so the click listener on tvNumber does
                // not also fire and open the device page.
                return true;
            }
        });
        // tvCopy copies the same number on a plain tap and, unlike tvNumber, never opens the
        // device page.
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", dataBean.getNo());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");

            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; the list must not be null.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.ll_check)
        LinearLayout llCheck;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_rate_type)
        TextView tvRateType;
        @BindView(R.id.tv_enable_up_date)
        TextView tvEnableUpDate;
        @BindView(R.id.tv_rate_vip)
        TextView tvRateVip;
        @BindView(R.id.tv_rate_plus)
        TextView tvRatePlus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Depends on MachinesListAdapter$ViewHolder_ViewBinding assigning all nine fields, and
            // its ids match the @BindView ids here.
            ButterKnife.bind(this, itemView);
        }
    }
}
