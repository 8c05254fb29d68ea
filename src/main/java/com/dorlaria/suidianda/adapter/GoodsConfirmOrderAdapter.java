/*
 * Binds order-confirmation goods rows through one path. onBindViewHolder reads the fields from the
 * list element and passes them to showGoods, which fills the image, title, spec line, price text,
 * quantity and click listener. Subclasses override only onBindViewHolder to cast to their own bean
 * type or change the price text, and reuse showGoods unchanged. The row container reports taps to
 * the OnItemClickListener set through setOnItemClickListener.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * 确认订单页的普通商品（GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean）：图、名称、规格、单价、数量。
 * GoodsConfirmOrderAdapter2（预定商品）和 GoodsConfirmOrderAdapter3（领奖商品）沿用这一行，只换列表项类型和价格文字。
 */
public class GoodsConfirmOrderAdapter extends RecyclerView.Adapter<GoodsConfirmOrderAdapter.ViewHolder> {
    /**
     * Package-private so the subclasses can read the list and context in their own
     * onBindViewHolder.
     */
    List<?> mList;
    Context mContext;
    OnItemClickListener onItemClickListener;

    public GoodsConfirmOrderAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_goods_confirm_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean bean = (GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean) mList.get(position);
        // The price is formatted here, not in showGoods, so a now_price of 35 reaches showGoods as
        // "¥ 35".
        showGoods(holder, position, bean.getCover_image(), bean.getTitle(), bean.getGoods_sku_name(), "¥ " + bean.getNow_price(), bean.getNum());
    }

    /**
     * Takes ready-made strings so that each caller decides the price text; position is captured
     * for the click listener.
     */
    void showGoods(ViewHolder holder, final int position, String cover_image, String title, String goods_sku_name, String price, String num) {
        GlideUtil.ShowImage(mContext, cover_image, holder.picGoods);
        holder.tvTitle.setText(title);
        // TextUtils.isEmpty is true for both null and "", so either shows 规格：无; a SKU name of 红色
        // shows 规格：红色.
        if (TextUtils.isEmpty(goods_sku_name)) {
            holder.tvGuige.setText("规格：无");
        } else {
            holder.tvGuige.setText("规格：" + goods_sku_name);
        }
        // Shown exactly as passed, with no prefix added here.
        holder.tvPrice.setText(price);
        // A num of "2" shows as x2.
        holder.tvNum.setText("x" + num);

        // The listener field is used without a null check, so it must be set before any tap.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
