/*
 * Binds the name text and row container of a TypeListAdapter row into its ViewHolder and throws if
 * either id is absent or has another view type. unbind nulls both fields, and a second call throws
 * because target is already cleared.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Fills the ViewHolder's fields from the _item_type_list row.
 */
public class TypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeListAdapter.ViewHolder target;

  public TypeListAdapter$ViewHolder_ViewBinding(TypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // llItem is looked up as a LinearLayout, so the view at ll_item must be one.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llItem = null;
  }
}
