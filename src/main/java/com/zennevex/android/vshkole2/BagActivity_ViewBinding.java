/*
 * Finds the bag screen's title text, back row and back icon in an activity's view tree, stores
 * them in BagActivity's fields, and sends clicks on the back row to closeBagActivity. The
 * two-argument constructor does the lookups. unbind later nulls the fields and removes the
 * listener, and it may run only once per binding.
 */
package com.zennevex.android.vshkole2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BagActivity_ViewBinding implements Unbinder {
  private BagActivity target;

  /**
   * Kept so that unbind can remove the click listener. The matching field ll_back on the target is
   * nulled separately.
   */
  private View llBackView;

  @UiThread
  public BagActivity_ViewBinding(BagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BagActivity_ViewBinding(final BagActivity target, View source) {
    this.target = target;

    View view;
    target.tvBag = Utils.findRequiredViewAsType(source, R.id.tv_bag2, "field 'tvBag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "field 'll_back' and method 'closeBagActivity'");
    target.ll_back = Utils.castView(view, R.id.llBack, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBagActivity();
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BagActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBag = null;
    target.ll_back = null;
    target.btnBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
