/*
 * Binds the subparagraph layout, a RelativeLayout root with five required child views, and wraps
 * the child with id toolbar in a nested ToolbarBinding. Callers reach it through the inflate
 * overloads or bind, and each path ends in bind. bind resolves ids in a fixed order and either
 * returns a complete object or throws a NullPointerException naming the first missing id. Its
 * shape mirrors PagesPageBinding, with ivBackFromParagraph, rlParagraphTitle and tvTitleParagraph
 * in place of that layout's ivBackFromBook, rlBookTitle and tvTitlePages.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

public final class SubparagraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionInfo;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivBackFromParagraph;

  @NonNull
  public final RelativeLayout rlParagraphTitle;

  /**
   * A nested binding rather than a view; the toolbar view itself is toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitleParagraph;

  private SubparagraphBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionInfo,
      @NonNull FrameLayout fragment, @NonNull ImageView ivBackFromParagraph,
      @NonNull RelativeLayout rlParagraphTitle, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitleParagraph) {
    this.rootView = rootView;
    this.actionInfo = actionInfo;
    this.fragment = fragment;
    this.ivBackFromParagraph = ivBackFromParagraph;
    this.rlParagraphTitle = rlParagraphTitle;
    this.toolbar = toolbar;
    this.tvTitleParagraph = tvTitleParagraph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubparagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubparagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.subparagraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubparagraphBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first so the code after the block can report exactly which view was
    // absent. For example, with fragment missing, ivBackFromParagraph and later ids are not
    // searched.
    missingId: {
      id = R.id.action_info;
      ImageView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.ivBackFromParagraph;
      ImageView ivBackFromParagraph = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFromParagraph == null) {
        break missingId;
      }

      id = R.id.rlParagraphTitle;
      RelativeLayout rlParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlParagraphTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar raises ToolbarBinding's own exception here, ahead of the
      // tvTitleParagraph check.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTitleParagraph;
      TextView tvTitleParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleParagraph == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout.
      return new SubparagraphBinding((RelativeLayout) rootView, actionInfo, fragment,
          ivBackFromParagraph, rlParagraphTitle, binding_toolbar, tvTitleParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
