/*
 * Shows platform-recommended goods as rows with a cover, title, pre-order and discount tags,
 * stock, current price and a struck-through old price. onBindViewHolder casts the element and
 * fills each view. It then wires one per-bind click handler to the row, add-to-cart and buy views,
 * so the listener can branch on the clicked view. The title passes through the protected title
 * hook, which returns it unchanged here. TypeGoodsListAdapter overrides that hook to colour
 * matched search text.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.PingtaiTuijianActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * 平台推荐商品列表。Every element of mList must be a PingtaiTuijianActivityBean.DataBean (the search
 * and category goods rows extend it). The row, its
 * add-to-cart button and its buy button all report to one listener, which tells them apart by
 * view id (ll_item, tv_add_card, btn_buy).
 */
public class TuijianListAdapter extends RecyclerView.Adapter<TuijianListAdapter.ViewHolder> {
    private List<?> mList;
    /**
     * mContext is protected so subclasses can reach resources, as TypeGoodsListAdapter does for
     * the theme colour.
     */
    protected Context mContext;
    OnItemClickListener onItemClickListener;

    public TuijianListAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_goods_buy_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        PingtaiTuijianActivityBean.DataBean bean = (PingtaiTuijianActivityBean.DataBean) mList.get(position);
        GlideUtil.ShowImage(mContext, bean.getCover_image(), holder.picGoods);
        holder.tvTitle.setText(title(bean.getTitle()));
        // Only type "1" hides the 预定 tag, as in the cart and collection rows.
        if ("1".equals(bean.getType())) {
            holder.tvYuding.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's visibility.
            holder.tvYuding.setVisibility(View.VISIBLE);
        }
        //设置商品折扣，is_discount=1时有折扣，去掉多余的 .0
        if ("1".equals(bean.getIs_discount())) {
            holder.tvZhekou.setVisibility(View.VISIBLE);
            // The regex strips a dot followed by zeros only at the very end. "8.0" and "8.00" both
            // show as "8折", while "8.5" and "8.50" stay as written because a non-zero digit
            // follows the dot.
            holder.tvZhekou.setText(bean.getDiscount().replaceAll("\\.0+$", "") + "折");
        } else {
            holder.tvZhekou.setVisibility(View.GONE);
        }
        // Stock and both prices are plain string concatenations. For example, an inventory of "12"
        // shows as "库存：12".
        holder.tvNumKucun.setText("库存：" + bean.getInventory());
        holder.tvPrice.setText("¥ " + bean.getNow_price());
        // The strike-through is set on each bind, so every recycled row keeps it on the old price.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPriceOld.setText("¥ " + bean.getOld_price());

        // A fresh handler is made on each bind and captures this bind's position for all three
        // views. It calls the listener without a null check, so a listener must be set first.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        };
        holder.llItem.setOnClickListener(listener);
        holder.tvAddCard.setOnClickListener(listener);
        holder.btnBuy.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The title as the row shows it. */
    protected CharSequence title(String title) {
        // Returning a CharSequence lets subclasses hand back spanned text that setText shows with
        // its styling. This base version passes the string through unchanged, null included.
        return title;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_yuding)
        TextView tvYuding;
        @BindView(R.id.tv_zhekou)
        TextView tvZhekou;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num_kucun)
        TextView tvNumKucun;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.tv_add_card)
        TextView tvAddCard;
        @BindView(R.id.btn_buy)
        TextView btnBuy;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
