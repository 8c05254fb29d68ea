/*
 * Binds prize rows on the order-confirmation page from GeneralGoodsBean elements. The price slot
 * shows fixed text instead of now_price.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;

import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean;

import java.util.List;

/**
 * 领奖确认订单页的奖品（GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean）：奖品不付钱，价格处写“领取商品”
 */
public class GoodsConfirmOrderAdapter3 extends GoodsConfirmOrderAdapter {

    public GoodsConfirmOrderAdapter3(List<?> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean bean = (GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean) mList.get(position);
        // now_price is never read; showGoods receives 领取商品 as the price, and the spec and quantity
        // are formatted as in the base class.
        showGoods(holder, position, bean.getCover_image(), bean.getTitle(), bean.getGoods_sku_name(), "领取商品", bean.getNum());
    }
}
