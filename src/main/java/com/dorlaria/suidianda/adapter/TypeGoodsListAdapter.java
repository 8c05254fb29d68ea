package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dorlaria.suidianda.R;

import java.util.List;

/**
 * 分类商品列表：the goods row of TuijianListAdapter over TwoFragmentBean2.DataBean. setStr marks
 * every place the searched text occurs in a title in the theme colour; the list itself is not
 * filtered.
 */
public class TypeGoodsListAdapter extends TuijianListAdapter {
    private String str = "";

    public TypeGoodsListAdapter(List<?> mList, Context mContext) {
        super(mList, mContext);
    }

    /**
     * 本地搜索：标题中与 str 相同的文字标成主题色，str 为空时不标
     */
    public void setStr(String str) {
        this.str = str;
    }

    @Override
    protected CharSequence title(String title) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(str)) {
            return title;
        }
        SpannableString span = new SpannableString(title);
        int color = mContext.getResources().getColor(R.color.themeColor);
        int index = title.indexOf(str);
        while (index >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = title.indexOf(str, index + str.length());
        }
        return span;
    }
}
