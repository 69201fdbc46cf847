/*
 * Gives typed access to the 26 required child views of the activity_result layout and to its
 * ConstraintLayout root. An instance comes either from inflate, which builds the layout from
 * resources and hands the root to bind, or from bind called directly on an existing view tree.
 * bind resolves each child id in a fixed order and constructs the object only after every lookup
 * succeeds, so each public field of a returned instance is non-null. The class holds nothing
 * beyond these final references, so reading or changing a view through a field acts on that view
 * in the tree.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * bind fills this with the view it was given, cast to ConstraintLayout only after all child
   * lookups succeed, so a root of another class ends in ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerBottom;

  @NonNull
  public final FrameLayout bannerTop;

  @NonNull
  public final AppCompatImageView ivAddToGallery;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivIndicator1;

  @NonNull
  public final AppCompatImageView ivIndicator2;

  @NonNull
  public final AppCompatImageView ivIndicator3;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayout llAddToGallery;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayoutCompat llLike;

  /**
   * Typed as RelativeLayout, so the view with id llShare must be that class or a subclass, or bind
   * throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout llShare;

  /**
   * Typed as GifImageView, not LottieAnimationView, so code using this field works through
   * GifImageView's API.
   */
  @NonNull
  public final GifImageView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieSwipe;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAddToGallery;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerTrending2;

  /**
   * Copies each argument into its field with no null or type checks; bind has already verified
   * every view, so code calling this directly must supply views from the same tree itself.
   */
  public ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerBottom, @NonNull FrameLayout bannerTop,
      @NonNull AppCompatImageView ivAddToGallery, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDislike,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivIndicator1,
      @NonNull AppCompatImageView ivIndicator2, @NonNull AppCompatImageView ivIndicator3,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivPremium,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llAction,
      @NonNull LinearLayout llAddToGallery, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayoutCompat llLike, @NonNull RelativeLayout llShare,
      @NonNull GifImageView lottieLoading, @NonNull LottieAnimationView lottieSwipe,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvAddToGallery, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerTrending2) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.ivAddToGallery = ivAddToGallery;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDislike = ivDislike;
    this.ivHome = ivHome;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivLike = ivLike;
    this.ivPremium = ivPremium;
    this.ivShare = ivShare;
    this.llAction = llAction;
    this.llAddToGallery = llAddToGallery;
    this.llIndicator = llIndicator;
    this.llLike = llLike;
    this.llShare = llShare;
    this.lottieLoading = lottieLoading;
    this.lottieSwipe = lottieSwipe;
    this.rlLoading = rlLoading;
    this.rlToolbar = rlToolbar;
    this.tvAddToGallery = tvAddToGallery;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewPagerTrending2 = viewPagerTrending2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view stored at construction; after inflate with attachToParent true, this is the
    // same view that was added to parent.
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes do not become layout params, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout
    // root rather than the parent, which is what bind needs; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves the block before the return and falls through to the throw below, with id
    // still set to the lookup that found nothing.
    missingId: {
      // Lookups stop at the first absent view, so when several are absent only the earliest in
      // this order is reported; a view that is found but is not of the declared class throws
      // ClassCastException at the assignment instead.
      id = R.id.banner_bottom;
      FrameLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_top;
      FrameLayout bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.ivAddToGallery;
      AppCompatImageView ivAddToGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToGallery == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Ids mix snake_case (iv_dislike) and camelCase (ivHome) while the fields are all camelCase,
      // so renaming an id in the layout means updating the R.id reference here even if the field
      // name stays.
      id = R.id.iv_dislike;
      AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivIndicator1;
      AppCompatImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivIndicator2;
      AppCompatImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivIndicator3;
      AppCompatImageView ivIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llAddToGallery;
      LinearLayout llAddToGallery = ViewBindings.findChildViewById(rootView, id);
      if (llAddToGallery == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llShare;
      RelativeLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.lottieSwipe;
      LottieAnimationView lottieSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwipe == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvAddToGallery;
      TextView tvAddToGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToGallery == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerTrending2;
      ViewPager2 viewPagerTrending2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrending2 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. Eleven of the arguments are
      // AppCompatImageView and are passed by position, so swapping two of them still compiles but
      // binds the wrong view; keep this order equal to the constructor's.
      return new ActivityResultBinding((ConstraintLayout) rootView, bannerBottom, bannerTop,
          ivAddToGallery, ivBack, ivDelete, ivDislike, ivHome, ivIndicator1, ivIndicator2,
          ivIndicator3, ivLike, ivPremium, ivShare, llAction, llAddToGallery, llIndicator, llLike,
          llShare, lottieLoading, lottieSwipe, rlLoading, rlToolbar, tvAddToGallery, tvShare,
          tvTitle, viewPagerTrending2);
    }
    // getResourceName turns the int id into its full name, in the form <package>:id/ivBack, so the
    // message names the view; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time rather than later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
