/*
 * Holds typed references to the eleven required children of the page_view layout and its
 * RelativeLayout root, so callers reach them as fields instead of repeated id lookups. Both
 * inflate overloads end in bind, and bind can also take a view inflated elsewhere. bind resolves
 * every id in a fixed order and builds the object only when all are present. The toolbar child is
 * wrapped in its own ToolbarBinding, so that binding's lookups run inside this bind call. Every
 * field is final and set once in the private constructor.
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
import com.zennevex.android.vshkole2.utils.ExtendedViewPager;

public final class PageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionInfo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ExtendedViewPager gallery;

  @NonNull
  public final ImageView ivBackFromBook;

  @NonNull
  public final LinearLayout llButtonSet;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final RelativeLayout rlBookTitle;

  /**
   * Not a view but a nested binding built from the view with id toolbar, so its parts are reached
   * as toolbar.btnBack, toolbar.logo and so on.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentElem;

  @NonNull
  public final TextView tvTitlePages;

  private PageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionInfo,
      @NonNull LinearLayout container, @NonNull ExtendedViewPager gallery,
      @NonNull ImageView ivBackFromBook, @NonNull LinearLayout llButtonSet,
      @NonNull TextView nextButton, @NonNull TextView prevButton,
      @NonNull RelativeLayout rlBookTitle, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCurrentElem, @NonNull TextView tvTitlePages) {
    this.rootView = rootView;
    this.actionInfo = actionInfo;
    this.container = container;
    this.gallery = gallery;
    this.ivBackFromBook = ivBackFromBook;
    this.llButtonSet = llButtonSet;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.rlBookTitle = rlBookTitle;
    this.toolbar = toolbar;
    this.tvCurrentElem = tvCurrentElem;
    this.tvTitlePages = tvTitlePages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater, but attach is always false there, so the parent only
    // shapes the root's layout parameters. Attaching happens in the lines below, and a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labelled block leaves id
    // holding the first one not found. For example, with action_info and gallery both absent, the
    // message names action_info and gallery is never searched.
    missingId: {
      id = R.id.action_info;
      ImageView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gallery;
      ExtendedViewPager gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.ivBackFromBook;
      ImageView ivBackFromBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFromBook == null) {
        break missingId;
      }

      id = R.id.llButtonSet;
      LinearLayout llButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (llButtonSet == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.rlBookTitle;
      RelativeLayout rlBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBookTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then bound. ToolbarBinding.bind throws its own exception
      // naming a missing toolbar child, and that happens before tvCurrentElem and tvTitlePages are
      // checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCurrentElem;
      TextView tvCurrentElem = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentElem == null) {
        break missingId;
      }

      id = R.id.tvTitlePages;
      TextView tvTitlePages = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePages == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout ends in a
      // ClassCastException here, after every child was found.
      return new PageViewBinding((RelativeLayout) rootView, actionInfo, container, gallery,
          ivBackFromBook, llButtonSet, nextButton, prevButton, rlBookTitle, binding_toolbar,
          tvCurrentElem, tvTitlePages);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the message,
    // and the failure surfaces as an exception rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
