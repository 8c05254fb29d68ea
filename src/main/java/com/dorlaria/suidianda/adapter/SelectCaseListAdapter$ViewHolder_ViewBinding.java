/*
 * Binds the refund-reason holder's title, check icon and row container, and clears them in unbind;
 * ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Fills the ViewHolder's fields from the _item_select_case_list row.
 */
public class SelectCaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCaseListAdapter.ViewHolder target;

  public SelectCaseListAdapter$ViewHolder_ViewBinding(SelectCaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so the row layout
    // must keep all three ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCaseListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCheck = null;
    target.llItem = null;
  }
}
