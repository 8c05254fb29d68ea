/*
 * Binds six required views of a branch row to the holder by id, and nulls them on unbind. A second
 * unbind throws because the target reference has already been cleared.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class SwitchBranchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwitchBranchListAdapter.ViewHolder target;

  public SwitchBranchListAdapter$ViewHolder_ViewBinding(SwitchBranchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An absent id or a mismatched view type stops binding with an exception naming the quoted
    // field.
    target.picShop = Utils.findRequiredViewAsType(source, R.id.pic_shop, "field 'picShop'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SwitchBranchListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picShop = null;
    target.tvTitle = null;
    target.tvJuli = null;
    target.tvAddress = null;
    target.tvChoice = null;
    target.llItem = null;
  }
}
