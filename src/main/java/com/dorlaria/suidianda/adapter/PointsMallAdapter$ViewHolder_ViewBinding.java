/*
 * Connects the five view fields of a PointsMallAdapter row holder to views found by id in the
 * inflated row, with the cover expected to be a RoundTopImageView, and nulls them on unbind. Only
 * the first unbind succeeds; a later one finds target already null and throws
 * IllegalStateException.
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
import com.dorlaria.suidianda.view.RoundTopImageView;

public class PointsMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointsMallAdapter.ViewHolder target;

  @UiThread
  public PointsMallAdapter$ViewHolder_ViewBinding(PointsMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails immediately if iv_bg is missing or is not a RoundTopImageView, so the row layout must
    // declare that class for this id.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RoundTopImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsMallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvJifen = null;
    target.tvNum = null;
    target.llItem = null;
  }
}
