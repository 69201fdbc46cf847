/*
 * Gives typed, final access to the layout_bottom_refer_trending views: a LinearLayout root, a
 * LottieAnimationView, a RecyclerView and a RelativeLayout. Only the three-argument inflate
 * exists, and it hands the new root to bind. bind constructs the binding only if all three
 * children are found.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutBottomReferTrendingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvTrending;

  @NonNull
  public final RelativeLayout rlLoading;

  public LayoutBottomReferTrendingBinding(@NonNull LinearLayout rootLayout,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcvTrending,
      @NonNull RelativeLayout rlLoading) {
    this.rootLayout = rootLayout;
    this.lottieLoading = lottieLoading;
    this.rcvTrending = rcvTrending;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutBottomReferTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_bottom_refer_trending, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomReferTrendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result exits with id set to that view. For example, with lottieLoading found
    // and rcvTrending missing, the message names rcvTrending, and rlLoading is not searched.
    missingId: {
      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only with all three children present; the root must be a LinearLayout.
      return new LayoutBottomReferTrendingBinding((LinearLayout) rootView, lottieLoading,
          rcvTrending, rlLoading);
    }
    // Reports the missing view by its resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
