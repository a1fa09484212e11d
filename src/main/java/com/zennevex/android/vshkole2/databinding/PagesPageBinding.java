/*
 * Binds the pages_page layout, a RelativeLayout root with five required child views, one of which,
 * toolbar, is further wrapped in a ToolbarBinding. Both inflate overloads funnel into bind, which
 * looks the children up in a fixed order and either returns the populated binding or throws on the
 * first absent id. It shares the ids action_info, ivBackFromBook, rlBookTitle, toolbar and
 * tvTitlePages with PageViewBinding. In place of that layout's gallery and button views it has a
 * FrameLayout with id fragment.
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

public final class PagesPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionInfo;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivBackFromBook;

  @NonNull
  public final RelativeLayout rlBookTitle;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitlePages;

  private PagesPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionInfo,
      @NonNull FrameLayout fragment, @NonNull ImageView ivBackFromBook,
      @NonNull RelativeLayout rlBookTitle, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitlePages) {
    this.rootView = rootView;
    this.actionInfo = actionInfo;
    this.fragment = fragment;
    this.ivBackFromBook = ivBackFromBook;
    this.rlBookTitle = rlBookTitle;
    this.toolbar = toolbar;
    this.tvTitlePages = tvTitlePages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then attaches by addView, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.pages_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the block can exit with the missing id already known. The
    // order here decides which id the exception names when several are absent.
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

      id = R.id.ivBackFromBook;
      ImageView ivBackFromBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFromBook == null) {
        break missingId;
      }

      id = R.id.rlBookTitle;
      RelativeLayout rlBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBookTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any view missing inside the toolbar makes ToolbarBinding.bind throw from here, before
      // tvTitlePages is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTitlePages;
      TextView tvTitlePages = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePages == null) {
        break missingId;
      }

      return new PagesPageBinding((RelativeLayout) rootView, actionInfo, fragment, ivBackFromBook,
          rlBookTitle, binding_toolbar, tvTitlePages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
