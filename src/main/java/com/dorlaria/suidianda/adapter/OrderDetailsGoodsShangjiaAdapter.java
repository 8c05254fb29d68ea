/*
 * Shows the goods lines of one order detail in a RecyclerView, one ListBean from
 * OrderDetailsShangjiaActivityBean per row. onCreateViewHolder inflates the row and the ViewHolder
 * binds its views. onBindViewHolder fills cover, title and count, then picks the price text, spec
 * label and refund badge by the row's style code: 1 is a ¥ price with spec and refund state, 2 is
 * a points price, 3 has no price. Row taps go to the listener given to setOnItemClickListener,
 * along with the row position.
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
import com.dorlaria.suidianda.bean.OrderDetailsShangjiaActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class OrderDetailsGoodsShangjiaAdapter extends RecyclerView.Adapter<OrderDetailsGoodsShangjiaAdapter.ViewHolder> {

    /**
     * Each element must be a ListBean; onBindViewHolder casts it, so another type throws
     * ClassCastException when that row is bound.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    OnItemClickListener onItemClickListener;

    public OrderDetailsGoodsShangjiaAdapter(List<?> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public OrderDetailsGoodsShangjiaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // applies the row's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout._item_order_detail_goods_shangjia_list, parent, false);
        return new OrderDetailsGoodsShangjiaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderDetailsGoodsShangjiaAdapter.ViewHolder holder, final int position) {
        // position indexes mList directly, so the list must not shrink without notifying the
        // adapter.
        OrderDetailsShangjiaActivityBean.DataBean.ListBean listBean = (OrderDetailsShangjiaActivityBean.DataBean.ListBean) mList.get(position);

        GlideUtil.ShowImage(mContext, listBean.getGoods_cover(), holder.picGoods);
        holder.tvTitle.setText(listBean.getGoods_title());

        // For example, goods_num 3 shows 共3件, "3 items in total".
        holder.tvGoodsNum.setText("共" + listBean.getGoods_num() + "件");

        // With the literal on the left, a null style matches no branch instead of throwing.
        if ("1".equals(listBean.getStyle())) {
            holder.tvGoodsPrice.setText("¥" + listBean.getGoods_price());

            // TextUtils.isEmpty counts both null and "" as no spec, so either case shows 规格：无.
            if (TextUtils.isEmpty(listBean.getGoods_sku_name())) {
                holder.tvGuige.setText("规格：无");
            } else {
                holder.tvGuige.setText("规格：" + listBean.getGoods_sku_name());
            }

            // A String switch needs a non-null refund_status and matches it with equals against
            // the four codes.
            switch (listBean.getRefund_status()) {
                case "0": //未申请
                    // Holders are recycled, so status 0 hides a badge that an earlier row may have
                    // shown.
                    holder.tvTuikuanState.setVisibility(View.GONE);
                    holder.tvTuikuanState.setText("");
                    break;
                case "1": //申请中
                    holder.tvTuikuanState.setVisibility(View.VISIBLE);
                    holder.tvTuikuanState.setText("审核中");
                    break;
                case "2": //成功
                    holder.tvTuikuanState.setVisibility(View.VISIBLE);
                    holder.tvTuikuanState.setText("退款成功");
                    break;
                case "3": //失败
                    holder.tvTuikuanState.setVisibility(View.VISIBLE);
                    holder.tvTuikuanState.setText("退款失败");
                    break;
            }
        }else if ("2".equals(listBean.getStyle())){ //积分商品
            // Points goods: goods_price 200 shows 200积分, and the refund badge is hidden because
            // this style has no refund state.
            holder.tvGoodsPrice.setText(listBean.getGoods_price() + "积分");
            holder.tvGuige.setText("积分商品");
            holder.tvTuikuanState.setVisibility(View.GONE);
        }else if ("3".equals(listBean.getStyle())){ //领取商品
            // Blanked rather than left alone so a recycled holder drops the previous row's price.
            holder.tvGoodsPrice.setText("");
            holder.tvGuige.setText("领取商品");
            holder.tvTuikuanState.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so the captured position matches the row this holder
        // now shows.
        holder.llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list passed in. Later changes to that list appear only after the
        // caller notifies the adapter.
        return mList.size();
    }

    /**
     * Replaces any earlier listener; all rows share the one listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Fields are package-private because the binding class in this package assigns and clears them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_tuikuan_state)
        TextView tvTuikuanState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_tui_des)
        TextView tvTuiDes;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.tv_guige)
        TextView tvGuige;

        public ViewHolder(View view){
            super(view);
            // Runs in the constructor so every field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, view);
        }
    }
}
