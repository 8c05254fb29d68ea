/*
 * Renders a list of goods entries with a cover image, title, sold count, stock, current price, a
 * booking tag and an optional discount badge, and forwards row clicks by position. Each element of
 * the List<?> is cast to MyCollectActivityGoodBean.DataBean when bound, so the list must hold only
 * that type. Holders are recycled, so each view whose visibility depends on the data is set in
 * both branches; a row never keeps a badge from an earlier item. The click listener from
 * setOnItemClickListener must be set before any row is clicked.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.MyCollectActivityGoodBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * description:  我的商品list adapter
 */
public class MyCollectGoodsListAdapter extends RecyclerView.Adapter<MyCollectGoodsListAdapter.ViewHolder> {


    private Context mContext;
    private List<?> mList;

    public MyCollectGoodsListAdapter(List<?> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout._item_mycollect_goods_list, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Unchecked cast: an element of any other type throws ClassCastException here.
        MyCollectActivityGoodBean.DataBean dataBean = (MyCollectActivityGoodBean.DataBean) mList.get(position);

        GlideUtil.ShowImage(mContext, dataBean.getCover_image(), viewHolder.picGoods);
        viewHolder.tvTitle.setText(dataBean.getTitle());
        // The counts are joined to fixed labels: a sale_count of 12 and an inventory of 30 read
        // "已售12份" and "库存30". If a getter returns an object that is null, the label shows the text
        // "null".
        viewHolder.tvNum.setText("已售" + dataBean.getSale_count() + "份");
        viewHolder.tvNumKucun.setText("库存" + dataBean.getInventory());
        // The price takes a yen sign and a space, so a now_price of 9.9 shows "¥ 9.9". The
        // old-price view is hidden on every bind.
        viewHolder.tvPrice.setText("¥ " + dataBean.getNow_price());
        viewHolder.tvPriceOld.setVisibility(View.GONE);
        // Only a type of "1" hides the booking tag. Any other value, null included, shows it,
        // because equals is called on the literal.
        if ("1".equals(dataBean.getType())) {
            viewHolder.tvYuding.setVisibility(View.GONE);
        } else {
            viewHolder.tvYuding.setVisibility(View.VISIBLE);
        }

        // Only is_discount "1" shows the discount. Trailing zero decimals are dropped, so "8.0"
        // reads "8折" while "8.5" stays "8.5折". getDiscount must not be null when is_discount is "1".
        if ("1".equals(dataBean.getIs_discount())) {
            viewHolder.tvZhekou.setVisibility(View.VISIBLE);
            viewHolder.tvZhekou.setText(dataBean.getDiscount().replaceAll("\\.0+$","")+"折");
        } else {
            viewHolder.tvZhekou.setVisibility(View.GONE);
        }

        // A fresh listener is set on each bind and passes this bind's position to
        // onItemClickListener.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Null until setOnItemClickListener is called; the click handler calls it without a check.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        onItemClickListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_zhekou)
        TextView tvZhekou;
        @BindView(R.id.tv_yuding)
        TextView tvYuding;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_num_kucun)
        TextView tvNumKucun;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.btn_iv_jian)
        ImageView btnIvJian;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.btn_iv_jia)
        ImageView btnIvJia;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.tv_add_card)
        TextView tvAddCard;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        /**
         * The fields are bound once per holder here, so recycling a holder reuses the same view
         * references.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
