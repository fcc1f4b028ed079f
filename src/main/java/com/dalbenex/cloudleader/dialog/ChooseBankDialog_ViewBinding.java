/*
 * ButterKnife binding for ChooseBankDialog that sets its tvTitle and recyclerView from the source
 * view and clears them on unbind; unbind may run only once.
 */
package com.dalbenex.cloudleader.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns ChooseBankDialog's bound views. unbind reverses this.
 */
public class ChooseBankDialog_ViewBinding implements Unbinder {
  private ChooseBankDialog target;

  public ChooseBankDialog_ViewBinding(final ChooseBankDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and the field must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
