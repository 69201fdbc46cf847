/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by id
 * in a fixed order, wraps the included side-menu view in its own SideMenuBinding, and passes
 * everything to the constructor. The first id that is not found aborts binding with a
 * NullPointerException naming that id. Each field is set once in the constructor, and no state is
 * shared between instances.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBinding implements ViewBinding {
  /**
   * rootView and drawer refer to the same DrawerLayout object, because bind passes the cast root
   * view for both, so code may use either one for the drawer.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivBottomGallery;

  @NonNull
  public final AppCompatImageView ivBottomHome;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivSlider;

  /**
   * Holds a nested binding for the included side menu rather than a plain view, so the views
   * inside the menu are reached through layoutMenuLeft's own fields.
   */
  @NonNull
  public final SideMenuBinding layoutMenuLeft;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayoutCompat menuLeft;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TextView tvBottomGallery;

  @NonNull
  public final TextView tvBottomHome;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  public MainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivBottomGallery,
      @NonNull AppCompatImageView ivBottomHome, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPremium,
      @NonNull AppCompatImageView ivSlider, @NonNull SideMenuBinding layoutMenuLeft,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llLimit, @NonNull LinearLayout llOption,
      @NonNull LinearLayoutCompat menuLeft, @NonNull ConstraintLayout rlToolbar,
      @NonNull TextView tvBottomGallery, @NonNull TextView tvBottomHome, @NonNull TextView tvLimit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.frameLayout = frameLayout;
    this.ivBottomGallery = ivBottomGallery;
    this.ivBottomHome = ivBottomHome;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivPremium = ivPremium;
    this.ivSlider = ivSlider;
    this.layoutMenuLeft = layoutMenuLeft;
    this.llBottomBar = llBottomBar;
    this.llGallery = llGallery;
    this.llHome = llHome;
    this.llLimit = llLimit;
    this.llOption = llOption;
    this.menuLeft = menuLeft;
    this.rlToolbar = rlToolbar;
    this.tvBottomGallery = tvBottomGallery;
    this.tvBottomHome = tvBottomHome;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. The attach flag is
    // always false here and attaching is done below with addView, so bind receives the layout's
    // own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id here before searching, so after a break this holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // The drawer is the root itself rather than a child lookup. The cast throws
      // ClassCastException if the view given to bind is not a DrawerLayout.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBottomGallery;
      AppCompatImageView ivBottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomGallery == null) {
        break missingId;
      }

      id = R.id.ivBottomHome;
      AppCompatImageView ivBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomHome == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.layoutMenuLeft;
      // This is looked up as a plain View because only its presence is checked here.
      // SideMenuBinding.bind then builds the nested binding from it.
      View layoutMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuLeft == null) {
        break missingId;
      }
      SideMenuBinding layoutMenuLeft_ = SideMenuBinding.bind(layoutMenuLeft);

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      // The R.id names for this lookup and the next are snake_case, while the fields are
      // camelCase. The id searched for must match the layout XML, not the field name.
      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.menu_left;
      LinearLayoutCompat menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvBottomGallery;
      TextView tvBottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGallery == null) {
        break missingId;
      }

      id = R.id.tvBottomHome;
      TextView tvBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHome == null) {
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

      // This is reached only when every lookup above found its view, so no null is ever passed to
      // the constructor.
      return new MainBinding((DrawerLayout) rootView, drawer, frameLayout, ivBottomGallery,
          ivBottomHome, ivMenu, ivMore, ivPremium, ivSlider, layoutMenuLeft_, llBottomBar,
          llGallery, llHome, llLimit, llOption, menuLeft, rlToolbar, tvBottomGallery, tvBottomHome,
          tvLimit, tvTitle);
    }
    // Turns the numeric id of the failed lookup into its resource name, in package:type/entry
    // form, so the message identifies the view. For example, a missing ivMore gives a message
    // ending in id/ivMore, and any later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
