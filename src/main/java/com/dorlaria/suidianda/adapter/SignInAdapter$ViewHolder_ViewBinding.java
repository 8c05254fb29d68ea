/*
 * Connects a sign-in reward row holder to its layout's views. The constructor finds five required
 * views by id and stores them in the holder, and unbind nulls them. A second unbind throws because
 * the target has already been cleared.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class SignInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInAdapter.ViewHolder target;

  public SignInAdapter$ViewHolder_ViewBinding(SignInAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with the quoted field name in the message.
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvDays2 = Utils.findRequiredViewAsType(source, R.id.tv_days_2, "field 'tvDays2'", TextView.class);
    target.tvLian3 = Utils.findRequiredViewAsType(source, R.id.tv_lian_3, "field 'tvLian3'", TextView.class);
    target.tvLian3Jifen = Utils.findRequiredViewAsType(source, R.id.tv_lian_3_jifen, "field 'tvLian3Jifen'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignInAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDays = null;
    target.tvDays2 = null;
    target.tvLian3 = null;
    target.tvLian3Jifen = null;
    target.llItem = null;
  }
}
