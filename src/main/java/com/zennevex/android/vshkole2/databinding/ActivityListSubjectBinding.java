/*
 * Holds typed references to the views of the activity_list_subject layout: an ImageView, a
 * RecyclerView list, the LinearLayout subjectBack, an included toolbar wrapped in ToolbarBinding
 * and a title TextView, all under a RelativeLayout root. inflate builds the view tree unattached
 * and passes its root to bind. bind finds each child by id and builds the binding once all five
 * are present; the first missing one makes it throw NullPointerException with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

public final class ActivityListSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout subjectBack;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubjectTitle;

  private ActivityListSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView3, @NonNull RecyclerView listView,
      @NonNull LinearLayout subjectBack, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.listView = listView;
    this.subjectBack = subjectBack;
    this.toolbar = toolbar;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root is returned; when requested,
    // addView below attaches it.
    View root = inflater.inflate(R.layout.activity_list_subject, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.subject_back;
      LinearLayout subjectBack = ViewBindings.findChildViewById(rootView, id);
      if (subjectBack == null) {
        break missingId;
      }

      // The toolbar is bound before the title is checked, so a layout missing tv_subjectTitle
      // still runs ToolbarBinding.bind before the error.
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_subjectTitle;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      return new ActivityListSubjectBinding((RelativeLayout) rootView, imageView3, listView,
          subjectBack, binding_toolbar, tvSubjectTitle);
    }
    // id still holds the last id tried, so the message names the view that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
