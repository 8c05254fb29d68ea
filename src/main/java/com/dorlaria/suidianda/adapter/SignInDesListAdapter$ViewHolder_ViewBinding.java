/*
 * Binds the four views of a points-record row to its holder by id, and clears them on unbind.
 * unbind can run only once; after that the target is gone and another call throws.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class SignInDesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInDesListAdapter.ViewHolder target;

  public SignInDesListAdapter$ViewHolder_ViewBinding(SignInDesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // is of another type.
    target.tvTitleJifen = Utils.findRequiredViewAsType(source, R.id.tv_title_jifen, "field 'tvTitleJifen'", TextView.class);
    target.tvTimeJifen = Utils.findRequiredViewAsType(source, R.id.tv_time_jifen, "field 'tvTimeJifen'", TextView.class);
    target.tvMoneyJifen = Utils.findRequiredViewAsType(source, R.id.tv_money_jifen, "field 'tvMoneyJifen'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignInDesListAdapter.ViewHolder target = this.target;
    // Nulling target before the views is what makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleJifen = null;
    target.tvTimeJifen = null;
    target.tvMoneyJifen = null;
    target.llItem = null;
  }
}
