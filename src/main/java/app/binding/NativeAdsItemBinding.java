/*
 * Inflates or wraps the ad-slot row and keeps its root and its ad container. bind checks that the
 * container is there and throws NullPointerException when it is not.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_native_ads: the ad-slot row of the trending and style lists, whose
 * adContainer the list's owner fills with a native ad.
 */
public final class NativeAdsItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  public NativeAdsItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params at inflate time, but the row is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsItemBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants, so the container may sit at any
    // depth. The root itself must be a FrameLayout for the cast.
    FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
    if (adContainer == null) {
      throw new NullPointerException("Missing required view with ID: adContainer");
    }
    return new NativeAdsItemBinding((FrameLayout) rootView, adContainer);
  }
}
