/*
 * Holds typed references to the views of the activity_sharing layout: a LinearLayoutCompat root
 * plus nine required children of TextView, LinearLayoutCompat, FrameLayout, AppCompatImageView and
 * RelativeLayout types. Both inflate overloads end in bind. bind looks up every child by id,
 * throws at the first one it cannot find, and otherwise passes them all to the constructor. The
 * public final fields are set once there and never change afterwards.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySharingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayoutCompat to fill
   * this field, and getRoot hands the same object back.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btFinish;

  @NonNull
  public final LinearLayoutCompat btShareInsta;

  @NonNull
  public final LinearLayoutCompat btShareOther;

  @NonNull
  public final LinearLayoutCompat btShareYoutube;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checking them. bind only reaches this call after every lookup
   * returned a non-null view.
   */
  public ActivitySharingBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btFinish,
      @NonNull LinearLayoutCompat btShareInsta, @NonNull LinearLayoutCompat btShareOther,
      @NonNull LinearLayoutCompat btShareYoutube, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMedia,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btShareInsta = btShareInsta;
    this.btShareOther = btShareOther;
    this.btShareYoutube = btShareYoutube;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivMedia = ivMedia;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root without
   * casting it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without layout params from any container
   * and is left detached.
   */
  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a parent only supplies layout params; the view is
   * then added by hand when attachToParent is true. That case needs a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayoutCompat root, or the cast at the return throws
   * ClassCastException even when all children are found.
   */
  @NonNull
  public static ActivitySharingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the first child
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block. That skips the return and falls through to
    // the exception code below it.
    missingId: {
      id = R.id.bt_finish;
      TextView btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_share_insta;
      LinearLayoutCompat btShareInsta = ViewBindings.findChildViewById(rootView, id);
      if (btShareInsta == null) {
        break missingId;
      }

      id = R.id.bt_share_other;
      LinearLayoutCompat btShareOther = ViewBindings.findChildViewById(rootView, id);
      if (btShareOther == null) {
        break missingId;
      }

      id = R.id.bt_share_youtube;
      LinearLayoutCompat btShareYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btShareYoutube == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_media;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySharingBinding((LinearLayoutCompat) rootView, btFinish, btShareInsta,
          btShareOther, btShareYoutube, frAds, ivBack, ivMedia, rlToolbar, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if bt_finish is
    // found but bt_share_insta is not, id equals R.id.bt_share_insta, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
