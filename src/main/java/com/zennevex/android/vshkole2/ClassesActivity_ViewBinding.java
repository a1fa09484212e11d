/*
 * Binds ClassesActivity's bag text and its class-list container from a view tree, and sends clicks
 * on the bag text to openBagActivity. Both constructors are marked for the UI thread. unbind nulls
 * both fields and removes the listener, and it throws if run twice.
 */
package com.zennevex.android.vshkole2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassesActivity_ViewBinding implements Unbinder {
  private ClassesActivity target;

  private View tvBagView;

  @UiThread
  public ClassesActivity_ViewBinding(ClassesActivity target) {
    // Uses the decor view, so tv_bag2 and container_classes are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassesActivity_ViewBinding(final ClassesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bag2, "field 'tvBag' and method 'openBagActivity'");
    target.tvBag = Utils.castView(view, R.id.tv_bag2, "field 'tvBag'", TextView.class);
    // Kept because unbind clears target.tvBag before removing the listener, so it needs its own
    // reference.
    tvBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBagActivity();
      }
    });
    // Looked up after the bag listener is set, so a missing container_classes throws when tv_bag2
    // is already wired.
    target.container = Utils.findRequiredViewAsType(source, R.id.container_classes, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBag = null;
    target.container = null;

    tvBagView.setOnClickListener(null);
    tvBagView = null;
  }
}
