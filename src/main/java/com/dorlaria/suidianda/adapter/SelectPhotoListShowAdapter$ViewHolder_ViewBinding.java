/*
 * Binds the single ImageView of a SelectPhotoListShowAdapter row to the holder's ivHead and clears
 * it again on unbind. ButterKnife.bind in the ViewHolder constructor finds this class by its name.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Fills the ViewHolder's fields from the _item_select_photo_show_list row.
 */
public class SelectPhotoListShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPhotoListShowAdapter.ViewHolder target;

  public SelectPhotoListShowAdapter$ViewHolder_ViewBinding(SelectPhotoListShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPhotoListShowAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
  }
}
