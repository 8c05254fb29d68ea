/*
 * Binds InviteFriendActivity's two view fields and attaches debounced listeners to the history and
 * share buttons, which are looked up only to register clicks. unbind() nulls the two fields,
 * detaches both listeners through the views kept here, and throws if it is called again.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Binds InviteFriendActivity's code text and rules WebView; the records and share buttons have no
 * field and both go to onViewClicked.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View viewBtnHistory;

  private View viewBtnShare;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The description names only the method, so a missing btn_history fails with a message about
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_history, "method 'onViewClicked'");
    viewBtnHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCode = null;
    target.webView = null;

    // These saved views are the only references to the two buttons, so detaching the listeners has
    // to go through them.
    viewBtnHistory.setOnClickListener(null);
    viewBtnHistory = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
