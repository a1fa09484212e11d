/*
 * Wraps the pages_fragment layout, a RelativeLayout root with three required children, in an
 * object whose final fields give direct typed access to them. The inflate overloads inflate the
 * layout and pass the result to bind. bind can also take a view inflated elsewhere, and either way
 * it returns a fully populated object or throws.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

public final class PagesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableLayout tablePages;

  private PagesFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull ScrollView scrollView, @NonNull TableLayout tablePages) {
    this.rootView = rootView;
    this.container = container;
    this.scrollView = scrollView;
    this.tablePages = tablePages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the parent, if any, only shapes the root's layout
    // parameters. addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, scrollView, tablePages. The first one missing is left in id and the
    // rest are skipped, so one exception names one id.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tablePages;
      TableLayout tablePages = ViewBindings.findChildViewById(rootView, id);
      if (tablePages == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException here.
      return new PagesFragmentBinding((RelativeLayout) rootView, container, scrollView, tablePages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
