/*
 * Binds each spec group to a row and rebuilds one TextView per option inside the row's GridLayout
 * every time the row binds. Each option's style comes from its checks flag. Its click reports both
 * the group position and the option index to the OnItemClickListener2 given to
 * setOnItemClickListener2. Each list element is cast to OneFragmentBean3.DataBean at bind time.
 */
package com.dorlaria.suidianda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.utils.OnItemClickListener2;

import java.util.List;

/**
 * 选规格：每一行是一组规格（OneFragmentBean3.DataBean），组名下排出它的选项，选中的（checks）用主题色。
 * 点一个选项把（组位置，选项位置）交给 OnItemClickListener2，选中状态由宿主改。
 */
public class ChoiceGuige1Adapter extends RecyclerView.Adapter<ChoiceGuige1Adapter.ViewHolder> {
    private List<?> mList;
    private Context mContext;
    /**
     * Must be set before an option is tapped, since the option listener calls it without a null
     * check.
     */
    OnItemClickListener2 onItemClickListener2;

    public ChoiceGuige1Adapter(List<?> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout._item_choice_guige1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OneFragmentBean3.DataBean bean = (OneFragmentBean3.DataBean) mList.get(position);
        holder.tvName.setText(bean.getName());
        // 选项每次重新排，复用的行不会留下上一组的选项
        holder.glGuige.removeAllViews();
        // getInfo() is read again on each pass. An empty option list leaves the grid empty under
        // the group name.
        for (int i = 0; i < bean.getInfo().size(); i++) {
            // Copied into a final local so each option's listener keeps its own index. With
            // options A, B and C, tapping B reports (position, 1).
            final int childPosition = i;
            OneFragmentBean3.DataBean.InfoBean info = bean.getInfo().get(i);
            TextView tvGuige = new TextView(mContext);
            tvGuige.setText(info.getName());
            // Padding is in raw pixels, 30 left and right and 12 top and bottom, so it does not
            // scale with screen density.
            tvGuige.setPadding(30, 12, 30, 12);
            // A checked option gets white text on the theme background. An unchecked one gets
            // color22 text on the grey background.
            if (info.isChecks()) {
                tvGuige.setTextColor(mContext.getResources().getColor(R.color.white));
                tvGuige.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_cor_30));
            } else {
                tvGuige.setTextColor(mContext.getResources().getColor(R.color.color22));
                tvGuige.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f2_cor_30));
            }
            tvGuige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener2.onItemClick(view, position, childPosition);
                }
            });
            // Added without explicit layout params, so GridLayout places each option in the next
            // free cell in list order.
            holder.glGuige.addView(tvGuige);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.gl_guige)
        GridLayout glGuige;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
