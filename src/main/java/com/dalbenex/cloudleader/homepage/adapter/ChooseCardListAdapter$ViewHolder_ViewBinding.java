/*
 * Attaches a ChooseCardListAdapter.ViewHolder to its row's logo image and three text views. The
 * constructor finds each id in the row view and stores it in the holder field of the same name,
 * and unbind clears them. The holder's ButterKnife.bind call creates this object.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ChooseCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCardListAdapter.ViewHolder target;

  public ChooseCardListAdapter$ViewHolder_ViewBinding(ChooseCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is not found in source or the view has another type, and the quoted field
    // name appears in the message.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCardListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvBankName = null;
    target.tvNo = null;
    target.tvRealName = null;
  }
}
