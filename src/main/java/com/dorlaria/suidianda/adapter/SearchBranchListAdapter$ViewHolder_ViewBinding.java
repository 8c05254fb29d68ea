/*
 * Binds the six views of a SearchBranchListAdapter row holder to the matching ids in an inflated
 * row, and nulls them all again on unbind. Because the lookups are required, building a holder
 * fails at once if the row layout lacks any id or holds a view of another type.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class SearchBranchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchBranchListAdapter.ViewHolder target;

  public SearchBranchListAdapter$ViewHolder_ViewBinding(SearchBranchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view at pic_shop must be the app's RoundImageView or a subclass of it; a plain ImageView
    // there fails the type check.
    target.picShop = Utils.findRequiredViewAsType(source, R.id.pic_shop, "field 'picShop'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchBranchListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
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
