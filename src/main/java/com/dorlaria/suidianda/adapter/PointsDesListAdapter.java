/*
 * Lists points records in a RecyclerView, one row per PointsDesListActivityBean.DataBean, showing
 * the remark, creation time and a signed score. onBindViewHolder picks the sign from the record
 * type. A tap on a row passes the view and its bound position to the listener given through
 * setOnItemClickListener. Every element of the list gets a row.
 */
package com.dorlaria.suidianda.adapter;

import android.annotation.SuppressLint;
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
import com.dorlaria.suidianda.bean.PointsDesListActivityBean;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class PointsDesListAdapter extends RecyclerView.Adapter<PointsDesListAdapter.ViewHolder> {
	private Context mContext;
	private List<?> mList;
	OnItemClickListener onItemClickListener;

	public PointsDesListAdapter(List<?> mList, Context mContext) {
		this.mList = mList;
		this.mContext = mContext;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._points_des_item_list, parent, false));
	}

	@SuppressLint("StringFormatInvalid")
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		PointsDesListActivityBean.DataBean bean = (PointsDesListActivityBean.DataBean)mList.get(position);
		holder.tvTitleJifen.setText(bean.getRemark());
		holder.tvTimeJifen.setText(bean.getCreatetime());
		// Types "3" and "4" prefix a minus sign, while "1", "2" and any other type prefix a plus,
		// so a score of 20 shows as "-20" for type 3 and "+20" for type 9; a null type throws
		// NullPointerException.
		switch (bean.getType()) {
			case "1":
				holder.tvMoneyJifen.setText("+" + bean.getScore());
				break;
			case "2":
				holder.tvMoneyJifen.setText("+" + bean.getScore());

				break;
			case "3":
				holder.tvMoneyJifen.setText("-" + bean.getScore());

				break;
			case "4":
				holder.tvMoneyJifen.setText("-" + bean.getScore());

				break;
			default:
				holder.tvMoneyJifen.setText("+" + bean.getScore());

		}

		holder.llItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener must already be set when a row is tapped because it is called
				// without a null check; position is the value captured at bind time.
				onItemClickListener.onItemClick(v, position);
			}
		});
	}

	@Override
	public int getItemCount() {
		// No cap is applied, and each element must be a DataBean or binding throws
		// ClassCastException.
		return mList.size();
	}
	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_title_jifen)
		TextView tvTitleJifen;
		@BindView(R.id.tv_time_jifen)
		TextView tvTimeJifen;
		@BindView(R.id.tv_money_jifen)
		TextView tvMoneyJifen;
		@BindView(R.id.ll_item)
		LinearLayout llItem;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);

		}
	}
}
