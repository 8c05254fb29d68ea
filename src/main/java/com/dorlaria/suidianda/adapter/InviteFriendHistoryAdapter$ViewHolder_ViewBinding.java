/*
 * Links the seven views of one invite-history row to the fields of
 * InviteFriendHistoryAdapter.ViewHolder, and releases them on unbind. Each view is found in the
 * inflated row by its id and cast to ImageView, TextView or LinearLayout. A missing id fails with
 * the quoted field name in the message. unbind nulls the same seven fields.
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

public class InviteFriendHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteFriendHistoryAdapter.ViewHolder target;

  @UiThread
  public InviteFriendHistoryAdapter$ViewHolder_ViewBinding(InviteFriendHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // The field and id names are used exactly as spelled in the ViewHolder and the layout. Both
    // must match, or the lookup fails.
    target.tvAnme = Utils.findRequiredViewAsType(source, R.id.tv_anme, "field 'tvAnme'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYonghuxiadan = Utils.findRequiredViewAsType(source, R.id.tv_yonghuxiadan, "field 'tvYonghuxiadan'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvRechargeAction = Utils.findRequiredViewAsType(source, R.id.tv_recharge_action, "field 'tvRechargeAction'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendHistoryAdapter.ViewHolder target = this.target;
    // A binding can be released once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvAnme = null;
    target.tvTime = null;
    target.tvYonghuxiadan = null;
    target.tvDes = null;
    target.tvRechargeAction = null;
    target.llItem = null;
  }
}
