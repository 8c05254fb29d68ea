/*
 * Shows the goods that already have changed prices, one GailiaGoodListActivityBean.DataBean per
 * row. Each row has a cover image, title and current price. A tap anywhere on the row container
 * passes the view and bound position to the host's OnItemClickListener, which decides what to
 * open. The adapter holds the caller's list, not a copy.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.GailiaGoodListActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * 已改价商品列表，每一项是 GailiaGoodListActivityBean.DataBean，点一行交给监听器（多规格的由宿主弹出各规格价格）
 */
public class GaijiaGoodListAdapter extends RecyclerView.Adapter<GaijiaGoodListAdapter.ViewHolder> {
    /**
     * Shared with the caller; the row count is its size at each layout.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Set through setOnItemClickListener; it must be non-null before the first tap, since onClick
     * calls it directly.
     */
    OnItemClickListener onItemClickListener;

    public GaijiaGoodListAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_gaijia_good_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Elements must be GailiaGoodListActivityBean.DataBean, otherwise this cast throws for
        // that row.
        GailiaGoodListActivityBean.DataBean bean = (GailiaGoodListActivityBean.DataBean) mList.get(position);
        // The cover URL goes to GlideUtil on each bind, so a recycled holder is given the new
        // row's image.
        GlideUtil.ShowImage(mContext, bean.getCover_image(), holder.picGoods);
        holder.tvTitle.setText(bean.getTitle());
        // A now_price of 20 shows as "¥ 20", with a space after the sign.
        holder.tvPrice.setText("¥ " + bean.getNow_price());

        // Only llItem carries a listener; the reported position is the adapter position at bind
        // time.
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
