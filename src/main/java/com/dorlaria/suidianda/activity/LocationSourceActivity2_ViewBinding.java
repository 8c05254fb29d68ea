/*
 * Wires LocationSourceActivity2's search box and place list to views found under a root view, and
 * connects the search button to the activity's onClick(View). The one-argument constructor uses
 * the window's decor view as that root. The activity's fields hold views only between construction
 * and unbind(), and unbind() may run once.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Binds LocationSourceActivity2's search box and place list; the search button has no field and
 * goes to onClick.
 */
public class LocationSourceActivity2_ViewBinding implements Unbinder {
  private LocationSourceActivity2 target;

  /**
   * Only the listener needs undoing for the search button, so this reference is kept solely for
   * unbind().
   */
  private View viewBtnSearch;

  public LocationSourceActivity2_ViewBinding(LocationSourceActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationSourceActivity2_ViewBinding(final LocationSourceActivity2 target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    viewBtnSearch = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationSourceActivity2 target = this.target;
    // target is the marker of a live binding: the first unbind() clears it, so a second call
    // throws instead of running the unbinding steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycleView = null;

    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
