/*
 * Binds the fragment_play_trending layout, a RelativeLayout containing a ViewPager2, a toolbar
 * with back, premium and limit views, a Lottie swipe-guide animation and a banner container.
 * inflate builds the tree and passes its root to bind. bind looks up each of the ten children by
 * id in a fixed order and fails on the first one absent, with a NullPointerException naming that
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public final class TrendingDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final LinearLayout llLimit;

  /**
   * A LottieAnimationView from the Lottie library. bind treats it like any other view and neither
   * starts nor configures the animation.
   */
  @NonNull
  public final LottieAnimationView lottieSwipe;

  @NonNull
  public final RelativeLayout rlSwipeGuide;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewPager2 is a RecyclerView-based pager, so it takes a RecyclerView.Adapter rather than a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public TrendingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPremium, @NonNull LinearLayout llLimit,
      @NonNull LottieAnimationView lottieSwipe, @NonNull RelativeLayout rlSwipeGuide,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvLimit, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.ivPremium = ivPremium;
    this.llLimit = llLimit;
    this.lottieSwipe = lottieSwipe;
    this.rlSwipeGuide = rlSwipeGuide;
    this.rlToolbar = rlToolbar;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attach flag is applied below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error after the block reports the first lookup that
    // failed. For example, if lottieSwipe and tvTitle are both absent, only lottieSwipe's id is
    // reported, because tvTitle is never searched.
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.lottieSwipe;
      LottieAnimationView lottieSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwipe == null) {
        break missingId;
      }

      // rlSwipeGuide and lottieSwipe are separate required views, so a layout that drops the guide
      // container fails binding even if the animation remains.
      id = R.id.rlSwipeGuide;
      RelativeLayout rlSwipeGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlSwipeGuide == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens after all the lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new TrendingDetailBinding((RelativeLayout) rootView, bannerContainer, ivBack,
          ivPremium, llLimit, lottieSwipe, rlSwipeGuide, rlToolbar, tvLimit, tvTitle, viewPager);
    }
    // Converts the failed id to its resource name so the message can be matched against the layout
    // XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
