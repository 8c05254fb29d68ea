/*
 * Builds and immediately shows a drop-down popup below the given TextView that lists the DataBean
 * entries through DialogChoiceAddressAdapter in a MaxHeightRecyclerView. The inner box is pushed
 * right and down by the x and y margins, and the popup sits 100 pixels right of the anchor.
 * Tapping a row passes its position to the listener and then dismisses the popup. A touch that
 * reaches the root view without a child handling it also dismisses the popup. All work happens in
 * the constructor, so there is nothing to call afterwards.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.DialogChoiceAddressAdapter;
import com.dorlaria.suidianda.bean.SwitchBranchActivityBean2;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.view.MaxHeightRecyclerView;

import java.util.List;

public class DialogChoiceAddressHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(int address);
    }

    public DialogChoiceAddressHint(Context context, List<SwitchBranchActivityBean2.DataBean> name, TextView textView, int x, int y,  setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_choice_address, null);
        //设置适配器数据
        DialogChoiceAddressAdapter adapter=new DialogChoiceAddressAdapter(name,context);

        LinearLayout ll_nei_tankuang = view.findViewById(R.id.ll_nei_tankuang);
        // The cast requires the parent of ll_nei_tankuang in pw_choice_address to be a
        // RelativeLayout; any other parent type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ll_nei_tankuang.getLayoutParams();
        layoutParams.setMargins(x, y, 0, 0);
        ll_nei_tankuang.setLayoutParams(layoutParams);
        MaxHeightRecyclerView recycle_view = view.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(context));
        recycle_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View extra, int position) {
                // The value passed is the adapter position, the index into the name list, so the
                // caller can look up the chosen DataBean with it.
                onDialogClick.onClick(position);
                DialogChoiceAddressHint.this.dismiss();
            }
        });

        // 设置弹窗的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pupopWindowAnimation);

        showAsDropDown(textView, 100, 0);

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only touches that no child consumed get here; returning true consumes them so
                // nothing else handles the same event.
                dismiss();
                return true;
            }

        });
    }
}
