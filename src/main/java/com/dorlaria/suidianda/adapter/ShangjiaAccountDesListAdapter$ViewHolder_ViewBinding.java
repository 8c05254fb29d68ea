/*
 * Looks up the title, time, money and row-container views of an account-detail row and stores them
 * in the holder. Each lookup throws if its id is missing or has another view type, so the layout
 * and holder must stay in step. unbind nulls all four fields and may run only once.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Fills the ViewHolder's fields from the _item_shangjia_account_des_list row.
 */
public class ShangjiaAccountDesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShangjiaAccountDesListAdapter.ViewHolder target;

  public ShangjiaAccountDesListAdapter$ViewHolder_ViewBinding(ShangjiaAccountDesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // llItem is the whole row, the view that ShangjiaAccountDesListAdapter makes clickable.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShangjiaAccountDesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
