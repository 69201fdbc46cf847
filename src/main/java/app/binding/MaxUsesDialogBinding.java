/*
 * Gives typed access to the views of the max-uses dialog layout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by ID in a fixed order
 * and builds the binding only when every lookup succeeds. The first absent child ends the lookups
 * with a NullPointerException naming that ID. A successful binding only exposes the found views
 * through final fields and getRoot; it keeps no other state.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Each field is assigned once in the constructor and refers to a view in the tree returned by
 * getRoot, so the holder never changes after creation.
 */
public final class MaxUsesDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgDialogAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  public MaxUsesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnExit, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cvCustomDialog, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgDialogAvatar, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpgrade = btnUpgrade;
    this.cvCustomDialog = cvCustomDialog;
    this.guideline = guideline;
    this.imgDialogAvatar = imgDialogAvatar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxUsesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and the inflater has no parent from
    // which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxUsesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it; attaching
    // is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_max_uses, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxUsesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was not found. For example, if btn_exit and btn_upgrade exist but cv_custom_dialog does not,
    // the block is left with id equal to R.id.cv_custom_dialog.
    missingId: {
      id = R.id.btn_exit;
      // The lookup searches the root's descendants, and the assignment casts the result, so a view
      // with this ID but an unrelated class throws ClassCastException instead of giving null.
      AppCompatImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cv_custom_dialog;
      CardView cvCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomDialog == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_dialog_avatar;
      AppCompatImageView imgDialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new MaxUsesDialogBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          cvCustomDialog, guideline, imgDialogAvatar, tvMessage, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the saved ID into its
    // package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
