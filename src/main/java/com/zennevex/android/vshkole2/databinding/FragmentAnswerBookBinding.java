/*
 * Holds typed references to the views of the fragment_answer_book layout, found once by id so
 * callers need no findViewById calls of their own. Either inflate method inflates the layout and
 * passes its root to bind. bind looks up each required child in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. A binding built this way has every
 * field set to a non-null view, and getRoot returns the ScrollView that the layout must have as
 * its root. Callers that already hold an inflated view can call bind directly instead of inflate.
 */
package com.zennevex.android.vshkole2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.android.vshkole2.R;

/**
 * Instances come only from bind, since the constructor is private, so adding a view means adding
 * its field, constructor parameter, assignment and lookup together.
 */
public final class FragmentAnswerBookBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; bind casts whatever view it
   * receives to ScrollView, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public fields take the ids' names in camel case, e.g. im_delete_book1 becomes
   * imDeleteBook1; being final and set once in the constructor, each keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final TextView imDeleteBook1;

  @NonNull
  public final TextView imDeleteBook2;

  @NonNull
  public final TextView imDeleteBook3;

  /**
   * Ids outside a 1, 2, 3 series, such as imageView25 and linearLayout6, are required just like
   * the rest, and a missing one makes bind fail the same way.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Many ids come in sets with suffixes 1, 2 and 3, such as iv_cover_container1 to
   * iv_cover_container3; each member is a separate required view, so the layout must define all
   * three.
   */
  @NonNull
  public final ImageView ivCoverContainer1;

  @NonNull
  public final ImageView ivCoverContainer2;

  @NonNull
  public final ImageView ivCoverContainer3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llBtnAdd1;

  @NonNull
  public final LinearLayout llBtnAdd2;

  @NonNull
  public final LinearLayout llBtnAdd3;

  @NonNull
  public final LinearLayout llContainerBook1;

  @NonNull
  public final LinearLayout llContainerBook2;

  @NonNull
  public final LinearLayout llContainerBook3;

  @NonNull
  public final LinearLayout llSpecificationContainer1;

  @NonNull
  public final LinearLayout llSpecificationContainer2;

  @NonNull
  public final LinearLayout llSpecificationContainer3;

  /**
   * In the progressBar and rlCover sets the first member has no digit, so the sets read
   * progressBar, progressBar2, progressBar3 and rlCover, rlCover2, rlCover3 rather than starting
   * at 1.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlCover2;

  @NonNull
  public final RelativeLayout rlCover3;

  /**
   * textView, textView6, textView7 and textView8 are unrelated ids here; the gap in numbering has
   * no effect, as each one is looked up on its own.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Field types match the local each lookup is assigned to in bind; e.g. tvAuthorsContainer1 is a
   * TextView, so if the layout put that id on another view class the assignment would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView tvAuthorsContainer1;

  @NonNull
  public final TextView tvAuthorsContainer2;

  @NonNull
  public final TextView tvAuthorsContainer3;

  @NonNull
  public final TextView tvSizeContainer1;

  @NonNull
  public final TextView tvSizeContainer2;

  @NonNull
  public final TextView tvSizeContainer3;

  @NonNull
  public final TextView tvSpecificationContainer1;

  @NonNull
  public final TextView tvSpecificationContainer2;

  @NonNull
  public final TextView tvSpecificationContainer3;

  @NonNull
  public final TextView tvYearContainer1;

  @NonNull
  public final TextView tvYearContainer2;

  @NonNull
  public final TextView tvYearContainer3;

  /**
   * Only stores what bind passes in and does no null checks of its own; it relies on bind having
   * rejected every null first, and being private keeps other callers from passing one.
   */
  private FragmentAnswerBookBinding(@NonNull ScrollView rootView,
      @NonNull TextView imDeleteBook1, @NonNull TextView imDeleteBook2,
      @NonNull TextView imDeleteBook3, @NonNull ImageView imageView2, @NonNull ImageView imageView25,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView ivCoverContainer1, @NonNull ImageView ivCoverContainer2,
      @NonNull ImageView ivCoverContainer3, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout llBtnAdd1, @NonNull LinearLayout llBtnAdd2,
      @NonNull LinearLayout llBtnAdd3, @NonNull LinearLayout llContainerBook1,
      @NonNull LinearLayout llContainerBook2, @NonNull LinearLayout llContainerBook3,
      @NonNull LinearLayout llSpecificationContainer1,
      @NonNull LinearLayout llSpecificationContainer2,
      @NonNull LinearLayout llSpecificationContainer3, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlCover2,
      @NonNull RelativeLayout rlCover3, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView tvAuthorsContainer1, @NonNull TextView tvAuthorsContainer2,
      @NonNull TextView tvAuthorsContainer3, @NonNull TextView tvSizeContainer1,
      @NonNull TextView tvSizeContainer2, @NonNull TextView tvSizeContainer3,
      @NonNull TextView tvSpecificationContainer1, @NonNull TextView tvSpecificationContainer2,
      @NonNull TextView tvSpecificationContainer3, @NonNull TextView tvYearContainer1,
      @NonNull TextView tvYearContainer2, @NonNull TextView tvYearContainer3) {
    this.rootView = rootView;
    this.imDeleteBook1 = imDeleteBook1;
    this.imDeleteBook2 = imDeleteBook2;
    this.imDeleteBook3 = imDeleteBook3;
    this.imageView2 = imageView2;
    this.imageView25 = imageView25;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivCoverContainer1 = ivCoverContainer1;
    this.ivCoverContainer2 = ivCoverContainer2;
    this.ivCoverContainer3 = ivCoverContainer3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout6 = linearLayout6;
    this.llBtnAdd1 = llBtnAdd1;
    this.llBtnAdd2 = llBtnAdd2;
    this.llBtnAdd3 = llBtnAdd3;
    this.llContainerBook1 = llContainerBook1;
    this.llContainerBook2 = llContainerBook2;
    this.llContainerBook3 = llContainerBook3;
    this.llSpecificationContainer1 = llSpecificationContainer1;
    this.llSpecificationContainer2 = llSpecificationContainer2;
    this.llSpecificationContainer3 = llSpecificationContainer3;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.rlCover = rlCover;
    this.rlCover2 = rlCover2;
    this.rlCover3 = rlCover3;
    this.textView = textView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvAuthorsContainer1 = tvAuthorsContainer1;
    this.tvAuthorsContainer2 = tvAuthorsContainer2;
    this.tvAuthorsContainer3 = tvAuthorsContainer3;
    this.tvSizeContainer1 = tvSizeContainer1;
    this.tvSizeContainer2 = tvSizeContainer2;
    this.tvSizeContainer3 = tvSizeContainer3;
    this.tvSpecificationContainer1 = tvSpecificationContainer1;
    this.tvSpecificationContainer2 = tvSpecificationContainer2;
    this.tvSpecificationContainer3 = tvSpecificationContainer3;
    this.tvYearContainer1 = tvYearContainer1;
    this.tvYearContainer2 = tvYearContainer2;
    this.tvYearContainer3 = tvYearContainer3;
  }

  /**
   * Narrows ViewBinding's getRoot to ScrollView so callers get the concrete type without a cast;
   * it returns the same instance on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build layout params from, so the root's layout_ attributes in the XML are
   * dropped, and the three-argument form is needed when they matter.
   */
  @NonNull
  public static FragmentAnswerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * with a parent and false, the parent only supplies layout params and the caller adds the view
   * later.
   */
  @NonNull
  public static FragmentAnswerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below: with true the inflater would
    // return the parent rather than the inflated root, and bind needs the layout's own root to
    // cast and search.
    View root = inflater.inflate(R.layout.fragment_answer_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks each required child in the order the fields are declared before building anything; no
   * binding is created unless every lookup succeeds.
   */
  @NonNull
  public static FragmentAnswerBookBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump with a plain break to one shared error path
    // below the block; the block ends in a return, so that path runs only after a break.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first is reported;
      // e.g. with both textView and tv_year_container3 absent, bind stops at textView and the
      // exception names it.
      id = R.id.im_delete_book1;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id; its generic result is cast to the declared local type on assignment.
      TextView imDeleteBook1 = ViewBindings.findChildViewById(rootView, id);
      if (imDeleteBook1 == null) {
        break missingId;
      }

      id = R.id.im_delete_book2;
      TextView imDeleteBook2 = ViewBindings.findChildViewById(rootView, id);
      if (imDeleteBook2 == null) {
        break missingId;
      }

      id = R.id.im_delete_book3;
      TextView imDeleteBook3 = ViewBindings.findChildViewById(rootView, id);
      if (imDeleteBook3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_cover_container1;
      ImageView ivCoverContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverContainer1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_container2;
      ImageView ivCoverContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverContainer2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_container3;
      ImageView ivCoverContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverContainer3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_btn_add1;
      LinearLayout llBtnAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAdd1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_add2;
      LinearLayout llBtnAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAdd2 == null) {
        break missingId;
      }

      id = R.id.ll_btn_add3;
      LinearLayout llBtnAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAdd3 == null) {
        break missingId;
      }

      id = R.id.ll_container_book1;
      LinearLayout llContainerBook1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBook1 == null) {
        break missingId;
      }

      id = R.id.ll_container_book2;
      LinearLayout llContainerBook2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBook2 == null) {
        break missingId;
      }

      id = R.id.ll_container_book3;
      LinearLayout llContainerBook3 = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBook3 == null) {
        break missingId;
      }

      id = R.id.llSpecification_container1;
      LinearLayout llSpecificationContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationContainer1 == null) {
        break missingId;
      }

      id = R.id.llSpecification_container2;
      LinearLayout llSpecificationContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationContainer2 == null) {
        break missingId;
      }

      id = R.id.llSpecification_container3;
      LinearLayout llSpecificationContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationContainer3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rlCover2;
      RelativeLayout rlCover2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCover2 == null) {
        break missingId;
      }

      id = R.id.rlCover3;
      RelativeLayout rlCover3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCover3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_authors_container1;
      TextView tvAuthorsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorsContainer1 == null) {
        break missingId;
      }

      id = R.id.tv_authors_container2;
      TextView tvAuthorsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorsContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_authors_container3;
      TextView tvAuthorsContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorsContainer3 == null) {
        break missingId;
      }

      id = R.id.tvSize_container1;
      TextView tvSizeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeContainer1 == null) {
        break missingId;
      }

      id = R.id.tvSize_container2;
      TextView tvSizeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeContainer2 == null) {
        break missingId;
      }

      id = R.id.tvSize_container3;
      TextView tvSizeContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeContainer3 == null) {
        break missingId;
      }

      id = R.id.tvSpecification_container1;
      TextView tvSpecificationContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationContainer1 == null) {
        break missingId;
      }

      id = R.id.tvSpecification_container2;
      TextView tvSpecificationContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationContainer2 == null) {
        break missingId;
      }

      id = R.id.tvSpecification_container3;
      TextView tvSpecificationContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationContainer3 == null) {
        break missingId;
      }

      id = R.id.tv_year_container1;
      TextView tvYearContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearContainer1 == null) {
        break missingId;
      }

      id = R.id.tv_year_container2;
      TextView tvYearContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_year_container3;
      TextView tvYearContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearContainer3 == null) {
        break missingId;
      }

      // Reached only after every lookup found its view, so each argument passed here is non-null.
      return new FragmentAnswerBookBinding((ScrollView) rootView, imDeleteBook1, imDeleteBook2,
          imDeleteBook3, imageView2, imageView25, imageView3, imageView4, ivCoverContainer1,
          ivCoverContainer2, ivCoverContainer3, linearLayout, linearLayout2, linearLayout6,
          llBtnAdd1, llBtnAdd2, llBtnAdd3, llContainerBook1, llContainerBook2, llContainerBook3,
          llSpecificationContainer1, llSpecificationContainer2, llSpecificationContainer3,
          progressBar, progressBar2, progressBar3, rlCover, rlCover2, rlCover3, textView, textView6,
          textView7, textView8, tvAuthorsContainer1, tvAuthorsContainer2, tvAuthorsContainer3,
          tvSizeContainer1, tvSizeContainer2, tvSizeContainer3, tvSpecificationContainer1,
          tvSpecificationContainer2, tvSpecificationContainer3, tvYearContainer1, tvYearContainer2,
          tvYearContainer3);
    }
    // Runs only after a break, when id still holds the id that failed; getResourceName turns it
    // into the full name in the form package:type/entry, so the message reads e.g. Missing
    // required view with ID: <package>:id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown rather than a dedicated type, so callers handling a
    // failed bind must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
