/*
 * Holds typed references to the views of the activity_clasess layout: the containerClasses layout,
 * eleven LinearLayouts ll1Class through ll11Class, and an included toolbar wrapped in a
 * ToolbarBinding. inflate creates the view tree and hands its root to bind. bind finds each
 * required child by id in a fixed order and builds the binding only when all are present. If any
 * lookup fails, bind stops at that view and throws NullPointerException naming its resource.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

public final class ActivityClasessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerClasses;

  /**
   * Fields are ordered by name as strings, so ll10Class and ll11Class come before ll1Class; bind
   * and the constructor keep the same order.
   */
  @NonNull
  public final LinearLayout ll10Class;

  @NonNull
  public final LinearLayout ll11Class;

  @NonNull
  public final LinearLayout ll1Class;

  @NonNull
  public final LinearLayout ll2Class;

  @NonNull
  public final LinearLayout ll3Class;

  @NonNull
  public final LinearLayout ll4Class;

  @NonNull
  public final LinearLayout ll5Class;

  @NonNull
  public final LinearLayout ll6Class;

  @NonNull
  public final LinearLayout ll7Class;

  @NonNull
  public final LinearLayout ll8Class;

  @NonNull
  public final LinearLayout ll9Class;

  /**
   * Holds the included toolbar's own binding rather than a plain view, giving access to its
   * children through ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityClasessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerClasses, @NonNull LinearLayout ll10Class,
      @NonNull LinearLayout ll11Class, @NonNull LinearLayout ll1Class,
      @NonNull LinearLayout ll2Class, @NonNull LinearLayout ll3Class,
      @NonNull LinearLayout ll4Class, @NonNull LinearLayout ll5Class,
      @NonNull LinearLayout ll6Class, @NonNull LinearLayout ll7Class,
      @NonNull LinearLayout ll8Class, @NonNull LinearLayout ll9Class,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.containerClasses = containerClasses;
    this.ll10Class = ll10Class;
    this.ll11Class = ll11Class;
    this.ll1Class = ll1Class;
    this.ll2Class = ll2Class;
    this.ll3Class = ll3Class;
    this.ll4Class = ll4Class;
    this.ll5Class = ll5Class;
    this.ll6Class = ll6Class;
    this.ll7Class = ll7Class;
    this.ll8Class = ll8Class;
    this.ll9Class = ll9Class;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClasessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClasessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives the layout's own root;
    // attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_clasess, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClasessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing;
    // for example, if ll_5_class is absent, container_classes through ll_4_class have passed and
    // the error names ll_5_class.
    missingId: {
      id = R.id.container_classes;
      LinearLayout containerClasses = ViewBindings.findChildViewById(rootView, id);
      if (containerClasses == null) {
        break missingId;
      }

      id = R.id.ll_10_class;
      LinearLayout ll10Class = ViewBindings.findChildViewById(rootView, id);
      if (ll10Class == null) {
        break missingId;
      }

      id = R.id.ll_11_class;
      LinearLayout ll11Class = ViewBindings.findChildViewById(rootView, id);
      if (ll11Class == null) {
        break missingId;
      }

      id = R.id.ll_1_class;
      LinearLayout ll1Class = ViewBindings.findChildViewById(rootView, id);
      if (ll1Class == null) {
        break missingId;
      }

      id = R.id.ll_2_class;
      LinearLayout ll2Class = ViewBindings.findChildViewById(rootView, id);
      if (ll2Class == null) {
        break missingId;
      }

      id = R.id.ll_3_class;
      LinearLayout ll3Class = ViewBindings.findChildViewById(rootView, id);
      if (ll3Class == null) {
        break missingId;
      }

      id = R.id.ll_4_class;
      LinearLayout ll4Class = ViewBindings.findChildViewById(rootView, id);
      if (ll4Class == null) {
        break missingId;
      }

      id = R.id.ll_5_class;
      LinearLayout ll5Class = ViewBindings.findChildViewById(rootView, id);
      if (ll5Class == null) {
        break missingId;
      }

      id = R.id.ll_6_class;
      LinearLayout ll6Class = ViewBindings.findChildViewById(rootView, id);
      if (ll6Class == null) {
        break missingId;
      }

      id = R.id.ll_7_class;
      LinearLayout ll7Class = ViewBindings.findChildViewById(rootView, id);
      if (ll7Class == null) {
        break missingId;
      }

      id = R.id.ll_8_class;
      LinearLayout ll8Class = ViewBindings.findChildViewById(rootView, id);
      if (ll8Class == null) {
        break missingId;
      }

      id = R.id.ll_9_class;
      LinearLayout ll9Class = ViewBindings.findChildViewById(rootView, id);
      if (ll9Class == null) {
        break missingId;
      }

      // Found as a plain View and then passed to ToolbarBinding.bind, so the field exposes the
      // toolbar's own binding.
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout to match the rootView field type.
      return new ActivityClasessBinding((RelativeLayout) rootView, containerClasses, ll10Class,
          ll11Class, ll1Class, ll2Class, ll3Class, ll4Class, ll5Class, ll6Class, ll7Class,
          ll8Class, ll9Class, binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
