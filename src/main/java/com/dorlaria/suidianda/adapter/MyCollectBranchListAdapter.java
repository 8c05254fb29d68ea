/*
 * Renders a list of entries, each with an image, a name, a distance and an address, and reports
 * row clicks by position. The list is typed List<?>, but each element is cast to
 * MyCollectActivityPointBean.DataBean when bound. The list must hold only that type, or binding
 * throws ClassCastException. The image is loaded through GlideUtil with the adapter's Context. The
 * listener from setOnItemClickListener must be set before any row is clicked.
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
import com.dorlaria.suidianda.bean.MyCollectActivityPointBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.List;

/**
 * description:  我的网点列表adapter
 */
public class MyCollectBranchListAdapter extends RecyclerView.Adapter<MyCollectBranchListAdapter.ViewHolder> {


    private Context mContext;
    private List<?> mList;

    public MyCollectBranchListAdapter(List<?> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout._item_mycollect_branch_list, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        MyCollectActivityPointBean.DataBean dataBean = (MyCollectActivityPointBean.DataBean) mList.get(position);
        // The avatar URL goes to GlideUtil together with the adapter's Context. The text fields
        // come straight from the bean, so the distance shows exactly as the bean supplies it.
        GlideUtil.ShowImage(mContext, dataBean.getAvatar(), viewHolder.picShop);
        viewHolder.tvTitle.setText(dataBean.getPointname());
        viewHolder.tvJuli.setText(dataBean.getDistance());
        viewHolder.tvAddress.setText(dataBean.getAddress());
        // Replaced on every bind, this listener hands this bind's position to onItemClickListener.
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
     * Null until setOnItemClickListener is called; the click handler uses it without a check.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        onItemClickListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic_shop)
        RoundImageView picShop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_choice)
        TextView tvChoice;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        /**
         * The annotated fields are bound once, when the holder is created, so onBindViewHolder
         * only sets content.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
