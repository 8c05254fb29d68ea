/*
 * Wires the view fields of PaihangbangAdapter.ViewHolder to the views of an inflated row, and
 * later clears them. The constructor looks up each resource id under the source view with
 * Utils.findRequiredViewAsType, casts the view to the class given and stores it straight into the
 * holder's field. unbind does the reverse and sets the same fields to null. Because the fields are
 * assigned directly, the holder's fields cannot be private. The stored target also works as a
 * state flag: non-null means bound and null means already cleared.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView24;

public class PaihangbangAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set in the constructor and nulled by unbind, so
   * its value tells whether unbind has already run.
   */
  private PaihangbangAdapter.ViewHolder target;

  /**
   * Every lookup is required. If source has no view with the id, or the view is not of the class
   * passed, the lookup fails and the quoted description names the field it was for. The layout ids
   * and the ViewHolder field types must therefore stay in step with these calls.
   */
  public PaihangbangAdapter$ViewHolder_ViewBinding(PaihangbangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'ivHead2'", RoundImageView24.class);
    target.ivDengji2Xiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji2_xiaofei, "field 'ivDengji2Xiaofei'", ImageView.class);
    target.tv2Dengji = Utils.findRequiredViewAsType(source, R.id.tv_2_dengji, "field 'tv2Dengji'", TextView.class);
    target.ll2Dengji = Utils.findRequiredViewAsType(source, R.id.ll_2_dengji, "field 'll2Dengji'", LinearLayout.class);
    target.tv2Name = Utils.findRequiredViewAsType(source, R.id.tv_2_name, "field 'tv2Name'", TextView.class);
    target.tv2jifen = Utils.findRequiredViewAsType(source, R.id.tv_2jifen, "field 'tv2jifen'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head_1, "field 'ivHead1'", RoundImageView24.class);
    target.ivDengji1Xiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji1_xiaofei, "field 'ivDengji1Xiaofei'", ImageView.class);
    target.tv1Dengji = Utils.findRequiredViewAsType(source, R.id.tv_1_dengji, "field 'tv1Dengji'", TextView.class);
    target.ll1Dengji = Utils.findRequiredViewAsType(source, R.id.ll_1_dengji, "field 'll1Dengji'", LinearLayout.class);
    target.tv1Name = Utils.findRequiredViewAsType(source, R.id.tv_1_name, "field 'tv1Name'", TextView.class);
    target.tv1jifen = Utils.findRequiredViewAsType(source, R.id.tv_1jifen, "field 'tv1jifen'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head_3, "field 'ivHead3'", RoundImageView24.class);
    target.ivDengji3Xiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji3_xiaofei, "field 'ivDengji3Xiaofei'", ImageView.class);
    target.tv3Dengji = Utils.findRequiredViewAsType(source, R.id.tv_3_dengji, "field 'tv3Dengji'", TextView.class);
    target.ll3Dengji = Utils.findRequiredViewAsType(source, R.id.ll_3_dengji, "field 'll3Dengji'", LinearLayout.class);
    target.tv3Name = Utils.findRequiredViewAsType(source, R.id.tv_3_name, "field 'tv3Name'", TextView.class);
    target.tv3jifen = Utils.findRequiredViewAsType(source, R.id.tv_3jifen, "field 'tv3jifen'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tvPaiming'", TextView.class);
    target.picHead = Utils.findRequiredViewAsType(source, R.id.pic_head, "field 'picHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDengjiXiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji_xiaofei, "field 'ivDengjiXiaofei'", ImageView.class);
    target.tv4Dengji = Utils.findRequiredViewAsType(source, R.id.tv_4_dengji, "field 'tv4Dengji'", TextView.class);
    target.ll4Dengji = Utils.findRequiredViewAsType(source, R.id.ll_4_dengji, "field 'll4Dengji'", LinearLayout.class);
    // ivJifen is fetched as a TextView to match its declared type in ViewHolder; the class passed
    // here always has to match the field's type, whatever the field's prefix suggests.
    target.ivJifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'ivJifen'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaihangbangAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a later call sees the cleared state even though
    // the local copy is still used below.
    this.target = null;

    // After this every view field of the holder is null, so binding data to this holder again
    // would fail on the first field access.
    target.ivHead2 = null;
    target.ivDengji2Xiaofei = null;
    target.tv2Dengji = null;
    target.ll2Dengji = null;
    target.tv2Name = null;
    target.tv2jifen = null;
    target.ll2 = null;
    target.ivHead1 = null;
    target.ivDengji1Xiaofei = null;
    target.tv1Dengji = null;
    target.ll1Dengji = null;
    target.tv1Name = null;
    target.tv1jifen = null;
    target.ll1 = null;
    target.ivHead3 = null;
    target.ivDengji3Xiaofei = null;
    target.tv3Dengji = null;
    target.ll3Dengji = null;
    target.tv3Name = null;
    target.tv3jifen = null;
    target.ll3 = null;
    target.tvPaiming = null;
    target.picHead = null;
    target.tvName = null;
    target.ivDengjiXiaofei = null;
    target.tv4Dengji = null;
    target.ll4Dengji = null;
    target.ivJifen = null;
    target.ll4 = null;
  }
}
