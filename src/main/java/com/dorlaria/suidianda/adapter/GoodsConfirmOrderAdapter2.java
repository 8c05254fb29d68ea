/*
 * Binds preorder goods on the order-confirmation page by casting each element to BookGoodsBean. It
 * then hands the same fields and "¥ " price to the inherited showGoods.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;

import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean;

import java.util.List;

/**
 * 确认订单页的预定商品（GoodsConfirmOrderActivityBean.DataBean.BookGoodsBean），行与 GoodsConfirmOrderAdapter 相同
 */
public class GoodsConfirmOrderAdapter2 extends GoodsConfirmOrderAdapter {

    public GoodsConfirmOrderAdapter2(List<?> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every element must be a BookGoodsBean; a GeneralGoodsBean here would throw
        // ClassCastException.
        GoodsConfirmOrderActivityBean.DataBean.BookGoodsBean bean = (GoodsConfirmOrderActivityBean.DataBean.BookGoodsBean) mList.get(position);
        showGoods(holder, position, bean.getCover_image(), bean.getTitle(), bean.getGoods_sku_name(), "¥ " + bean.getNow_price(), bean.getNum());
    }
}
