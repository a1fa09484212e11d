/*
 * Binds the linear_layout_row layout, whose LinearLayout root must contain a LinearLayout with id
 * layout_row, exposed as layoutRow. inflate hands the inflated root to bind, which fails with the
 * id's resource name if that child is absent.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

public final class LinearLayoutRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching under the root with findChildViewById, so this is a child view and not the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRow;

  private LinearLayoutRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRow) {
    this.rootView = rootView;
    this.layoutRow = layoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutRowBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_row;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      // Both arguments are non-null here because the lookup passed; rootView is cast to
      // LinearLayout, which throws ClassCastException if the layout's root is another type.
      return new LinearLayoutRowBinding((LinearLayout) rootView, layoutRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
