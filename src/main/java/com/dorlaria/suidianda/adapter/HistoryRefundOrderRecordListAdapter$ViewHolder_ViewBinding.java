/*
 * Links the eight views of one refund-log row to the fields of
 * HistoryRefundOrderRecordListAdapter.ViewHolder, and later releases them. The constructor finds
 * each required view in the inflated row by its id and casts it to TextView or LinearLayout. A
 * missing id makes the lookup fail, and the quoted field name goes into the message. unbind clears
 * the same eight fields in the same order.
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

public class HistoryRefundOrderRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryRefundOrderRecordListAdapter.ViewHolder target;

  @UiThread
  public HistoryRefundOrderRecordListAdapter$ViewHolder_ViewBinding(HistoryRefundOrderRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The three line views are the timeline segments that the adapter shows or hides for each row.
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line_1, "field 'llLine1'", LinearLayout.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line_2, "field 'llLine2'", LinearLayout.class);
    target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line_3, "field 'llLine3'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRefundOrderRecordListAdapter.ViewHolder target = this.target;
    // Calling unbind again after the fields are cleared throws instead of nulling them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLine1 = null;
    target.llLine2 = null;
    target.llLine3 = null;
    target.tvTop = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
