/*
 * Lists the goods of an order in a RecyclerView, one inflated item per InfosBean, showing cover,
 * title, price and quantity. Each row has two image buttons. Both send taps to the same
 * OnItemClickListener with the row position, so the listener can tell them apart only by the View
 * it receives. The list is typed List<?>, but each element is cast to
 * ApplyRefundOrderActivityBean.DataBean.InfosBean, so it must hold only those.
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
import com.dorlaria.suidianda.bean.ApplyRefundOrderActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class OrderDetailsGoodsAllUserTuiAdapter extends RecyclerView.Adapter<OrderDetailsGoodsAllUserTuiAdapter.ViewHolder> {

    /**
     * Kept by reference. Any quantity change made on tap shows only after the caller updates this
     * list's beans and notifies the adapter.
     */
    private List<?> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public OrderDetailsGoodsAllUserTuiAdapter(List<?> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_order_detail_goods_all_tui_user_list, parent, false));
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ApplyRefundOrderActivityBean.DataBean.InfosBean bean = (ApplyRefundOrderActivityBean.DataBean.InfosBean) mList.get(position);
        GlideUtil.ShowImage(mContext, bean.getGoods_cover(), holder.picGoods);
        holder.tvTitle.setText(bean.getGoods_title());
        // A currency sign is prepended to the price, and the value is shown as returned, with no
        // formatting.
        holder.tvGoodsPrice.setText("¥"+bean.getGoods_price());
        // The adapter never changes the quantity itself. It only shows what getGoods_num returns
        // on each bind.
        holder.tvGoodsNum.setText(bean.getGoods_num());

        // Both listeners capture the same final position and pass their own View, which is how the
        // two buttons are told apart.
        holder.btnIvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });


        holder.btnIvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });


    }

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
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.btn_iv_jian)
        ImageView btnIvJian;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.btn_iv_jia)
        ImageView btnIvJia;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
