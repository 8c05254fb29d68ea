/*
 * Shows recommended goods cards with a cover, title and yuan price, where only the card container
 * is clickable. Binding casts each element and hands the cover URL and the RoundImageView to
 * GlideUtil.ShowImage. It then sets the two texts and registers a tap handler that passes the view
 * and position to the listener. Unlike TuijianGoodsListAdapter, this row has no plus button, so
 * the listener receives only ll_item clicks.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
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
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * 首页推荐商品（横向，2B）。Every element of mList must be
 * OneFragmentBean.DataBean.RecommendgoodsBean; a tap on the card (ll_item) reports its position.
 */
public class TuijianGoodsListAdapter2B extends RecyclerView.Adapter<TuijianGoodsListAdapter2B.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public TuijianGoodsListAdapter2B(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_tuijian_goods_list2b, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OneFragmentBean.DataBean.RecommendgoodsBean bean = (OneFragmentBean.DataBean.RecommendgoodsBean) mList.get(position);
        GlideUtil.ShowImage(mContext, bean.getCover_image(), holder.picGoods);
        // Both texts are set on every bind, which overwrites whatever a recycled card showed
        // before.
        holder.tvTitle.setText(bean.getTitle());
        holder.tvPrice.setText("¥ " + bean.getNow_price());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must have been called first, because the handler calls
                // the listener directly.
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
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
