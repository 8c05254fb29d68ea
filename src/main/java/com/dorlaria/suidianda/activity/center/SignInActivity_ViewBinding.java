/*
 * Connects SignInActivity's view fields and click handling to an inflated layout. The constructor
 * finds each required view under the given root, casts it to the field's declared type and stores
 * it on the activity. It also attaches debounced click listeners to the sign-in and more buttons,
 * and both forward to the activity's onClick. The two clicked views are also kept in this object
 * so unbind can later detach their listeners. unbind may run only once, and afterwards every bound
 * field on the activity is null.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null then marks the
   * bindings as cleared.
   */
  private SignInActivity target;

  /**
   * Sign-in button view, kept only so unbind can remove its click listener.
   */
  private View view7f0800e7;

  /**
   * More button view, kept for the same reason as the sign-in view.
   */
  private View view7f0800cc;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the ID is absent or the
    // view has another type, so the layout and the field types must stay in step.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
    target.tvSignJifen = Utils.findRequiredViewAsType(source, R.id.tv_sign_jifen, "field 'tvSignJifen'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tv1Jifen = Utils.findRequiredViewAsType(source, R.id.tv_1_jifen, "field 'tv1Jifen'", TextView.class);
    target.btn1View = Utils.findRequiredViewAsType(source, R.id.btn_1_view, "field 'btn1View'", LinearLayout.class);
    target.tv2Jifen = Utils.findRequiredViewAsType(source, R.id.tv_2_jifen, "field 'tv2Jifen'", TextView.class);
    target.btn2View = Utils.findRequiredViewAsType(source, R.id.btn_2_view, "field 'btn2View'", LinearLayout.class);
    target.tv3Jifen = Utils.findRequiredViewAsType(source, R.id.tv_3_jifen, "field 'tv3Jifen'", TextView.class);
    target.btn3View = Utils.findRequiredViewAsType(source, R.id.btn_3_view, "field 'btn3View'", LinearLayout.class);
    target.tv4Jifen = Utils.findRequiredViewAsType(source, R.id.tv_4_jifen, "field 'tv4Jifen'", TextView.class);
    target.btn4View = Utils.findRequiredViewAsType(source, R.id.btn_4_view, "field 'btn4View'", LinearLayout.class);
    target.tv5Jifen = Utils.findRequiredViewAsType(source, R.id.tv_5_jifen, "field 'tv5Jifen'", TextView.class);
    target.btn5View = Utils.findRequiredViewAsType(source, R.id.btn_5_view, "field 'btn5View'", LinearLayout.class);
    target.tv6Jifen = Utils.findRequiredViewAsType(source, R.id.tv_6_jifen, "field 'tv6Jifen'", TextView.class);
    target.btn6View = Utils.findRequiredViewAsType(source, R.id.btn_6_view, "field 'btn6View'", LinearLayout.class);
    target.tv7Jifen = Utils.findRequiredViewAsType(source, R.id.tv_7_jifen, "field 'tv7Jifen'", TextView.class);
    target.btn7View = Utils.findRequiredViewAsType(source, R.id.btn_7_view, "field 'btn7View'", LinearLayout.class);
    // Found as a plain View first because the same instance is both cast into the field and given
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onClick'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", TextView.class);
    view7f0800e7 = view;
    // The debounced listener passes the click on to the activity's onClick, which gets the clicked
    // view and can tell the two buttons apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", TextView.class);
    view7f0800cc = view;
    // The more button shares the same onClick handler as the sign-in button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second call throws instead of running again, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvSignNum = null;
    target.tvSignJifen = null;
    target.tvJifen = null;
    target.tv1Jifen = null;
    target.btn1View = null;
    target.tv2Jifen = null;
    target.btn2View = null;
    target.tv3Jifen = null;
    target.btn3View = null;
    target.tv4Jifen = null;
    target.btn4View = null;
    target.tv5Jifen = null;
    target.btn5View = null;
    target.tv6Jifen = null;
    target.btn6View = null;
    target.tv7Jifen = null;
    target.btn7View = null;
    target.btnSignIn = null;
    target.btnMore = null;
    target.recycleView = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity through these
    // views.
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
  }
}
