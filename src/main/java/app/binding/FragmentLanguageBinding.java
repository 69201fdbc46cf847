/*
 * Binds the fragment_language layout, a ConstraintLayout root with five required children,
 * including a save text view, an ad FrameLayout and a RecyclerView. inflate delegates to bind.
 * bind finds the children in the order bt_save, fr_ads, ivSaveLanguage, rv_language, toolbar and
 * builds the binding only if all are present.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSave;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivSaveLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Holds a RelativeLayout, so the view with id toolbar must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  public FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSave, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivSaveLanguage, @NonNull RecyclerView rvLanguage,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.frAds = frAds;
    this.ivSaveLanguage = ivSaveLanguage;
    this.rvLanguage = rvLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. addView attaches only if requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup so that a break leaves it naming the missing child. For
    // example, with rv_language absent, btSave, frAds and ivSaveLanguage are found and id stays
    // R.id.rv_language.
    missingId: {
      id = R.id.bt_save;
      AppCompatTextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivSaveLanguage;
      AppCompatImageView ivSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLanguage == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((ConstraintLayout) rootView, btSave, frAds,
          ivSaveLanguage, rvLanguage, toolbar);
    }
    // Converts the stored id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
