/*
 * Gives typed access to the views of the remove-watermark dialog layout, which has two buttons
 * besides the exit view. inflate creates the tree and defers to bind. bind resolves seven children
 * by ID, one after another, and creates the binding only after all of them are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first one missing.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * An immutable set of references into one inflated tree. The fields are filled once and are never
 * reassigned.
 */
public final class RemoveWatermarkDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final MaterialButton btnWatchAd;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  public RemoveWatermarkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExit, @NonNull MaterialButton btnUpgrade,
      @NonNull MaterialButton btnWatchAd, @NonNull CardView cvCustomDialog,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpgrade = btnUpgrade;
    this.btnWatchAd = btnWatchAd;
    this.cvCustomDialog = cvCustomDialog;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so adding the root to the parent happens only in the
    // explicit step below.
    View root = inflater.inflate(R.layout.dialog_remove_watermark, parent, false);
    // With attachToParent set, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveWatermarkDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that leaving the block early still records which ID
    // failed. If btn_exit, btn_upgrade, btn_watch_ad and cv_custom_dialog are found but ivLogo is
    // not, id ends as R.id.ivLogo.
    missingId: {
      id = R.id.btn_exit;
      // The found view is cast to AppCompatImageView on assignment, so the layout's btn_exit must
      // be that class or a subclass.
      AppCompatImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      MaterialButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cv_custom_dialog;
      CardView cvCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomDialog == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new RemoveWatermarkDialogBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          btnWatchAd, cvCustomDialog, ivLogo, tvMessage, tvTitle);
    }
    // Only a break reaches this point. The saved ID is turned into its resource name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
