/*
 * Fills the city-dialog holder's name text and row container from the inflated row, and clears
 * both in unbind. ButterKnife.bind in the holder's constructor reaches this class by its name.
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

public class DialogChoiceAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogChoiceAddressAdapter.ViewHolder target;

  @UiThread
  public DialogChoiceAddressAdapter$ViewHolder_ViewBinding(DialogChoiceAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, so a broken layout fails when the
    // holder is created, not when a row is bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChoiceAddressAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llItem = null;
  }
}
