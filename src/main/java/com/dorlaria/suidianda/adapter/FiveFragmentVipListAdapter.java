/*
 * Adds no behavior of its own: the constructor passes the list and context to
 * VipCenterGoodsListAdapter, which does all the binding.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;

import java.util.List;

/**
 * FiveFragment 的会员奖励列表（PersonalInfoActivityBean.DataBean.TotalConsumptionBean）：
 * 与会员中心的奖励列表同一行样式、等级配色（setTextColors）和点击，见 VipCenterGoodsListAdapter
 */
public class FiveFragmentVipListAdapter extends VipCenterGoodsListAdapter {

    public FiveFragmentVipListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }
}
