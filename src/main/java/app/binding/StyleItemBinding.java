/*
 * Gives typed access to the views of one style list item built from the item_style2 layout.
 * inflate creates the tree and passes its root to bind. bind finds four required children by ID
 * and returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class StyleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStyle;

  public StyleItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivStyle, @NonNull TextView tvPrice, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivStyle = ivStyle;
    this.tvPrice = tvPrice;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class offers only this three-argument form, so callers always state the parent and
   * whether to attach to it.
   */
  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_style2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. If ivChecked and
    // ivStyle are found but tvPrice is not, id ends as R.id.tvPrice.
    missingId: {
      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new StyleItemBinding((LinearLayout) rootView, ivChecked, ivStyle, tvPrice, tvStyle);
    }
    // Turns the saved ID into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
