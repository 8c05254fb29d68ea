/*
 * Connects DialogGuigeHint to its inflated layout. The constructor looks up each annotated view by
 * id, casts it into the target's field, and attaches listeners to the three buttons that forward
 * to target.onClick. ButterKnife.bind creates it with the dialog and its inflated root, so the
 * fields are set before the dialog constructor reads them. unbind reverses this, clearing the
 * fields and listeners, and refuses to run twice.
 */
package com.dorlaria.suidianda.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.MaxHeightRecyclerView;
import com.dorlaria.suidianda.view.RoundImageView;

public class DialogGuigeHint_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as cleared.
     */
    private DialogGuigeHint target;

    /**
     * Kept so that unbind can detach the click listeners from the same views.
     */
    private View view84f;
    private View view850;
    private View view8fd;

    public DialogGuigeHint_ViewBinding(DialogGuigeHint target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout change therefore fails at bind time
        // instead of at first use.
        target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
        target.tvYuding = Utils.findRequiredViewAsType(source, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvGuigeXuan = Utils.findRequiredViewAsType(source, R.id.tv_guige_xuan, "field 'tvGuigeXuan'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
        target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", MaxHeightRecyclerView.class);
        view8fd = Utils.findRequiredView(source, R.id.btn_iv_jian, "field 'btnIvJian' and method 'onClick'");
        target.btnIvJian = Utils.castView(view8fd, R.id.btn_iv_jian, "field 'btnIvJian'", ImageView.class);
        // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
        // it after the previous click, so a very fast double tap on minus lowers the count only
        // once.
        view8fd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        view850 = Utils.findRequiredView(source, R.id.btn_iv_jia, "field 'btnIvJia' and method 'onClick'");
        target.btnIvJia = Utils.castView(view850, R.id.btn_iv_jia, "field 'btnIvJia'", ImageView.class);
        view850.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        view84f = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onClick'");
        target.btnAddCard = Utils.castView(view84f, R.id.btn_add_card, "field 'btnAddCard'", TextView.class);
        view84f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogGuigeHint target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picGoods = null;
        target.tvYuding = null;
        target.tvTitle = null;
        target.tvGuigeXuan = null;
        target.tvPrice = null;
        target.tvPriceOld = null;
        target.tvKucun = null;
        target.recycleView = null;
        target.btnIvJian = null;
        target.tvGoodsNum = null;
        target.btnIvJia = null;
        target.tvTotalMoney = null;
        target.btnAddCard = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // back into the dialog.
        view8fd.setOnClickListener(null);
        view8fd = null;
        view850.setOnClickListener(null);
        view850 = null;
        view84f.setOnClickListener(null);
        view84f = null;
    }
}
