/*
 * Inflates or wraps one photo-grid cell and keeps its root, thumbnail and selection overlay. bind
 * resolves both children and fails with a message naming the first one that is missing.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Typed references to the views of R.layout.item_photo, one cell of the photo picker's grid. */
public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RelativeLayout rlSelected;

  public PhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivThumb,
      @NonNull RelativeLayout rlSelected) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.rlSelected = rlSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    // The parent supplies layout params at inflate time. The cell is added to it only when
    // attachToParent is true, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so after a failed lookup it still holds that view's id.
    // A missing ivThumb reports iv_thumb; a found ivThumb with a missing rlSelected reports
    // rl_selected.
    int id = R.id.iv_thumb;
    AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
    if (ivThumb != null) {
      id = R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected != null) {
        return new PhotoItemBinding((RelativeLayout) rootView, ivThumb, rlSelected);
      }
    }
    // getResourceName gives the full package:type/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
