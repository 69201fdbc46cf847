/*
 * Holds typed references to the root ConstraintLayout of the activity_choose_music layout and its
 * eight required children. Both inflate overloads build the tree from that layout and pass it to
 * bind. bind finds each child by id in a fixed order, then hands them, with the cast root, to the
 * constructor. bind also accepts a tree inflated elsewhere, but it never returns a partial result:
 * one absent child makes it throw.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityChooseMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdBanner;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as a Lottie animation view, so the view with id lottieLoading must be of that type or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvMusic;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  public ActivityChooseMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdBanner, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivBack, @NonNull LottieAnimationView lottieLoading,
      @NonNull RecyclerView rcvMusic, @NonNull RelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frAdBanner = frAdBanner;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.lottieLoading = lottieLoading;
    this.rcvMusic = rcvMusic;
    this.rlToolbar = rlToolbar;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done by addView below.
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMusicBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Ids are assigned before each lookup so that after a break id still names the absent child.
    // If, say, only ivBack is missing, frAdBanner and frAds are found, id becomes R.id.ivBack and
    // control jumps past the return.
    missingId: {
      id = R.id.frAdBanner;
      FrameLayout frAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (frAdBanner == null) {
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

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcvMusic;
      RecyclerView rcvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvMusic == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here
      // even when all children were found.
      return new ActivityChooseMusicBinding((ConstraintLayout) rootView, frAdBanner, frAds, ivBack,
          lottieLoading, rcvMusic, rlToolbar, tvAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
