/*
 * Binds the photo cell's image and delete button and clears them in unbind; ButterKnife.bind in
 * the holder's constructor reaches this class by its name.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Fills the ViewHolder's fields from the _item_select_photo_list row.
 */
public class SelectPhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPhotoListAdapter.ViewHolder target;

  public SelectPhotoListAdapter$ViewHolder_ViewBinding(SelectPhotoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or not an ImageView, so the cell layout must keep
    // both.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPhotoListAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivClose = null;
  }
}
