/*
 * Connects ShangjiaSetingActivity's two button fields to their views and routes both clicks to the
 * activity's onClick method. The constructor finds each view, checks its type, stores it on the
 * activity and keeps its own reference for unbinding. unbind may run only once: it clears the
 * fields and removes both listeners.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class ShangjiaSetingActivity_ViewBinding implements Unbinder {
  private ShangjiaSetingActivity target;

  private View btnYinhangkaView;

  private View btnTimimaView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public ShangjiaSetingActivity_ViewBinding(ShangjiaSetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiaSetingActivity_ViewBinding(final ShangjiaSetingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if btn_yinhangka is missing or is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_yinhangka, "field 'btnYinhangka' and method 'onClick'");
    target.btnYinhangka = Utils.castView(view, R.id.btn_yinhangka, "field 'btnYinhangka'", TextView.class);
    btnYinhangkaView = view;
    // This debounced listener ignores rapid repeat taps and forwards the view to target.onClick,
    // which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timima, "field 'btnTimima' and method 'onClick'");
    target.btnTimima = Utils.castView(view, R.id.btn_timima, "field 'btnTimima'", TextView.class);
    btnTimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShangjiaSetingActivity target = this.target;
    // A repeated call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYinhangka = null;
    target.btnTimima = null;

    // The listeners are removed through the views kept here, since the activity's own fields were
    // just nulled.
    btnYinhangkaView.setOnClickListener(null);
    btnYinhangkaView = null;
    btnTimimaView.setOnClickListener(null);
    btnTimimaView = null;
  }
}
