/*
 * Holds typed references to the root RelativeLayout of the result layout and ten named children:
 * six ImageViews, a LinearLayout and three RelativeLayouts. Callers get an instance through
 * inflate, which loads R.layout.fragment_result, or through bind on a view that is already
 * inflated. Both paths reach the constructor only after every child lookup has succeeded. The
 * fields are final and public, so a caller reads views directly, and getRoot returns the same
 * RelativeLayout passed in.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseWatermark;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlWaterMark;

  public ResultFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseWatermark, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivPlay, @NonNull ImageView ivResult,
      @NonNull ImageView ivWatermark, @NonNull LinearLayout llImage,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlWaterMark) {
    this.rootView = rootView;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivPlay = ivPlay;
    this.ivResult = ivResult;
    this.ivWatermark = ivWatermark;
    this.llImage = llImage;
    this.rlImage = rlImage;
    this.rlResult = rlResult;
    this.rlWaterMark = rlWaterMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, the only combination in which a null parent
    // is accepted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always receives the inflated root itself. Calling
    // inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, so when several children are missing the exception names the
    // first one checked. For example, with both ivPlay and rlResult absent, id is left at
    // R.id.ivPlay.
    missingId: {
      id = R.id.ivCloseWatermark;
      ImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlResult;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rlWaterMark;
      RelativeLayout rlWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (rlWaterMark == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast requires rootView to be
      // a RelativeLayout.
      return new ResultFragmentBinding((RelativeLayout) rootView, ivCloseWatermark, ivImage1,
          ivImage2, ivPlay, ivResult, ivWatermark, llImage, rlImage, rlResult, rlWaterMark);
    }
    // getResourceName turns the integer id back into its package-qualified name for the message.
    // Because the exception is the unchecked NullPointerException, callers are not forced to catch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
