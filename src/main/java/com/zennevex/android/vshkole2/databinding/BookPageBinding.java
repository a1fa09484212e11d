/*
 * Finds and types the views of the book_page layout, failing at once with the resource name of any
 * required id that is absent. inflate builds the view tree without attaching it, adds it to the
 * parent afterwards when asked, and then hands it to bind. bind looks up each id in turn and wraps
 * the included toolbar in its own ToolbarBinding.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zennevex.android.vshkole2.R;

/**
 * Holds typed references to the views of R.layout.book_page: the toolbar, the title row with the
 * info icon, and the pager of the book's contents. The root must be a RelativeLayout.
 */
public final class BookPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionInfo;

  @NonNull
  public final RelativeLayout rlBookTitle;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitleBook;

  @NonNull
  public final ViewPager vpBookPager;

  private BookPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionInfo,
      @NonNull RelativeLayout rlBookTitle, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitleBook, @NonNull ViewPager vpBookPager) {
    this.rootView = rootView;
    this.actionInfo = actionInfo;
    this.rlBookTitle = rlBookTitle;
    this.toolbar = toolbar;
    this.tvTitleBook = tvTitleBook;
    this.vpBookPager = vpBookPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned root as the inflated view
    // rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing id,
    // so the single throw below can name it. For example, without vpBookPager, id is
    // R.id.vpBookPager when the block exits.
    missingId: {
      id = R.id.action_info;
      ImageView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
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
      // The toolbar is stored through its own binding class rather than as a plain View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTitleBook;
      TextView tvTitleBook = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBook == null) {
        break missingId;
      }

      id = R.id.vpBookPager;
      ViewPager vpBookPager = ViewBindings.findChildViewById(rootView, id);
      if (vpBookPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new BookPageBinding((RelativeLayout) rootView, actionInfo, rlBookTitle,
          binding_toolbar, tvTitleBook, vpBookPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
