/*
 * Gives typed access to the views of the item_gallery layout, used per item in a list. inflate
 * builds the layout under a parent, then bind finds seven required children (select frame,
 * gallery, play and select images, date, duration and type texts) and wraps them with the root
 * CardView. Only the three-argument inflate exists, so a parent or null must be chosen explicitly.
 * A missing child aborts construction with an exception naming it.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout btSelect;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeVideo;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views as given. bind is what guarantees they are non-null.
   */
  public ItemGalleryBinding(@NonNull CardView rootView, @NonNull FrameLayout btSelect,
      @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvDate, @NonNull TextView tvTimeVideo,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.ivGallery = ivGallery;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.tvDate = tvDate;
    this.tvTimeVideo = tvTimeVideo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the card root. For list items, parent supplies layout params
    // while the list adds the view itself.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Remembers the ID of the lookup in progress for the error message.
    int id;
    // Breaks out on the first null in this order. If ivPlay and tvType are both missing, only
    // ivPlay is named.
    missingId: {
      id = R.id.bt_select;
      FrameLayout btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTimeVideo;
      TextView tvTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a CardView.
      return new ItemGalleryBinding((CardView) rootView, btSelect, ivGallery, ivPlay, ivSelect,
          tvDate, tvTimeVideo, tvType);
    }
    // getResourceName gives the package:id/name form, e.g. ending in ":id/tvTimeVideo" when that
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
