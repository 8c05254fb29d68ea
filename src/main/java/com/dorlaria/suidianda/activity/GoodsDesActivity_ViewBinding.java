/*
 * Binds the goods-detail activity's views by resource id in the Butter Knife style. The
 * constructor finds each view under a root, stores it in the matching field of the activity, and
 * attaches a debounced click listener to eight of them. Every one of those listeners forwards to
 * the single target.onClick(v), which must tell the buttons apart by v's id. The views must be in
 * place before this object is constructed. unbind() clears the fields and listeners, and it may be
 * called only once.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.CustomNestedScrollWebView;

public class GoodsDesActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). unbind() treats null as proof that the
     * bindings were already cleared.
     */
    private GoodsDesActivity target;

    /**
     * References to the eight clickable views, kept only so unbind() can remove their listeners.
     * Views bound without a click handler are not stored here.
     */
    private View btnBackView;
    private View btnShoucangView;
    private View btnFenxiangView;
    private View btnAddCardView;
    private View btnBuyView;
    private View btnIvJianView;
    private View btnIvJiaView;
    private View btnCardView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content is
     * found. setContentView must already have run, or the required lookups fail.
     */
    public GoodsDesActivity_ViewBinding(GoodsDesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDesActivity_ViewBinding(final GoodsDesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not of the given class. The quoted string only names the field in that error
        // message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomNestedScrollWebView.class);
        target.recycleViewTui = Utils.findRequiredViewAsType(source, R.id.recycle_view_tui, "field 'recycleViewTui'", RecyclerView.class);
        // Clickable views are found first and cast afterwards, so the same View object can go into
        // both the activity field and the listener-holder field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // A debouncing listener drops a second click that arrives before the main thread has
        // finished handling the first, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivShoucang is bound without a listener; taps in that area are handled by the btnShoucang
        // container bound next.
        target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onClick'");
        target.btnShoucang = Utils.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", LinearLayout.class);
        btnShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fenxiang, "field 'btnFenxiang' and method 'onClick'");
        target.btnFenxiang = Utils.castView(view, R.id.btn_fenxiang, "field 'btnFenxiang'", LinearLayout.class);
        btnFenxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvYuding = Utils.findRequiredViewAsType(source, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        // llTop is bound as a plain View with no type check, so the activity's field must accept a
        // View.
        target.llTop = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onClick'");
        target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", TextView.class);
        btnAddCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
        btnBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
        target.tvNumSale = Utils.findRequiredViewAsType(source, R.id.tv_num_sale, "field 'tvNumSale'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNumStock = Utils.findRequiredViewAsType(source, R.id.tv_num_stock, "field 'tvNumStock'", TextView.class);
        // Same lookup, cast and listener pattern as above. This view and btnIvJia further down
        // both forward to the shared onClick.
        view = Utils.findRequiredView(source, R.id.btn_iv_jian, "field 'btnIvJian' and method 'onClick'");
        target.btnIvJian = Utils.castView(view, R.id.btn_iv_jian, "field 'btnIvJian'", ImageView.class);
        btnIvJianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvGoodsNum sits between the two click-bound image buttons in the binding order, but it
        // has no listener of its own.
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_iv_jia, "field 'btnIvJia' and method 'onClick'");
        target.btnIvJia = Utils.castView(view, R.id.btn_iv_jia, "field 'btnIvJia'", ImageView.class);
        btnIvJiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        // btnCard is the last clickable view to be bound; after it, the remaining lookups only
        // assign fields.
        view = Utils.findRequiredView(source, R.id.btn_card, "field 'btnCard' and method 'onClick'");
        target.btnCard = Utils.castView(view, R.id.btn_card, "field 'btnCard'", LinearLayout.class);
        btnCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llYuding = Utils.findRequiredViewAsType(source, R.id.ll_yuding, "field 'llYuding'", LinearLayout.class);
        target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
        target.tvGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_goods_guige, "field 'tvGoodsGuige'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the clearing starts, so a second call
        // to unbind() throws at the check below instead of running the clearing again.
        GoodsDesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field in the activity is null. Any code that still touches
        // them, for example a late callback, would get a NullPointerException.
        target.webView = null;
        target.recycleViewTui = null;
        target.btnBack = null;
        target.ivShoucang = null;
        target.btnShoucang = null;
        target.btnFenxiang = null;
        target.tvYuding = null;
        target.scrollview = null;
        target.llTop = null;
        target.btnAddCard = null;
        target.btnBuy = null;
        target.llBottom = null;
        target.banner = null;
        target.tvPrice = null;
        target.tvPriceOld = null;
        target.tvNumSale = null;
        target.tvTitle = null;
        target.tvNumStock = null;
        target.btnIvJian = null;
        target.tvGoodsNum = null;
        target.btnIvJia = null;
        target.llAdd = null;
        target.btnCard = null;
        target.llYuding = null;
        target.tvZhekou = null;
        target.tvGoodsGuige = null;

        // Removes each stored click listener before dropping the reference, so the views no longer
        // forward clicks to the activity. These fields are non-null here only because the
        // constructor set all eight and the guard above stops a repeat call.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnShoucangView.setOnClickListener(null);
        btnShoucangView = null;
        btnFenxiangView.setOnClickListener(null);
        btnFenxiangView = null;
        btnAddCardView.setOnClickListener(null);
        btnAddCardView = null;
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
        btnIvJianView.setOnClickListener(null);
        btnIvJianView = null;
        btnIvJiaView.setOnClickListener(null);
        btnIvJiaView = null;
        btnCardView.setOnClickListener(null);
        btnCardView = null;
    }
}
