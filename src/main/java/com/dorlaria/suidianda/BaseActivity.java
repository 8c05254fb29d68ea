/*
 * Gives every subclass screen a shared frame: onCreate loads a common layout with a title bar and
 * a content container, then inflates the subclass layout from setBaseView into that container. The
 * title bar is hidden when setTitleText returns empty. Subclasses handle clicks on the back icon,
 * the more icon and the more text by overriding backListener, moreImgListener and
 * moretextListener. Each instance registers with ActivityUtils when created and removes itself
 * when destroyed, and hands any string posted on the "updateBaseActivity" channel to
 * UtilBox.anewLogin.
 */
package com.dorlaria.suidianda;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorlaria.suidianda.utils.ActivityUtils;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.UtilBox;

/**
 * setBaseView and setTitleText are called during super.onCreate, so they must not depend on fields
 * a subclass sets after calling super.onCreate.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Assigned in onCreate, so it is null until then.
     */
    protected Context mContext;
    private TextView base_activity_title_text,base_activity_moretext;
    private RelativeLayout base_activity_title;
    private ImageView base_activity_back,base_activity_more;
    private FrameLayout base_activity_father_view;
    private View base_activity_divider_line;
    /**
     * Loaded after initView, so it is still null while setBaseView and setTitleText run; use it
     * only after super.onCreate returns.
     */
    protected Typeface mTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must be set before initView, because all the findViewById lookups there
        // search it.
        setContentView(R.layout.activity_base);
        UtilBox.Log("BaseActivity"+getClass().getName());
        mContext = this;
        // Keeps the keyboard hidden when the screen opens and resizes the window when the keyboard
        // does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarCompat.setStatusBar(this,true,false);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        initView();
        ActivityUtils.getInstance().addActivity(this);
        mTypeface = Typeface.createFromAsset(getAssets(), "方正正大黑简体.TTF");
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed; exceptions from anewLogin are caught so they do not crash the screen.
        LiveEventBus.get().with("updateBaseActivity",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    UtilBox.anewLogin(mContext,s);
                } catch (Exception e) { e.printStackTrace(); }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityUtils.getInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing, the same as the default backListener, but it does
        // not route through that hook.
        UtilBox.hintKeyboard(BaseActivity.this);
        finish();
    }

    private void initView() {
        base_activity_divider_line = findViewById(R.id.base_activity_divider_line);
        base_activity_moretext = (TextView) findViewById(R.id.base_activity_moretext);
        base_activity_back = (ImageView) findViewById(R.id.base_activity_back);
        base_activity_father_view = (FrameLayout) findViewById(R.id.base_activity_father_view);
        base_activity_more = (ImageView) findViewById(R.id.base_activity_more);
        base_activity_title = (RelativeLayout) findViewById(R.id.base_activity_title);
        base_activity_title_text = (TextView) findViewById(R.id.base_activity_title_text);
        // With a null parent the root layout params of the subclass layout are dropped, and
        // FrameLayout.addView then fills the container with match_parent in both directions.
        View view = View.inflate(this, setBaseView(), null);
        base_activity_father_view.addView(view);

        // setTitleText is called here and again below, so it should return the same value each
        // time; the divider is hidden only in the empty case and otherwise keeps its layout
        // setting.
        if(TextUtils.isEmpty(setTitleText())){
            base_activity_title.setVisibility(View.GONE);
            base_activity_divider_line.setVisibility(View.GONE);
        } else {
            base_activity_title.setVisibility(View.VISIBLE);
        }

        base_activity_title_text.setText(setTitleText());
        //返回
        base_activity_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                backListener();
            }
        });
        //右侧更多图片
        base_activity_more.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                moreImgListener();
            }
        });
        //右侧更多文字
        base_activity_moretext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                moretextListener();
            }
        });
    }

    public abstract int setBaseView();

    public abstract String setTitleText();

    /**
     * Default for the title-bar back icon; override it to intercept that tap.
     */
    public void backListener(){
        UtilBox.hintKeyboard(BaseActivity.this);
        finish();
    }

    /**
     * Empty by default, so a tap on the more icon does nothing unless a subclass overrides this.
     */
    public void moreImgListener(){

    }

    public void moretextListener(){

    }

    public void setTitle(String title){
        base_activity_title_text.setText(title);
    }

    /**
     * Shows only the icon; setMoreImgText shows both. These setters use views found in initView,
     * so call them only after super.onCreate.
     */
    public void setMoreImg(int resId){
        base_activity_moretext.setVisibility(View.GONE);
        base_activity_more.setVisibility(View.VISIBLE);
        base_activity_more.setImageResource(resId);
    }

    public void setMoreText(String text){
        base_activity_moretext.setVisibility(View.VISIBLE);
        base_activity_more.setVisibility(View.GONE);
        base_activity_moretext.setText(text);
    }

    public void setMoreImgText(int resId,String text){
        base_activity_moretext.setVisibility(View.VISIBLE);
        base_activity_more.setVisibility(View.VISIBLE);
        base_activity_more.setImageResource(resId);
        base_activity_moretext.setText(text);
    }

    /**
     * Takes a color string such as "#FFFFFF"; Color.parseColor throws IllegalArgumentException for
     * a string it cannot parse.
     */
    public void setBaseBack(String color){
        base_activity_father_view.setBackgroundColor(Color.parseColor(color));
    }

    public void showBack(boolean b){
        if(b){
            base_activity_back.setVisibility(View.VISIBLE);
        }else{
            base_activity_back.setVisibility(View.GONE);
        }
    }

    public void setBackImg(int resId){
        base_activity_back.setImageResource(resId);
    }

    public void showTopLine(boolean b){
        if(b){
            base_activity_divider_line.setVisibility(View.VISIBLE);
        }else{
            base_activity_divider_line.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a color resource id, not a packed color value; the same holds for
     * setTitleBackground.
     */
    public void setTitleTextColor(int colorId){
        base_activity_title_text.setTextColor(getResources().getColor(colorId));
    }

    public void setTitleBackground(int colorId){
        base_activity_title.setBackgroundColor(getResources().getColor(colorId));
    }

    public void setTitleBackgroundImg(int resId){
        base_activity_title.setBackgroundResource(resId);
    }

    /**
     * Same call as in onCreate, but with the color resource chosen by the caller.
     */
    protected void SetStatusBarColor(int colorId) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, colorId));
    }

    protected void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(this);
    }

}
