/*
 * Fills PagesActivity's title text, fragment container and shared title-bar views from a view
 * tree, and attaches four debounced click listeners. The decor-view constructor searches the whole
 * window, while the other accepts any root. Each required lookup throws if the id is missing or
 * the view has the wrong type. Only tv_bag2 is both stored in a field and given a click handler;
 * the other three clickable views are held only by this binding. unbind may run once: it nulls the
 * seven activity fields and then removes the four listeners.
 */
package com.zennevex.android.vshkole2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PagesActivity's title bar and fragment container. tv_bag2, llBack, rlBookTitle and
 * action_info also send clicks to closeBook, setBack, back and showInfoDialog.
 */
public class PagesActivity_ViewBinding implements Unbinder {
  private PagesActivity target;

  private View tvBagView;

  private View llBackView;

  private View rlBookTitleView;

  private View actionInfoView;

  @UiThread
  public PagesActivity_ViewBinding(PagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PagesActivity_ViewBinding(final PagesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitlePages, "field 'tvTitle'", TextView.class);
    // The fragment id is bound as a FrameLayout, so the layout must declare that view as a
    // FrameLayout or a subclass of it.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'frameLayout'", FrameLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.rlTvClass = Utils.findRequiredViewAsType(source, R.id.rlTvClass, "field 'rlTvClass'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", AppCompatTextView.class);
    // One lookup serves both the tvBag field and its closeBook click.
    view = Utils.findRequiredView(source, R.id.tv_bag2, "field 'tvBag' and method 'closeBook'");
    target.tvBag = Utils.castView(view, R.id.tv_bag2, "field 'tvBag'", AppCompatTextView.class);
    tvBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBook();
      }
    });
    // Here llBack calls setBack, not setBtnBack as on the other page screens.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'setBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    // rlBookTitle calls back here, while BookActivity's binding sends the same id to goBack.
    view = Utils.findRequiredView(source, R.id.rlBookTitle, "method 'back'");
    rlBookTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_info, "method 'showInfoDialog'");
    actionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, any later unbind throws Bindings already cleared.
    this.target = null;

    target.tvTitle = null;
    target.frameLayout = null;
    target.btnBack = null;
    target.logo = null;
    target.rlTvClass = null;
    target.tvClass = null;
    target.tvBag = null;

    // Views are reached through this binding's own references, because the activity fields were
    // just nulled and three of these views never had a field.
    tvBagView.setOnClickListener(null);
    tvBagView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlBookTitleView.setOnClickListener(null);
    rlBookTitleView = null;
    actionInfoView.setOnClickListener(null);
    actionInfoView = null;
  }
}
