/*
 * Connects the fragment_trending layout, a RelativeLayout root, to thirteen required children.
 * These include two FrameLayout containers, retry and offline sections, a loading overlay holding
 * a GifImageView, a RecyclerView and a ViewPager2. inflate builds the view tree and always
 * delegates to bind. bind looks up each child by id in declaration order, throws a
 * NullPointerException naming the first absent one, and otherwise calls the constructor. Every
 * reference is then held in a public final field for the life of the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentTrendingBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout. It is distinct from rlLoading, which is a nested
   * RelativeLayout located by its own id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final LinearLayout btRetry;

  @NonNull
  public final LinearLayout llCreateYours;

  @NonNull
  public final LinearLayoutCompat llNoInternet;

  /**
   * Despite its name, this field is declared as GifImageView, and bind looks it up with that type.
   */
  @NonNull
  public final GifImageView lottieLoading;

  @NonNull
  public final RecyclerView rcvTrending;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final AppCompatTextView tvContentOffline;

  @NonNull
  public final TextView tvCreateYour;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ViewPager2 viewPagerTrending2;

  /**
   * Receives views that bind has already checked. Direct callers are responsible for passing
   * non-null, correctly typed children.
   */
  public FragmentTrendingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerTop,
      @NonNull LinearLayout btRetry, @NonNull LinearLayout llCreateYours,
      @NonNull LinearLayoutCompat llNoInternet, @NonNull GifImageView lottieLoading,
      @NonNull RecyclerView rcvTrending, @NonNull RelativeLayout rlLoading,
      @NonNull AppCompatTextView tvContentOffline, @NonNull TextView tvCreateYour,
      @NonNull AppCompatTextView tvOffline, @NonNull TextView tvRetry,
      @NonNull ViewPager2 viewPagerTrending2) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerTop = bannerContainerTop;
    this.btRetry = btRetry;
    this.llCreateYours = llCreateYours;
    this.llNoInternet = llNoInternet;
    this.lottieLoading = lottieLoading;
    this.rcvTrending = rcvTrending;
    this.rlLoading = rlLoading;
    this.tvContentOffline = tvContentOffline;
    this.tvCreateYour = tvCreateYour;
    this.tvOffline = tvOffline;
    this.tvRetry = tvRetry;
    this.viewPagerTrending2 = viewPagerTrending2;
  }

  /**
   * Returns the RelativeLayout root, so a fragment can return it as its content view without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no parent layout params, the same as inflate(inflater, null,
   * false).
   */
  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, which lets a non-null parent supply layout params
   * without adding the view. When attachToParent is true the view is added explicitly, so parent
   * must not be null in that case.
   */
  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run one after another. Because each one breaks out on null, the order of ids
   * decides which view a failure reports when several are missing.
   */
  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported. This only works because the id is
    // set before its lookup, not after.
    int id;
    // A labeled block is used instead of nested ifs. Each failed check jumps straight to the error
    // code after the closing brace.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_top;
      FrameLayout bannerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerTop == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      LinearLayout btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.llCreateYours;
      LinearLayout llCreateYours = ViewBindings.findChildViewById(rootView, id);
      if (llCreateYours == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayoutCompat llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcvTrending;
      RecyclerView rcvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rcvTrending == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_content_offline;
      AppCompatTextView tvContentOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOffline == null) {
        break missingId;
      }

      id = R.id.tv_create_your;
      TextView tvCreateYour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateYour == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      AppCompatTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required child is known to be present and the object
      // can be built.
      id = R.id.viewPagerTrending2;
      ViewPager2 viewPagerTrending2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrending2 == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens only here, so a wrong root type surfaces as
      // ClassCastException after all children are found.
      return new FragmentTrendingBinding((RelativeLayout) rootView, bannerContainer,
          bannerContainerTop, btRetry, llCreateYours, llNoInternet, lottieLoading, rcvTrending,
          rlLoading, tvContentOffline, tvCreateYour, tvOffline, tvRetry, viewPagerTrending2);
    }
    // Example: if banner_container and banner_container_top are both absent, the first break
    // leaves id at R.id.banner_container, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
