/*
 * Binds iv_head in a ServerPhotoListAdapter row to the holder's ivHead and fails at once if the
 * row lacks that ImageView. It nulls the field on unbind.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Fills the ViewHolder's fields from the _item_server_photo_list row.
 */
public class ServerPhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServerPhotoListAdapter.ViewHolder target;

  public ServerPhotoListAdapter$ViewHolder_ViewBinding(ServerPhotoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServerPhotoListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
  }
}
