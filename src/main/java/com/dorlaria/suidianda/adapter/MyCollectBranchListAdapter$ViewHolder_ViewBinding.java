/*
 * Assigns the six view fields of a MyCollectBranchListAdapter.ViewHolder from a row view and later
 * releases them. The constructor finds each field by id and checks its class. It throws if the row
 * layout lacks the view or holds a different class. Unbind works once; later calls throw.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class MyCollectBranchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectBranchListAdapter.ViewHolder target;

  public MyCollectBranchListAdapter$ViewHolder_ViewBinding(
      MyCollectBranchListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.picShop = Utils.findRequiredViewAsType(source, R.id.pic_shop, "field 'picShop'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and nulling the stored target before the fields makes a repeat unbind fail at the
    // check below rather than clear again.
    MyCollectBranchListAdapter.ViewHolder target = this.target;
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
