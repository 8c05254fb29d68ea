/*
 * Lists recommended goods on the goods-detail page, one GoodsDesActivityBean.DataBean.ListBean per
 * item. Each item shows a cover image, title and current price. Only the plus button is clickable
 * through this adapter, and it passes its view and the bound position to the host's
 * OnItemClickListener. The caller's list is used directly, so the host must notify this adapter
 * after changing it.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.GoodsDesActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * 商品详情页横向的推荐商品（GoodsDesActivityBean.DataBean.ListBean），加号(btn_iv_jia)交给监听器
 */
public class GoodsdesListAdapter extends RecyclerView.Adapter<GoodsdesListAdapter.ViewHolder> {
    /**
     * The caller's list, not a copy; elements are cast to ListBean at bind time.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before the plus button is tapped, since onClick calls it without a null check.
     */
    OnItemClickListener onItemClickListener;

    public GoodsdesListAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_goodsdes_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any element that is not a ListBean throws ClassCastException when its item is bound.
        GoodsDesActivityBean.DataBean.ListBean bean = (GoodsDesActivityBean.DataBean.ListBean) mList.get(position);
        GlideUtil.ShowImage(mContext, bean.getCover_image(), holder.picGoods);
        holder.tvTitle.setText(bean.getTitle());
        // A now_price of 58 shows as "¥ 58".
        holder.tvPrice.setText("¥ " + bean.getNow_price());

        // Taps on the image, title or price are not reported by this adapter; only the plus button
        // forwards the bound position.
        holder.btnIvJia.setOnClickListener(new View.OnClickListener() {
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

    /**
     * These fields are filled by ButterKnife.bind and must match the ids in _item_goodsdes_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.btn_iv_jia)
        ImageView btnIvJia;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
