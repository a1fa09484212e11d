/*
 * Binds PageActivity's page viewer, page counter, navigation buttons and title bar views from a
 * view tree into twelve activity fields, and routes six clicks. nextButton and prevButton go to
 * next and prev, rlBookTitle to back, tv_bag2 to closeBook, llBack to setBtnBack and action_info
 * to showInfoDialog. Every lookup is required, so a missing id or a mismatched type throws during
 * construction. The gallery view is cast to the app's ExtendedViewPager, so the layout must use
 * that class at that id. unbind must follow construction and run once. It nulls the fields and
 * then removes all six listeners.
 */
package com.zennevex.android.vshkole2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevex.android.vshkole2.utils.ExtendedViewPager;

public class PageActivity_ViewBinding implements Unbinder {
  private PageActivity target;

  /**
   * The six View fields here match the six clickable controls and exist only so unbind can remove
   * their listeners.
   */
  private View nextButtonView;

  private View prevButtonView;

  private View bookTitleView;

  private View tvBagView;

  private View llBackView;

  private View actionInfoView;

  @UiThread
  public PageActivity_ViewBinding(PageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageActivity_ViewBinding(final PageActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'viewPager'", ExtendedViewPager.class);
    target.tvCurrElem = Utils.findRequiredViewAsType(source, R.id.tvCurrentElem, "field 'tvCurrElem'", TextView.class);
    // The description string names both the field and the method, so a missing nextButton reports
    // both uses in the exception.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", TextView.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap does not call next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.prevButton, "field 'prevButton' and method 'prev'");
    target.prevButton = Utils.castView(view, R.id.prevButton, "field 'prevButton'", TextView.class);
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitlePages, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBookTitle, "field 'bookTitle' and method 'back'");
    target.bookTitle = Utils.castView(view, R.id.rlBookTitle, "field 'bookTitle'", RelativeLayout.class);
    bookTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // pageControls gets no listener. Only its field is set here and later nulled.
    target.pageControls = Utils.findRequiredViewAsType(source, R.id.llButtonSet, "field 'pageControls'", LinearLayout.class);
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
    // llBack is bound only for its click. No field on PageActivity receives it.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'setBtnBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnBack();
      }
    });
    // action_info is also bound only for its click, like llBack above.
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
    PageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of touching the views again.
    this.target = null;

    target.viewPager = null;
    target.tvCurrElem = null;
    target.nextButton = null;
    target.prevButton = null;
    target.tvTitle = null;
    target.bookTitle = null;
    target.pageControls = null;
    target.btnBack = null;
    target.logo = null;
    target.rlTvClass = null;
    target.tvClass = null;
    target.tvBag = null;

    // Listener removal uses this binding's stored views, since llBack and action_info have no
    // activity field to go through.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    bookTitleView.setOnClickListener(null);
    bookTitleView = null;
    tvBagView.setOnClickListener(null);
    tvBagView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    actionInfoView.setOnClickListener(null);
    actionInfoView = null;
  }
}
