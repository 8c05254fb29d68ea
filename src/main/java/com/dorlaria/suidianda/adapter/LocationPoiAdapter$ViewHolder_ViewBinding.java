/*
 * Fills the four view fields of a LocationPoiAdapter.ViewHolder from a row view, and clears them
 * again later. The constructor looks up each view by its id and checks its class. It fails at once
 * if the row layout lacks the view or holds a different class. Unbind may run only once.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class LocationPoiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationPoiAdapter.ViewHolder target;

  public LocationPoiAdapter$ViewHolder_ViewBinding(LocationPoiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the failure message, so a missing or mistyped view reports
    // which holder field it was meant for.
    target.tvItemLocationPoiTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_location_poi_title, "field 'tvItemLocationPoiTitle'", TextView.class);
    target.tvItemLocationPoiAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_location_poi_address, "field 'tvItemLocationPoiAddress'", TextView.class);
    target.ivItemLocationPoiSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_location_poi_selector, "field 'ivItemLocationPoiSelector'", ImageView.class);
    target.btnItemLocationPoiLl = Utils.findRequiredViewAsType(source, R.id.btn_item_location_poi_ll, "field 'btnItemLocationPoiLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are released, so a
    // second unbind call stops at the null check.
    LocationPoiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLocationPoiTitle = null;
    target.tvItemLocationPoiAddress = null;
    target.ivItemLocationPoiSelector = null;
    target.btnItemLocationPoiLl = null;
  }
}
