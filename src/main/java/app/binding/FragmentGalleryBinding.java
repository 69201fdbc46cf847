/*
 * Binds the fragment_gallery layout, a ConstraintLayout root with seven required children: two
 * banner FrameLayouts, two LinearLayouts, a RecyclerView and two TextViews. inflate builds the
 * tree and calls bind. bind looks the children up in declaration order and either builds the
 * binding with all of them or throws for the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so inflating again yields a new instance
 * rather than updating this one.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerTop;

  @NonNull
  public final LinearLayout llCreateYours;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvTrending;

  @NonNull
  public final TextView tvCreateYour;

  @NonNull
  public final TextView tvDescriptionGallery;

  public FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerTop,
      @NonNull LinearLayout llCreateYours, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rcvTrending, @NonNull TextView tvCreateYour,
      @NonNull TextView tvDescriptionGallery) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerTop = bannerContainerTop;
    this.llCreateYours = llCreateYours;
    this.llEmpty = llEmpty;
    this.rcvTrending = rcvTrending;
    this.tvCreateYour = tvCreateYour;
    this.tvDescriptionGallery = tvDescriptionGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so the root is added only when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Snake-case ids map to camel-case fields, for example banner_container to bannerContainer.
      // The id is stored before each lookup so that a failed one is reported by name.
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

      id = R.id.llCreateYours;
      LinearLayout llCreateYours = ViewBindings.findChildViewById(rootView, id);
      if (llCreateYours == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcvTrending;
      RecyclerView rcvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rcvTrending == null) {
        break missingId;
      }

      id = R.id.tvCreateYour;
      TextView tvCreateYour = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateYour == null) {
        break missingId;
      }

      // This is the last lookup: passing it means every child exists and only the root cast below
      // can still fail.
      id = R.id.tvDescriptionGallery;
      TextView tvDescriptionGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionGallery == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerTop, llCreateYours, llEmpty, rcvTrending, tvCreateYour, tvDescriptionGallery);
    }
    // Only a break reaches here, and the message is built from the resource name of whichever id
    // failed first. For example, if both llEmpty and rcvTrending are absent, it names llEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
