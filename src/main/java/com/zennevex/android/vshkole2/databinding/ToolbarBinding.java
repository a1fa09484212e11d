/*
 * Binds the toolbar layout, a LinearLayout root with six required descendants. It is used on its
 * own and also nested inside PageViewBinding, PagesPageBinding and SubparagraphBinding, whose bind
 * methods pass it their toolbar child view. bind looks up the six ids in a fixed order and throws
 * a NullPointerException naming the first one absent, so a missing toolbar child aborts the
 * enclosing binding too. Each field is final and assigned once in the private constructor.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlTvClass;

  @NonNull
  public final TextView tvBag2;

  @NonNull
  public final TextView tvClass;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout llBack, @NonNull ImageView logo, @NonNull RelativeLayout rlTvClass,
      @NonNull TextView tvBag2, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llBack = llBack;
    this.logo = logo;
    this.rlTvClass = rlTvClass;
    this.tvBag2 = tvBag2;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; addView does it below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The order btnBack, llBack, logo, rlTvClass, tv_bag2, tvClass decides which id is reported.
    // For example, with llBack and logo both absent, the message names llBack.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rlTvClass;
      RelativeLayout rlTvClass = ViewBindings.findChildViewById(rootView, id);
      if (rlTvClass == null) {
        break missingId;
      }

      // The id here is spelled tv_bag2, while the field that receives the view is tvBag2.
      id = R.id.tv_bag2;
      TextView tvBag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBag2 == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // Cast to LinearLayout without a check. The nested bindings pass their toolbar view here, so
      // that view must be a LinearLayout.
      return new ToolbarBinding((LinearLayout) rootView, btnBack, llBack, logo, rlTvClass, tvBag2,
          tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
