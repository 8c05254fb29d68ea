/*
 * Connects each view field of a PaihangbangListAdapter row holder to its child view in the
 * inflated row, and later clears those references. The constructor looks up seven views by id
 * under the given root and assigns them straight into the holder's fields. unbind drops the holder
 * and nulls the same seven fields, and it may run only once.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class PaihangbangListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaihangbangListAdapter.ViewHolder target;

  @UiThread
  public PaihangbangListAdapter$ViewHolder_ViewBinding(PaihangbangListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an exception carrying the quoted field description if the id
    // is absent from the row layout or the view there is of another class, so layout and holder
    // must agree.
    target.picHead = Utils.findRequiredViewAsType(source, R.id.pic_head, "field 'picHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDengjiXiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji_xiaofei, "field 'ivDengjiXiaofei'", ImageView.class);
    target.tv1Dengji = Utils.findRequiredViewAsType(source, R.id.tv_1_dengji, "field 'tv1Dengji'", TextView.class);
    target.ll1Dengji = Utils.findRequiredViewAsType(source, R.id.ll_1_dengji, "field 'll1Dengji'", LinearLayout.class);
    target.ivDengji = Utils.findRequiredViewAsType(source, R.id.iv_dengji, "field 'ivDengji'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaihangbangListAdapter.ViewHolder target = this.target;
    // The target field doubles as the bound flag: a second unbind finds it already null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picHead = null;
    target.tvName = null;
    target.ivDengjiXiaofei = null;
    target.tv1Dengji = null;
    target.ll1Dengji = null;
    target.ivDengji = null;
    target.llItem = null;
  }
}
