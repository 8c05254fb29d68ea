package com.dorlaria.suidianda.adapter;

import android.content.Context;

import java.util.List;

/**
 * 搜索商品列表：the goods row of TuijianListAdapter over SearchGoodsActivityBean.DataBean.
 */
public class SearchGoodsListAdapter extends TuijianListAdapter {

    public SearchGoodsListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
