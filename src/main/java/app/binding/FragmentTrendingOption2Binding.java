/*
 * Maps the fragment_trending_option2 layout, whose root is a MaterialCardView, to ten required
 * children. These are a CircleImageView, three AppCompatImageViews, two LinearLayouts and four
 * TextViews. inflate creates the view tree and passes it to bind. bind fetches each child by id,
 * stops with an exception at the first one that is missing, and otherwise constructs the binding.
 * All references are public final and fixed after construction.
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

public final class FragmentTrendingOption2Binding implements ViewBinding {
  /**
   * Card that wraps the whole layout. bind obtains it by casting, so the inflated root must be a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Declared as the CircleImageView type, and bind looks it up with that type rather than as a
   * plain image view.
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

  /**
   * Copies the eleven arguments into fields unchanged. Only bind ensures they are non-null.
   */
  public FragmentTrendingOption2Binding(@NonNull MaterialCardView rootView,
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

  /**
   * Gives callers the MaterialCardView root with its concrete type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent and no attachment, so the card is returned detached.
   */
  @NonNull
  public static FragmentTrendingOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so any parent only shapes layout params. The explicit addView
   * runs when attachToParent is true, and it needs a non-null parent.
   */
  @NonNull
  public static FragmentTrendingOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trending_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivCategory first and tvNameTrending last. Every id must resolve before the cast and
   * constructor call are reached.
   */
  @NonNull
  public static FragmentTrendingOption2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the failure branch can name exactly the child that
    // broke the sequence.
    int id;
    // Each null result leaves this block early. Control then skips the return and goes straight to
    // the throw.
    missingId: {
      id = R.id.ivCategory;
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

      // If the root is not a MaterialCardView, the cast fails here even though every child lookup
      // succeeded.
      return new FragmentTrendingOption2Binding((MaterialCardView) rootView, ivCategory, ivFavorite,
          ivPremium, ivTrending, llCategory, llFavorite, tvDescriptionTrending, tvFavorite,
          tvNameCategory, tvNameTrending);
    }
    // Example: with ivCategory present but ivFavorite absent, id stays R.id.ivFavorite, and its
    // resource name becomes the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
