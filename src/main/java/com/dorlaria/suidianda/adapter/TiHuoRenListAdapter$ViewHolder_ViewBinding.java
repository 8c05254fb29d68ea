/*
 * Connects a pickup-person row's name, phone and container views to the holder fields that
 * TiHuoRenListAdapter fills. A missing or wrongly typed id throws during binding. unbind releases
 * all three fields once and throws if called again.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Fills the ViewHolder's fields from the _item_tihuoren_list row.
 */
public class TiHuoRenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TiHuoRenListAdapter.ViewHolder target;

  public TiHuoRenListAdapter$ViewHolder_ViewBinding(TiHuoRenListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // llItem carries both the tap handler and the long-press handler that the adapter sets.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiHuoRenListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.llItem = null;
  }
}
