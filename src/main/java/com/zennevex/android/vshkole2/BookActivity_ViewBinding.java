/*
 * Looks up BookActivity's pager, title bar views and four clickable controls in a view tree, and
 * stores seven of them in the activity's fields. The one-argument constructor searches the
 * window's decor view, while the two-argument form accepts any root. Every lookup is required, so
 * a missing id or a view of another type stops binding with an exception that names the field or
 * method. Click listeners send tv_bag2, action_info, rlBookTitle and llBack to closeBook,
 * showInfoDialog, goBack and setBtnBack. unbind reverses this once: it nulls the fields, then
 * clears the listeners.
 */
package com.zennevex.android.vshkole2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each view held in a field here has a click listener that unbind must clear. action_info,
 * rlBookTitle and llBack are bound only for their clicks and have no field on BookActivity.
 */
public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  /**
   * Held only so unbind can remove its listener. The same view is also stored in target.tvBag.
   */
  private View tvBagView;

  private View actionInfoView;

  private View rlBookTitleView;

  private View llBackView;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    View view;
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpBookPager, "field 'vpPager'", ViewPager.class);
    target.tvTitleBook = Utils.findRequiredViewAsType(source, R.id.tvTitleBook, "field 'tvTitleBook'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.rlTvClass = Utils.findRequiredViewAsType(source, R.id.rlTvClass, "field 'rlTvClass'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", AppCompatTextView.class);
    // One lookup serves both the tvBag field and the closeBook click, so the cast to
    // AppCompatTextView checks the same view that receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_bag2, "field 'tvBag' and method 'closeBook'");
    target.tvBag = Utils.castView(view, R.id.tv_bag2, "field 'tvBag'", AppCompatTextView.class);
    tvBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBook();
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
    view = Utils.findRequiredView(source, R.id.rlBookTitle, "method 'goBack'");
    rlBookTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view work makes any later unbind throw, even if one of the steps
    // below fails.
    this.target = null;

    target.vpPager = null;
    target.tvTitleBook = null;
    target.btnBack = null;
    target.logo = null;
    target.rlTvClass = null;
    target.tvClass = null;
    target.tvBag = null;

    // Listeners are cleared through this binding's own references, not through the activity's
    // fields, which are already null at this point.
    tvBagView.setOnClickListener(null);
    tvBagView = null;
    actionInfoView.setOnClickListener(null);
    actionInfoView = null;
    rlBookTitleView.setOnClickListener(null);
    rlBookTitleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
