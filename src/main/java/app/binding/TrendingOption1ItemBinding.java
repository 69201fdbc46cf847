/*
 * Gives typed access to the views of one item built from the item_trending_option1 layout, whose
 * root is a MaterialCardView. inflate builds the tree and hands the root to bind. bind looks up
 * ten required children by ID in a fixed order: four images, two LinearLayout containers, then
 * four text views. It returns a binding only when all ten are found, and otherwise throws a
 * NullPointerException carrying the resource name of the first ID not found.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are fixed after construction. Every field refers to a view inside the card returned by
 * getRoot.
 */
public final class TrendingOption1ItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as a CircleImageView, so the ivCategory view in the layout must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivTrending;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final TextView tvDescriptionTrending;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final TextView tvNameTrending;

  public TrendingOption1ItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView ivCategory, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivPremium, @NonNull AppCompatImageView ivTrending,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llFavorite,
      @NonNull TextView tvDescriptionTrending, @NonNull TextView tvFavorite,
      @NonNull TextView tvNameCategory, @NonNull TextView tvNameTrending) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivFavorite = ivFavorite;
    this.ivPremium = ivPremium;
    this.ivTrending = ivTrending;
    this.llCategory = llCategory;
    this.llFavorite = llFavorite;
    this.tvDescriptionTrending = tvDescriptionTrending;
    this.tvFavorite = tvFavorite;
    this.tvNameCategory = tvNameCategory;
    this.tvNameTrending = tvNameTrending;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingOption1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the root is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_trending_option1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingOption1ItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if the four image views are found but llCategory is not, the block is
    // left with id equal to R.id.llCategory and the later six lookups never run.
    missingId: {
      id = R.id.ivCategory;
      // The lookup searches the root's descendants, and the assignment casts to the declared type,
      // so a view with this ID but an incompatible class throws ClassCastException instead of
      // being treated as missing.
      CircleImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivTrending;
      AppCompatImageView ivTrending = ViewBindings.findChildViewById(rootView, id);
      if (ivTrending == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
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

      id = R.id.tvNameCategory;
      TextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      id = R.id.tvNameTrending;
      TextView tvNameTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTrending == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new TrendingOption1ItemBinding((MaterialCardView) rootView, ivCategory, ivFavorite,
          ivPremium, ivTrending, llCategory, llFavorite, tvDescriptionTrending, tvFavorite,
          tvNameCategory, tvNameTrending);
    }
    // Reached only through a break. getResourceName turns the saved ID into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
