/*
 * Shows the steps of a refund order's log as a vertical timeline, one RefundLogBean per row. For
 * each row, onBindViewHolder picks a title from the bean's type code and shows or hides the remark
 * and time views for that code. It fills the remark and time, then makes exactly one of llLine1,
 * llLine2 or llLine3 visible, depending on whether the row is first, last or in between. tvTop is
 * hidden only on the first row. The list is held by reference, and the row count is always its
 * current size.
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
import com.dorlaria.suidianda.bean.RefundOrderDesActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public  class HistoryRefundOrderRecordListAdapter extends RecyclerView.Adapter<HistoryRefundOrderRecordListAdapter.ViewHolder> {

    private List<RefundOrderDesActivityBean.DataBean.RefundLogBean> mList;
    private Context mContext;

    public HistoryRefundOrderRecordListAdapter(List<RefundOrderDesActivityBean.DataBean.RefundLogBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public HistoryRefundOrderRecordListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout._history_refund_record_item_list,parent,false);
        return new HistoryRefundOrderRecordListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryRefundOrderRecordListAdapter.ViewHolder holder, int position) {
        RefundOrderDesActivityBean.DataBean.RefundLogBean bean = mList.get(position);
        // Both branches set visibility, so a recycled holder never keeps the state from the row it
        // showed before.
        if (position==0){
            holder.tvTop.setVisibility(View.GONE);
        }else{
            holder.tvTop.setVisibility(View.VISIBLE);
        }
        // Codes "1" to "5" each set the title and the visibility of tvDes and tvTime. Any other
        // code changes none of these, so the holder keeps what its previous row set.
        switch (bean.getType()){
            case "1"://1=提交申请 2=平台审核中 3=审核成功 4=退款成功 5=退款失败
                holder.tvTitle.setText("提交退款申请");
                holder.tvDes.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.tvTitle.setText("平台审核中");
                holder.tvDes.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.GONE);
                break;
            case "3":
                holder.tvTitle.setText("平台审核成功");
                holder.tvDes.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.VISIBLE);
                break;
            case "4":
                holder.tvTitle.setText("退款成功");
                holder.tvDes.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.VISIBLE);
                break;
            case "5":
                holder.tvTitle.setText("退款失败");
                holder.tvDes.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.VISIBLE);
                break;
        }
        // Text is set even when the type above hid the view, so a holder that becomes visible
        // later already has current text.
        holder.tvDes.setText(bean.getRemark());
        holder.tvTime.setText(bean.getCreatetime());

        // With one or two rows there is no middle segment. Row 0 shows llLine1 and row 1 shows
        // llLine3, and a single row shows only llLine1.
        if (mList.size()<=2){
            if (position==0){
                holder.llLine1.setVisibility(View.VISIBLE);
                holder.llLine2.setVisibility(View.GONE);
                holder.llLine3.setVisibility(View.GONE);
            }else if (position==1){
                holder.llLine1.setVisibility(View.GONE);
                holder.llLine2.setVisibility(View.GONE);
                holder.llLine3.setVisibility(View.VISIBLE);
            }
        }else if (mList.size()>2) {
            if (position == 0) {
                holder.llLine1.setVisibility(View.VISIBLE);
                holder.llLine2.setVisibility(View.GONE);
                holder.llLine3.setVisibility(View.GONE);
            } else if (position == mList.size() - 1) {
                holder.llLine1.setVisibility(View.GONE);
                holder.llLine2.setVisibility(View.GONE);
                holder.llLine3.setVisibility(View.VISIBLE);
            } else {
                holder.llLine1.setVisibility(View.GONE);
                holder.llLine2.setVisibility(View.VISIBLE);
                holder.llLine3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Stored by setOnItemClickListener. onBindViewHolder does not attach any click handler to the
     * rows.
     */
    OnItemClickListener onItemClickListener;
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_line_1)
        LinearLayout llLine1;
        @BindView(R.id.ll_line_2)
        LinearLayout llLine2;
        @BindView(R.id.ll_line_3)
        LinearLayout llLine3;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view){
            super(view);
            // Fills the eight @BindView fields through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this,view);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
