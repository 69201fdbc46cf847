/*
 * Binds the fragment_show_image_result layout: a LinearLayoutCompat root with 15 required
 * children, made up of eight image views, two LinearLayouts, four RelativeLayouts and one
 * TextView. inflate builds the layout from resources and passes its root to bind. bind looks up
 * each child id in turn and throws a NullPointerException naming the first one absent, so a
 * constructed instance has every field set. The object keeps only these final references, and
 * getRoot hands back the root for the caller to display or attach.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShowImageResultBinding implements ViewBinding {
  /**
   * Set from bind's argument through a cast to LinearLayoutCompat, so bind accepts only a root of
   * that class.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCloseWatermark;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * ivImage1, ivImage2, ivPlay and ivResult are plain ImageView, while the other four image fields
   * are AppCompatImageView; if a view's class changes in the layout, the field and lookup type
   * here must stay compatible, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final AppCompatImageView ivWatermark;

  @NonNull
  public final LinearLayout llImage;

  /**
   * A LinearLayout here, while ActivityResultBinding types its llShare as RelativeLayout; each
   * binding follows its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlWaterMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checks; only bind guarantees that they are non-null.
   */
  public FragmentShowImageResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCloseWatermark,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivPlay, @NonNull ImageView ivResult, @NonNull AppCompatImageView ivWatermark,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlWaterMark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivDelete = ivDelete;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivPlay = ivPlay;
    this.ivResult = ivResult;
    this.ivWatermark = ivWatermark;
    this.llImage = llImage;
    this.llShare = llShare;
    this.rlImage = rlImage;
    this.rlResult = rlResult;
    this.rlToolbar = rlToolbar;
    this.rlWaterMark = rlWaterMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_show_image_result, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowImageResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Apart from break, the block's only exit is the return, so reaching the throw means id holds
    // a view that was not found.
    missingId: {
      // The first absent id in this order is the one reported, even if later ones are absent too.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseWatermark;
      AppCompatImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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
      AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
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

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rlWaterMark;
      RelativeLayout rlWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (rlWaterMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four AppCompatImageViews, four ImageViews and four RelativeLayouts are passed by position,
      // so a swap within one type compiles yet binds the wrong view; keep the order equal to the
      // constructor's.
      return new FragmentShowImageResultBinding((LinearLayoutCompat) rootView, ivBack,
          ivCloseWatermark, ivDelete, ivImage1, ivImage2, ivPlay, ivResult, ivWatermark, llImage,
          llShare, rlImage, rlResult, rlToolbar, rlWaterMark, tvTitle);
    }
    // Resolves the failed id to its full resource name, in the form <package>:id/tvTitle, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
