/*
 * Binds the item_for_subject_list layout: a LinearLayout root holding one required TextView,
 * tv_label_subject, exposed as tvLabelSubject. Both inflate methods funnel into bind, which looks
 * the child up and either builds the binding or throws naming the missing id.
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

public final class ItemForSubjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelSubject;

  private ItemForSubjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelSubject) {
    this.rootView = rootView;
    this.tvLabelSubject = tvLabelSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards so that the view handed to bind is the layout root, not
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_for_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForSubjectListBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_label_subject;
      TextView tvLabelSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubject == null) {
        break missingId;
      }

      return new ItemForSubjectListBinding((LinearLayout) rootView, tvLabelSubject);
    }
    // Reached only when the lookup returned null; the id is resolved to its full resource name for
    // the message, and the root is never cast on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
