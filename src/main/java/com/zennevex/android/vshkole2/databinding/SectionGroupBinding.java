/*
 * Binds the section_group layout, whose LinearLayout root holds four required descendants: two
 * ImageViews, a RelativeLayout and a TextView. Either inflate overload leads into bind, which
 * finds each id in turn and builds the binding only if all four exist. Its imageView2 and
 * tvTitleSection ids match those of SectionItemBinding, whose layout has no ivArrow or
 * rlBackground.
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

public final class SectionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvTitleSection;

  private SectionGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlBackground,
      @NonNull TextView tvTitleSection) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivArrow = ivArrow;
    this.rlBackground = rlBackground;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is done by addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGroupBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break leaves id at that view's id. For example, with ivArrow
    // absent, rlBackground and tvTitleSection are never searched and the message names ivArrow.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tvTitleSection;
      TextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      // Root is cast to LinearLayout without a check.
      return new SectionGroupBinding((LinearLayout) rootView, imageView2, ivArrow, rlBackground,
          tvTitleSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
