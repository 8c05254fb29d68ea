/*
 * Shows up to three ranking entries in a RecyclerView, one row per UserlistBean.
 * onCreateViewHolder inflates the row layout and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the name, grade text and grade icon, picks two
 * backgrounds from the grade colour label and a medal image from the ranking string, and wires a
 * row tap to the listener given through setOnItemClickListener. getItemCount caps the count at
 * three, so later entries are never bound.
 */
package com.dorlaria.suidianda.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class PaihangbangListAdapter extends RecyclerView.Adapter<PaihangbangListAdapter.ViewHolder> {
	private Context mContext;
	/**
	 * Held as passed in, and every element must be a UserlistBean because onBindViewHolder casts
	 * each one; any other type throws ClassCastException at bind time.
	 */
	private List<?> mList;
	/**
	 * Unset until setOnItemClickListener is called, and every row tap calls it without a null
	 * check, so it must be set before rows can be tapped.
	 */
	OnItemClickListener onItemClickListener;

	public PaihangbangListAdapter(List<?> mList, Context mContext) {
		this.mList = mList;
		this.mContext = mContext;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
		// only so the row root's layout params are resolved against it.
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_paihangbang_list, parent, false));
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		OneFragmentBean.DataBean.UserlistBean bean = (OneFragmentBean.DataBean.UserlistBean)mList.get(position);
		// The grade image goes into the small grade icon, not into picHead; picHead only receives
		// a background in the switch below.
		GlideUtil.ShowImage(mContext,bean.getGrade_image(), holder.ivDengjiXiaofei);
		holder.tvName.setText(bean.getUsername());
		holder.tv1Dengji.setText(bean.getGrade_id());
		// Any label other than the three matched falls to default, which uses the same two
		// drawables as the first case; a null label makes the String switch throw
		// NullPointerException.
		switch (bean.getGrade_color()){
			case "浅蓝":
				holder.picHead.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_30));
				holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
				break;
			case "深蓝":
				holder.picHead.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30_chun));
				holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));
				break;
			case "紫色":
				holder.picHead.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30_chun));
				holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));
				break;
			default:
				holder.picHead.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_30));
				holder.ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
		}
		// Ranking "1", "2" and "3" each pick their own image; any other value, such as "4" or an
		// empty string, shows the same image as "1".
		switch (bean.getRanking()){
			case "1":
				holder.ivDengji.setImageResource(R.mipmap.diyi);
				break;
			case "2":
				holder.ivDengji.setImageResource(R.mipmap.dier);

				break;
			case "3":
				holder.ivDengji.setImageResource(R.mipmap.disan);
				break;
			default:
				holder.ivDengji.setImageResource(R.mipmap.diyi);
		}
		holder.llItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is the value captured when this row was bound, so it matches mList only
				// while the list is not changed without the row being rebound.
				onItemClickListener.onItemClick(v, position);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Returns min(size, 3): a list of 5 gives 3 rows, a list of 2 gives 2, and an empty list
		// gives none.
		if(mList.size() < 3){
			return  mList.size();
		}else {
			return 3;

		}
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}
	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.pic_head)
		ImageView picHead;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.iv_dengji_xiaofei)
		ImageView ivDengjiXiaofei;
		@BindView(R.id.tv_1_dengji)
		TextView tv1Dengji;
		@BindView(R.id.ll_1_dengji)
		LinearLayout ll1Dengji;
		@BindView(R.id.iv_dengji)
		ImageView ivDengji;
		@BindView(R.id.ll_item)
		LinearLayout llItem;
		public ViewHolder(View view) {
			super(view);
			// Fills the annotated fields through this holder's ViewBinding class, which assigns
			// them directly, so they must stay non-private.
			ButterKnife.bind(this, view);

		}
	}
}
