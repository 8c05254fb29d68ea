/*
 * Connects a TwoManageFragment's avatar, name, phone and row views to the views found under a
 * given root view, and sends taps on btn_tuichudenglu to onViewClicked. The constructor does every
 * lookup at once. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.dorlaria.suidianda.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class TwoManageFragment_ViewBinding implements Unbinder {
  private TwoManageFragment target;

  /**
   * Holds the clicked view so that unbind can still remove its listener after the fragment's field
   * is nulled.
   */
  private View btnTuichudengluClickView;

  public TwoManageFragment_ViewBinding(final TwoManageFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnLlHead = Utils.findRequiredViewAsType(source, R.id.btn_ll_head, "field 'btnLlHead'", LinearLayout.class);
    View view;
    // A single lookup serves both the field and the click listener, and the error message names
    // both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_tuichudenglu, "field 'btnTuichudenglu' and method 'onViewClicked'");
    target.btnTuichudenglu = Utils.castView(view, R.id.btn_tuichudenglu, "field 'btnTuichudenglu'", LinearLayout.class);
    btnTuichudengluClickView = view;
    // Rapid repeat taps are filtered, so one burst of taps does not open several confirmation
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TwoManageFragment target = this.target;
    // A second call finds target null and throws, so a repeated unbind is reported instead of
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnLlHead = null;
    target.btnTuichudenglu = null;

    // Removing the listener drops its reference to the fragment.
    btnTuichudengluClickView.setOnClickListener(null);
    btnTuichudengluClickView = null;
  }
}
