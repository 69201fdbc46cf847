/*
 * Gives typed access to the activity_choose_style layout: a ConstraintLayout root plus eight
 * children that must all exist. The inflate overloads create the tree and delegate to bind. bind
 * finds the children in a fixed order and constructs the binding only once every lookup succeeds;
 * otherwise it throws with the name of the first absent id.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityChooseStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frNativeAd;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds a GifImageView; the assignment in bind throws ClassCastException if the view under id
   * lottieLoading has another type.
   */
  @NonNull
  public final GifImageView lottieLoading;

  @NonNull
  public final RecyclerView rcvStyle;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  public ActivityChooseStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frNativeAd, @NonNull AppCompatImageView ivBack,
      @NonNull GifImageView lottieLoading, @NonNull RecyclerView rcvStyle,
      @NonNull RelativeLayout rlToolbar, @NonNull AppCompatTextView tvAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.frNativeAd = frNativeAd;
    this.ivBack = ivBack;
    this.lottieLoading = lottieLoading;
    this.rcvStyle = rcvStyle;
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
  public static ActivityChooseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so XML layout params on the root are not applied
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // letting this method decide on attachment. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_choose_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStyleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The resource id fr_ads maps to the field frAds. Ids are set before each lookup, so a break
      // leaves id naming the child that was not found.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frNativeAd;
      FrameLayout frNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcvStyle;
      RecyclerView rcvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvStyle == null) {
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

      // The cast happens last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all eight children were found.
      return new ActivityChooseStyleBinding((ConstraintLayout) rootView, frAds, frNativeAd, ivBack,
          lottieLoading, rcvStyle, rlToolbar, tvAdd, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name, for example one ending in
    // id/tvTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
