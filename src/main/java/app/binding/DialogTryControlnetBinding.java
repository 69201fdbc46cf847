/*
 * Gives typed, final access to the nine views of the dialog_try_controlnet layout: a
 * ConstraintLayout root and eight children. Either inflate overload builds the tree and forwards
 * its root to bind. bind looks up each child by id in a fixed order and constructs the binding
 * only after all of them are found. If any child is absent, no binding is created and bind throws,
 * so code holding an instance can use every field without null checks.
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

public final class DialogTryControlnetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final MaterialButton btnTry;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the views exactly as passed; this constructor itself does not verify that they belong
   * to one layout or are non-null.
   */
  public DialogTryControlnetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageButton btnExit, @NonNull MaterialButton btnTry,
      @NonNull CardView cvCustomDialog, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnExit = btnExit;
    this.btnTry = btnTry;
    this.cvCustomDialog = cvCustomDialog;
    this.guideline = guideline;
    this.ivBanner = ivBanner;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTryControlnetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTryControlnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach it would return the parent rather than the
    // new root. The parent still shapes the root's layout params, and attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_try_controlnet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pair them correctly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTryControlnetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call with id holding that view's id. For
    // example, with btnExit present and btnTry absent, the exception names btnTry, and
    // cv_custom_dialog onward is skipped.
    missingId: {
      id = R.id.btnExit;
      AppCompatImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnTry;
      MaterialButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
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

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight children were found; the root itself must be a ConstraintLayout
      // for this cast to succeed.
      return new DialogTryControlnetBinding((ConstraintLayout) rootView, btnExit, btnTry,
          cvCustomDialog, guideline, ivBanner, tvMessage, tvNo, tvTitle);
    }
    // getResourceName yields the package-qualified name of the missing id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
