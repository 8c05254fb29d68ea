/*
 * Fills the five views of one pickup-point row into a ChoiceBranchListAdapter.ViewHolder and
 * clears them again on unbind. There are no listeners here. The adapter sets the row click on
 * ll_item during each bind, so this binding only does lookups and casts.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class ChoiceBranchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceBranchListAdapter.ViewHolder target;

  /**
   * ButterKnife throws if any of the five ids is missing from source or is not of the listed
   * class. The description string names the field in that error.
   */
  @UiThread
  public ChoiceBranchListAdapter$ViewHolder_ViewBinding(ChoiceBranchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.picShop = Utils.findRequiredViewAsType(source, R.id.pic_shop, "field 'picShop'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceBranchListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picShop = null;
    target.tvTitle = null;
    target.tvJuli = null;
    target.tvAddress = null;
    target.llItem = null;
  }
}
