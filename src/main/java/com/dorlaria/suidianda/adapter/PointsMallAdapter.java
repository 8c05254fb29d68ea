/*
 * Shows mall items in a RecyclerView, one row per PointsMallActivityBean.DataBean.ListBean, with a
 * cover image, title, score with a suffix and sale count with a prefix. Rows come from the row
 * layout, and ButterKnife binds their views. A tap on a row forwards the view and its bound
 * position to the listener set through setOnItemClickListener. That listener must be set before
 * any tap, since it is called without a null check.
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
import com.dorlaria.suidianda.bean.PointsMallActivityBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.RoundTopImageView;

import java.util.List;

public class PointsMallAdapter extends RecyclerView.Adapter<PointsMallAdapter.ViewHolder> {
	private Context mContext;
	private List<?> mList;
	OnItemClickListener onItemClickListener;

	public PointsMallAdapter(List<?> mList, Context mContext) {
		this.mList = mList;
		this.mContext = mContext;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._points_mall_item_list, parent, false));
	}

	@SuppressLint("StringFormatInvalid")
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		PointsMallActivityBean.DataBean.ListBean bean = (PointsMallActivityBean.DataBean.ListBean)mList.get(position);
		// Uses GlideUtil.ShowImages rather than the ShowImage call used by the ranking adapter,
		// loading the cover into the rounded-top view.
		GlideUtil.ShowImages(mContext, bean.getCover_image(), holder.ivBg);
		holder.tvTitle.setText(bean.getTitle());
		// Built by string concatenation, so a score of 200 shows as "200" followed directly by the
		// suffix, with no space between them.
		holder.tvJifen.setText(bean.getScore()+"积分");
		holder.tvNum.setText("已兑"+bean.getSale_count());

		holder.llItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(v, position);

			}
		});
	}

	@Override
	public int getItemCount() {
		// Every element is shown with no cap, and each must be a ListBean or the cast in
		// onBindViewHolder throws.
		return mList.size();
	}
	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.iv_bg)
		RoundTopImageView ivBg;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_jifen)
		TextView tvJifen;
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.ll_item)
		LinearLayout llItem;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);

		}
	}
}
