/*
 * Turns a list of the user's orders into RecyclerView rows with creation time, order or refund
 * state, price, discount, an exchange-kind label and a nested horizontal list of the order's
 * goods. onCreateViewHolder inflates the row, and onBindViewHolder casts the element at the
 * position to OrderListUserActivityBean.DataBean and sets every view from it. Row and delete
 * clicks go to onItemClickListener with the row position. Clicks inside the nested goods list go
 * to onItemClickListener2 with both the row position and the goods index.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.dorlaria.suidianda.bean.OrderListUserActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.OnItemClickListener2;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

public class OrderListUserAdapter extends RecyclerView.Adapter<OrderListUserAdapter.ViewHolder> {

    /**
     * Held by reference. Its elements must be OrderListUserActivityBean.DataBean, and its live
     * size is what getItemCount reports.
     */
    private List<?> mList;
    private Context mContext;
    private Typeface mTypeface;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_zhekou)
        TextView tvZhekou;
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
        @BindView(R.id.tv_des_tui)
        TextView tvDesTui;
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

    public OrderListUserAdapter(List<?> items, Context context) {
        mList = items;
        mContext = context;
    }


    /**
     * Receives taps on the row body and on tvDel with the row position. It must be set before the
     * user taps, since the handlers call it without a check.
     */
    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives taps on single goods inside a row's nested list, as outer row position plus inner
     * goods index.
     */
    OnItemClickListener2 onItemClickListener2;
    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    @Override
    public OrderListUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout._item_order_user_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderListUserAdapter.ViewHolder holder, int position) {

        // The cast fails at bind time if the list holds another type.
        OrderListUserActivityBean.DataBean info = (OrderListUserActivityBean.DataBean) mList.get(position);

        //时间状态
        holder.tvTime.setText(info.getCreatetime());
        // order_type must not be null, because a String switch throws on null. Code 1 hides both
        // the delete button and the refund reason. Code 2 shows delete. Code 3 hides both and lets
        // refund_status pick the state text. Other codes leave these views as they were.
        switch (info.getOrder_type()){
            case "1":
                holder.tvState.setText("待提货");
                holder.tvDel.setVisibility(View.GONE);
                holder.tvDesTui.setVisibility(View.GONE);
                break;
            case "2":
                holder.tvState.setText("已提货");
                holder.tvDel.setVisibility(View.VISIBLE);
                holder.tvDesTui.setVisibility(View.GONE);
                break;
            case "3":
                holder.tvDel.setVisibility(View.GONE);
                holder.tvDesTui.setVisibility(View.GONE);
                // refund_status 0 clears the state, 1 shows under review, 2 refund succeeded, and
                // 3 refund failed. Only code 3 makes the refund-reason line visible.
                switch (info.getRefund_status()){
                    case "0":
                        holder.tvState.setText("");
                        break;
                    case "1":
                        holder.tvState.setText("审核中");
                        break;
                    case "2":
                        holder.tvState.setText("退款成功");
                        break;
                    case "3":
                        holder.tvState.setText("退款失败");
                        holder.tvDesTui.setVisibility(View.VISIBLE);
                        //退款原因
                        String refuse_reason = info.getRefuse_reason();
                        // An empty or null reason shows a not-yet-filled note. A longer one is cut
                        // to its first 10 characters plus "...", so a 15-character reason shows 10
                        // characters and the ellipsis.
                        if(TextUtils.isEmpty(refuse_reason)){
                            holder.tvDesTui.setText("原因：" + "暂未填写");
                        }else if(refuse_reason.length() > 10) {
                            holder.tvDesTui.setText("原因："+refuse_reason.substring(0, 10)+"..." );
                        }else{
                            holder.tvDesTui.setText("原因：" + refuse_reason);
                        }
                        break;
                }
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

        // Hidden on every bind so a recycled holder does not keep an old discount. It is shown
        // again only for a single-goods, style 1 order whose first item has is_discount "1".
        holder.tvZhekou.setVisibility(View.GONE);
        //区分单多
        if (info.getOrder_son().size()>1){
            holder.llGoods1.setVisibility(View.GONE);
            holder.llGoods2.setVisibility(View.VISIBLE);
        }else {
            holder.llGoods1.setVisibility(View.VISIBLE);
            holder.llGoods2.setVisibility(View.GONE);

            // This branch reads element 0, so order_son must not be empty.
            GlideUtil.ShowImage(mContext,info.getOrder_son().get(0).getGoods_cover(),holder.picGoods);
            holder.tvTitle.setText(info.getOrder_son().get(0).getGoods_title());
            holder.tvGoodsNum.setText("共" + info.getGoods_count() + "件");
            if ("1".equals(info.getStyle())){
                holder.tvGoodsPrice.setText("¥" + info.getTotal_money());
                //折扣
                if ("1".equals(info.getOrder_son().get(0).getIs_discount())){
                    holder.tvZhekou.setVisibility(View.VISIBLE);
                    // Trailing zero decimals are removed from the discount string. For example, "8.0"
                    // shows as "8折", while "8.5" stays "8.5折".
                    holder.tvZhekou.setText(info.getOrder_son().get(0).getDiscount().replaceAll("\\.0+$","") + "折");
                }else {
                    holder.tvZhekou.setVisibility(View.GONE);
                }
            }else if ("2".equals(info.getStyle())){
                holder.tvGoodsPrice.setText(info.getTotal_money() + "积分");
            }else if ("3".equals(info.getStyle())){
                holder.tvGoodsPrice.setText("");
            }
        }


        //是否预定，style的优先级高于type
        if ("1".equals(info.getStyle())){//现金兑换
            if ("2".equals(info.getType())){//是预约
                holder.tvYuding.setText("预定");
                holder.tvYuding.setVisibility(View.VISIBLE);
            }else {
                holder.tvYuding.setVisibility(View.GONE);
            }
        }else if ("2".equals(info.getStyle())){
            holder.tvYuding.setText("积分");
            holder.tvYuding.setVisibility(View.VISIBLE);
        }else if ("3".equals(info.getStyle())){
            holder.tvYuding.setText("领取");
            holder.tvYuding.setVisibility(View.VISIBLE);
        }

        // Built anew on every bind, so the nested list always matches the current order's
        // order_son.
        OrderListGoodsUserAdapter adapter = new OrderListGoodsUserAdapter(info.getOrder_son(), mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recycleView.setLayoutManager(manager);
        holder.recycleView.setAdapter(adapter);

        // Translates a click inside the nested list into a two-index event. For example, tapping
        // the third goods of row 5 calls onItemClickListener2 with (view, 5, 2).
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                onItemClickListener2.onItemClick(view,position,index);
            }
        });


        //item
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        // Shares the row listener; the receiver tells the delete tap from a row tap by the view
        // passed in.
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
