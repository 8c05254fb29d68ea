/*
 * Fills the group name and the option grid of one spec row into a ChoiceGuige1Adapter.ViewHolder,
 * and clears both on unbind. The grid's option views are not bound here; the adapter creates them
 * on each bind.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class ChoiceGuige1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceGuige1Adapter.ViewHolder target;

  /**
   * ButterKnife throws if tv_name or gl_guige is missing from source or is not a TextView or
   * GridLayout.
   */
  @UiThread
  public ChoiceGuige1Adapter$ViewHolder_ViewBinding(ChoiceGuige1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.glGuige = Utils.findRequiredViewAsType(source, R.id.gl_guige, "field 'glGuige'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceGuige1Adapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.glGuige = null;
  }
}
