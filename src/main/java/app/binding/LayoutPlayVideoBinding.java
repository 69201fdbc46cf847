/*
 * Binds the layout_play_video layout, whose RelativeLayout root holds fifteen required children:
 * image views, LinearLayout groups, a GifImageView, an ExoPlayer PlayerView and four TextViews.
 * inflate builds the tree and calls bind. bind finds every child by id in declaration order and
 * returns a binding only when all fifteen are present. A binding keeps final references to those
 * views, so callers reach them as fields without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutPlayVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavorite;

  /**
   * This is a plain ImageView, unlike the other image fields, so any ImageView subclass under id
   * ivPlay satisfies bind.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivStyle;

  /**
   * Bound from the resource id iv_thumb; the snake-case id becomes the camel-case field name.
   */
  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout llCreateYours;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llStyle;

  /**
   * Holds a GifImageView; a view of another type under id lottieLoading makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final GifImageView lottieLoading;

  /**
   * Typed as the ExoPlayer PlayerView, so the layout must declare that class under id playerView.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDescriptionTrending;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvNameTrending;

  @NonNull
  public final TextView tvStyle;

  /**
   * Takes the root plus the fifteen children in field order. bind checks that all of them were
   * found before calling this, but direct callers must pass non-null views themselves.
   */
  public LayoutPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFavorite, @NonNull ImageView ivPlay,
      @NonNull AppCompatImageView ivPremium, @NonNull AppCompatImageView ivStyle,
      @NonNull AppCompatImageView ivThumb, @NonNull LinearLayout layoutFavorite,
      @NonNull LinearLayout llCreateYours, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llStyle, @NonNull GifImageView lottieLoading,
      @NonNull PlayerView playerView, @NonNull TextView tvDescriptionTrending,
      @NonNull TextView tvFavorite, @NonNull TextView tvNameTrending, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivPlay = ivPlay;
    this.ivPremium = ivPremium;
    this.ivStyle = ivStyle;
    this.ivThumb = ivThumb;
    this.layoutFavorite = layoutFavorite;
    this.llCreateYours = llCreateYours;
    this.llFavorite = llFavorite;
    this.llStyle = llStyle;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.tvDescriptionTrending = tvDescriptionTrending;
    this.tvFavorite = tvFavorite;
    this.tvNameTrending = tvNameTrending;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout params
    // while attachment stays optional. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view. With
    // ivStyle absent, for example, ivFavorite, ivPlay and ivPremium are found, id is R.id.ivStyle,
    // and the remaining eleven lookups never run.
    missingId: {
      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.llCreateYours;
      LinearLayout llCreateYours = ViewBindings.findChildViewById(rootView, id);
      if (llCreateYours == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // Reached after ten successful lookups; a missing player view still discards all of them and
      // throws.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTrending;
      TextView tvDescriptionTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTrending == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvNameTrending;
      TextView tvNameTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrending == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutPlayVideoBinding((RelativeLayout) rootView, ivFavorite, ivPlay, ivPremium,
          ivStyle, ivThumb, layoutFavorite, llCreateYours, llFavorite, llStyle, lottieLoading,
          playerView, tvDescriptionTrending, tvFavorite, tvNameTrending, tvStyle);
    }
    // The message carries the resource name of the first missing id only, not a list of every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
