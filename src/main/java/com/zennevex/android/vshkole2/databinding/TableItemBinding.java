/*
 * Binds the table_item layout, whose LinearLayout root must contain a TextView with id table_item.
 * With only one lookup, bind needs no labelled block: it throws straight away when the view is
 * absent and otherwise builds the binding.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

public final class TableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableItem;

  private TableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tableItem) {
    this.rootView = rootView;
    this.tableItem = tableItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableItemBinding bind(@NonNull View rootView) {
    int id = R.id.table_item;
    // findChildViewById searches the root's children and their descendants, not the root itself,
    // so an id on the root would not be found.
    TextView tableItem = ViewBindings.findChildViewById(rootView, id);
    if (tableItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TableItemBinding((LinearLayout) rootView, tableItem);
  }
}
