/*
 * Wraps the item_for_spinner layout, whose root is itself a TextView with no child views, so bind
 * needs no id lookups and only casts the root.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennevex.android.vshkole2.R;

public final class ItemForSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemForSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_for_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForSpinnerBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming rootView before the cast; a
    // non-null root of another type instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemForSpinnerBinding((TextView) rootView);
  }
}
