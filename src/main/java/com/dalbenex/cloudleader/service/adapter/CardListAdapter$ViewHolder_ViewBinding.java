/*
 * Binds the ten view fields of a bank-card list row holder to views looked up by id in the row's
 * root view, and clears them again on request. The constructor fills every field at once; unbind
 * then nulls them and can run only once per binding.
 */
package com.dalbenex.cloudleader.service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class CardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private CardListAdapter.ViewHolder target;

  /**
   * Each lookup searches source and its descendants for the id and throws, naming the quoted
   * field, if the view is absent or of another type. A layout missing any of these ids therefore
   * fails when the row is created, not on first use.
   */
  public CardListAdapter$ViewHolder_ViewBinding(CardListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvDueDay = Utils.findRequiredViewAsType(source, R.id.tv_due_day, "field 'tvDueDay'", TextView.class);
    target.tvBillDay = Utils.findRequiredViewAsType(source, R.id.tv_bill_day, "field 'tvBillDay'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llBankBg = Utils.findRequiredViewAsType(source, R.id.ll_bank_bg, "field 'llBankBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardListAdapter.ViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes a second call fail here,
    // instead of quietly nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected even if the holder object
    // stays reachable.
    target.ivPicture = null;
    target.tvBankName = null;
    target.tvNo = null;
    target.tvRealName = null;
    target.tvDueDay = null;
    target.tvBillDay = null;
    target.tvLimit = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.llBankBg = null;
  }
}
