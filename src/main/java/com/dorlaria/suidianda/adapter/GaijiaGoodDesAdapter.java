/*
 * Lists one row per SKU of a goods item being repriced. Each row shows the SKU's difference text
 * and its price. A row tap hands the view and position to the host's OnItemClickListener. The list
 * is shared with the caller, so after a price edit the host changes the SkulistBean in that list
 * and notifies to redraw the row.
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
import com.dorlaria.suidianda.bean.AddGaijiaGoodActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

/**
 * 多规格商品改价：每一行是一个规格（AddGaijiaGoodActivityBean.DataBean.SkulistBean）和它的价格，点一行交给监听器去改价
 */
public class GaijiaGoodDesAdapter extends RecyclerView.Adapter<GaijiaGoodDesAdapter.ViewHolder> {
    /**
     * The caller's list itself; each element is cast to SkulistBean when bound.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set through setOnItemClickListener before a row is tapped; onClick uses it without a
     * null check.
     */
    OnItemClickListener onItemClickListener;

    public GaijiaGoodDesAdapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_gaijia_good_des_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A non-SkulistBean element throws ClassCastException here.
        AddGaijiaGoodActivityBean.DataBean.SkulistBean bean = (AddGaijiaGoodActivityBean.DataBean.SkulistBean) mList.get(position);
        holder.tvTitle.setText(bean.getDifference());
        // Unlike the goods lists, no space follows the sign: a price of 12.50 shows as ¥12.50.
        holder.tvPrice.setText("¥" + bean.getPrice());

        // The position is fixed when the row is bound; the host uses it to index its own SKU list.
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

    /**
     * ButterKnife.bind fills these fields from _item_gaijia_good_des_list; a missing id fails when
     * the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
