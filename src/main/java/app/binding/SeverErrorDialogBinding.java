/*
 * Gives typed access to the views of the server-error dialog layout. The inflate overloads create
 * the tree and hand the root to bind. bind finds six required children by ID in a fixed order and
 * returns a binding only when none is missing. A missing child causes a NullPointerException that
 * names the first ID not found.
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
 * Each public final field is set once in the constructor to a view inside the tree returned by
 * getRoot.
 */
public final class SeverErrorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  public SeverErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExit, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cvCustomDialog, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpgrade = btnUpgrade;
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
  public static SeverErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeverErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is handled separately below.
    View root = inflater.inflate(R.layout.dialog_sever_error, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeverErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup means a break leaves the failing ID behind. With only tvTitle
    // absent, all five earlier lookups succeed and id ends as R.id.tvTitle.
    missingId: {
      id = R.id.btn_exit;
      // The lookup covers the root's descendants, and the assignment casts the result to the
      // declared view class.
      AppCompatImageView btnExit = ViewBindings.findChildViewById(rootView, id);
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

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new SeverErrorDialogBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          cvCustomDialog, ivLogo, tvMessage, tvTitle);
    }
    // Turns the saved ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
