/*
 * Binds SubparagraphActivity's paragraph title, title-bar views and bag text from a view tree into
 * six activity fields, and wires four click handlers. tv_bag2 goes to closeBook, rlParagraphTitle
 * to back, llBack to setBtnBack and action_info to showInfoDialog. Each lookup is required, so an
 * absent id or a view of the wrong type throws during construction. unbind runs once: it clears
 * target first, nulls the fields, then removes each listener through the views saved here.
 */
package com.zennevex.android.vshkole2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubparagraphActivity_ViewBinding implements Unbinder {
  private SubparagraphActivity target;

  /**
   * Four saved views, one for each clickable control. Only tv_bag2 also has a field on the
   * activity.
   */
  private View tvBagView;

  private View rlParagraphTitleView;

  private View llBackView;

  private View actionInfoView;

  @UiThread
  public SubparagraphActivity_ViewBinding(SubparagraphActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubparagraphActivity_ViewBinding(final SubparagraphActivity target, View source) {
    this.target = target;

    View view;
    target.titleParagraph = Utils.findRequiredViewAsType(source, R.id.tvTitleParagraph, "field 'titleParagraph'", TextView.class);
    // btnBack, logo, rlTvClass and tvClass are bound with the same types as on the book and page
    // screens.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.rlTvClass = Utils.findRequiredViewAsType(source, R.id.rlTvClass, "field 'rlTvClass'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bag2, "field 'tvBag' and method 'closeBook'");
    target.tvBag = Utils.castView(view, R.id.tv_bag2, "field 'tvBag'", AppCompatTextView.class);
    tvBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBook();
      }
    });
    // Clicks on the paragraph title call back, as rlBookTitle does in PageActivity's binding.
    view = Utils.findRequiredView(source, R.id.rlParagraphTitle, "method 'back'");
    rlParagraphTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'setBtnBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnBack();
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
    SubparagraphActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw rather than null the views
    // twice.
    this.target = null;

    target.titleParagraph = null;
    target.btnBack = null;
    target.logo = null;
    target.rlTvClass = null;
    target.tvClass = null;
    target.tvBag = null;

    // These views are held by the binding itself, since rlParagraphTitle, llBack and action_info
    // were never stored on the activity.
    tvBagView.setOnClickListener(null);
    tvBagView = null;
    rlParagraphTitleView.setOnClickListener(null);
    rlParagraphTitleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    actionInfoView.setOnClickListener(null);
    actionInfoView = null;
  }
}
