/*
 * Gives typed, final access to the views of the dialog_suggest_new_style layout, so callers skip
 * their own findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, casts the root to ConstraintLayout and hands
 * everything to the constructor. A returned binding never holds a null view, because bind throws
 * at the first child it cannot find. The fields are set once, and the class keeps no other state.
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

public final class DialogSuggestNewStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton btnExit;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CardView cvCustomDialog;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that guarantees each
   * argument was found in the layout.
   */
  public DialogSuggestNewStyleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageButton btnExit, @NonNull MaterialButton btnUpgrade,
      @NonNull CardView cvCustomDialog, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnExit = btnExit;
    this.btnUpgrade = btnUpgrade;
    this.cvCustomDialog = cvCustomDialog;
    this.guideline = guideline;
    this.ivCover = ivCover;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSuggestNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params for the root. Had the
    // inflater attached, it would return the parent, and bind would search the wrong view;
    // attaching by hand below avoids that.
    View root = inflater.inflate(R.layout.dialog_suggest_new_style, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestNewStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early with id still naming the missing view. For example,
    // if btn_exit is found but btn_upgrade is not, the error names btn_upgrade, and the five later
    // views are never searched.
    missingId: {
      id = R.id.btn_exit;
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

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the inflated root must be a ConstraintLayout
      // or the cast fails.
      return new DialogSuggestNewStyleBinding((ConstraintLayout) rootView, btnExit, btnUpgrade,
          cvCustomDialog, guideline, ivCover, tvMessage, tvTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
