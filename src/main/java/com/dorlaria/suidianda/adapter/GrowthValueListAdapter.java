/*
 * Shows growth-value records in a RecyclerView, one row per ListBean. onCreateViewHolder inflates
 * the row layout with mContext, and the ViewHolder constructor binds the row's views through
 * ButterKnife. onBindViewHolder then fills the title, the time and a signed amount from the bean
 * at that position. The adapter keeps a reference to the caller's list, so the row count and
 * contents follow whatever the caller puts in it. Set the click listener with
 * setOnItemClickListener before any row can be tapped, because the click handler calls it
 * directly.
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
import com.dorlaria.suidianda.bean.GrowthValueActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public  class GrowthValueListAdapter extends RecyclerView.Adapter<GrowthValueListAdapter.ViewHolder> {

    private List<GrowthValueActivityBean.DataBean.ListBean> mList;
    private Context mContext;

    public GrowthValueListAdapter(List<GrowthValueActivityBean.DataBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public GrowthValueListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the row root's layout params are resolved against it.
        View view= LayoutInflater.from(mContext).inflate(R.layout._growvalue_item_list,parent,false);
        return new GrowthValueListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GrowthValueListAdapter.ViewHolder holder, int position) {
        GrowthValueActivityBean.DataBean.ListBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getRemark());
        holder.tvTime.setText(bean.getCreatetime());
        // Type "2" gets a minus sign, and "1" or any other value gets a plus. With a growth value
        // of 10, type "2" shows "-10" and type "7" shows "+10".
        switch (bean.getType()){
            case "1":
                holder.tvMoney.setText("+"+bean.getGrowth_value());
                break;
            case "2":
                holder.tvMoney.setText("-"+bean.getGrowth_value());
                break;
                default:
                    holder.tvMoney.setText("+"+bean.getGrowth_value());
                    break;

        }
        // A fresh listener is attached on each bind. It reports the position captured when this
        // bind ran.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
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
     * Shared by all rows. It stays null until setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view){
            super(view);
            // Fills the four @BindView fields through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this,view);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
