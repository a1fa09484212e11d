/*
 * Holds typed references to the views of the book layout: a RelativeLayout root holding an
 * AnimatedExpandableListView, a list class from the app's adapter package. inflate builds the tree
 * unattached and passes the root to bind. bind looks up elvSections by id and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;
import com.zennevex.android.vshkole2.adapter.AnimatedExpandableListView;

public final class BookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedExpandableListView elvSections;

  private BookBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedExpandableListView elvSections) {
    this.rootView = rootView;
    this.elvSections = elvSections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root; attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.elvSections;
      // The lookup's type comes from the target variable, so a view of another class under this id
      // fails the cast here instead of reaching the missing-view error.
      AnimatedExpandableListView elvSections = ViewBindings.findChildViewById(rootView, id);
      if (elvSections == null) {
        break missingId;
      }

      return new BookBinding((RelativeLayout) rootView, elvSections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
