/*
 * Gives typed, final access to ten views under a LinearLayout root: an image view, four
 * LinearLayouts and five TextViews. There is no inflate method, so the caller must already hold
 * the inflated view and pass it to bind. bind looks up the children in a fixed order and builds
 * the binding only when all ten are found. Otherwise it throws, naming the first missing id.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SideMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivMenuLeft;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  /**
   * Keeps the ten views as supplied; nothing here checks them, so instances normally come from
   * bind.
   */
  public SideMenuBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView ivMenuLeft, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPolicy, @NonNull LinearLayout llRateApp,
      @NonNull LinearLayout llShareApp, @NonNull TextView tvLanguage, @NonNull TextView tvMenu,
      @NonNull TextView tvPolicy, @NonNull TextView tvRate, @NonNull TextView tvShare) {
    this.rootLayout = rootLayout;
    this.ivMenuLeft = ivMenuLeft;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.tvLanguage = tvLanguage;
    this.tvMenu = tvMenu;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be an already-inflated tree whose root is a LinearLayout and whose children
   * carry all ten ids.
   */
  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap, with id left pointing at it. For example, if ivMenuLeft
    // through tvLanguage resolve but tv_menu does not, the error names tv_menu, and tvPolicy,
    // tvRate and tvShare are never searched.
    missingId: {
      id = R.id.ivMenuLeft;
      AppCompatImageView ivMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLeft == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Every child was found; the cast fails if the root is not a LinearLayout.
      return new SideMenuBinding((LinearLayout) rootView, ivMenuLeft, llLanguage, llPolicy,
          llRateApp, llShareApp, tvLanguage, tvMenu, tvPolicy, tvRate, tvShare);
    }
    // Converts the id of the missing view to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
