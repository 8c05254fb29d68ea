/*
 * Turns a list of merchant-side orders into RecyclerView rows, each showing pickup time, order
 * state, price, goods and the shipper's name and phone. onCreateViewHolder inflates the row
 * layout, and ViewHolder binds its fields through ButterKnife. onBindViewHolder then casts the
 * element at the position to ShangjiaOrderListActivityBean.DataBean, fills the views and gives the
 * row a nested horizontal list built from the order's order_son items. Clicks on the row body and
 * on tvDel both go to the one OnItemClickListener with the row position, so the listener tells
 * them apart by the view it receives.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.ShangjiaOrderListActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class OrderListShangjiaAdapter extends RecyclerView.Adapter<OrderListShangjiaAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size on every call, so the caller must
     * notify the adapter after changing it. Every element must be a
     * ShangjiaOrderListActivityBean.DataBean because onBindViewHolder casts it.
     */
    private List<?> mList;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.recycle_view)
        RecyclerView recycleView;
        @BindView(R.id.tv_price_2)
        TextView tvPrice2;
        @BindView(R.id.tv_num_2)
        TextView tvNum2;
        @BindView(R.id.ll_goods_2)
        RelativeLayout llGoods2;
        @BindView(R.id.pic_goods)
        RoundImageView picGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.ll_goods_1)
        LinearLayout llGoods1;
        @BindView(R.id.tv_yuding)
        TextView tvYuding;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OrderListShangjiaAdapter(List<?> items, Context context) {
        mList = items;
        mContext = context;
    }


    /**
     * Stays null until setOnItemClickListener is called, and both click handlers call it directly,
     * so it has to be set before the user can tap a row.
     */
    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public OrderListShangjiaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, which RecyclerView requires.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout._item_order_shangjia_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderListShangjiaAdapter.ViewHolder holder, int position) {

        ShangjiaOrderListActivityBean.DataBean info = (ShangjiaOrderListActivityBean.DataBean) mList.get(position);

        //时间状态
        holder.tvTime.setText(info.getPickuptime());
        // A switch on a String throws on null, so order_type must be present. Codes 1, 2 and 3 set
        // the waiting-for-pickup, picked-up and refund-succeeded texts. Any other code leaves
        // tvState as it was.
        switch (info.getOrder_type()){
            case "1":
                holder.tvState.setText("待提货");
                break;
            case "2":
                holder.tvState.setText("已提货");
                break;
            case "3":
                holder.tvState.setText("退款成功");
                break;
        }

        //价格
        if ("1".equals(info.getStyle())){
            holder.tvPrice2.setText("¥ " + info.getTotal_money());
        }else if ("2".equals(info.getStyle())){
            holder.tvPrice2.setText(info.getTotal_money() + "积分");
        }else if ("3".equals(info.getStyle())){
            holder.tvPrice2.setText("");
        }
        holder.tvNum2.setText("共" + info.getGoods_count() + "种");

        //区分单多
        if (info.getOrder_son().size()>1){
            holder.llGoods1.setVisibility(View.GONE);
            holder.llGoods2.setVisibility(View.VISIBLE);
        }else {
            holder.llGoods1.setVisibility(View.VISIBLE);
            holder.llGoods2.setVisibility(View.GONE);

            GlideUtil.ShowImage(mContext,info.getOrder_son().get(0).getGoods_cover(),holder.picGoods);
            holder.tvTitle.setText(info.getOrder_son().get(0).getGoods_title());
            holder.tvGoodsNum.setText("共" + info.getGoods_count() + "件");
            if ("1".equals(info.getStyle())){
                // The single-goods price has no space after the ¥ sign, unlike the summary price
                // above.
                holder.tvGoodsPrice.setText("¥" + info.getTotal_money());
            }else if ("2".equals(info.getStyle())){
                holder.tvGoodsPrice.setText(info.getTotal_money() + "积分");
            }else if ("3".equals(info.getStyle())){
                holder.tvGoodsPrice.setText("");
            }
        }


        holder.tvYuding.setText(info.getShipper_username() + "   " + info.getShipper_mobile());


        // A fresh nested adapter and layout manager are made on every bind, so a recycled holder
        // always shows the current order's goods.
        OrderListGoodsShangjiaAdapter adapter = new OrderListGoodsShangjiaAdapter(info.getOrder_son(), mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recycleView.setLayoutManager(manager);
        holder.recycleView.setAdapter(adapter);


        //item
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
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

}
