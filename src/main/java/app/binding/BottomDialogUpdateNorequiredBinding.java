/*
 * Gives typed access to the views of the bottom_dialog_update_norequied layout. inflate builds the
 * layout and passes its root to bind. bind finds nine required child views (button, card, close
 * icon, two description rows with their texts, title and version) and wraps them with the root
 * LinearLayout. Unlike some sibling holders, there is no parent-less inflate overload, so callers
 * always choose a parent and whether to attach. Any absent view aborts construction with an
 * exception naming it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomDialogUpdateNorequiredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDesUpdate1;

  @NonNull
  public final LinearLayout llDesUpdate2;

  @NonNull
  public final TextView tvDesUpdate1;

  @NonNull
  public final TextView tvDesUpdate2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Assigns the views without validation. bind is the only path here that guarantees each one was
   * found.
   */
  public BottomDialogUpdateNorequiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView cvImage,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llDesUpdate1,
      @NonNull LinearLayout llDesUpdate2, @NonNull TextView tvDesUpdate1,
      @NonNull TextView tvDesUpdate2, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvImage = cvImage;
    this.ivClose = ivClose;
    this.llDesUpdate1 = llDesUpdate1;
    this.llDesUpdate2 = llDesUpdate2;
    this.tvDesUpdate1 = tvDesUpdate1;
    this.tvDesUpdate2 = tvDesUpdate2;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typically the view handed to the dialog as its
    // content.
    return rootView;
  }

  @NonNull
  public static BottomDialogUpdateNorequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root itself, which bind needs, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.bottom_dialog_update_norequied, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpdateNorequiredBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after a break can name the missing view.
    int id;
    // Lookups break out on the first null in this fixed order. If llDesUpdate2 and tvVersion are
    // both absent, only llDesUpdate2 appears in the message.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDesUpdate1;
      LinearLayout llDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.llDesUpdate2;
      LinearLayout llDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesUpdate2 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate1;
      TextView tvDesUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate1 == null) {
        break missingId;
      }

      id = R.id.tvDesUpdate2;
      TextView tvDesUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpdate2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast here, so bind throws ClassCastException if the layout's top element is
      // not a LinearLayout.
      return new BottomDialogUpdateNorequiredBinding((LinearLayout) rootView, btnUpdate, cvImage,
          ivClose, llDesUpdate1, llDesUpdate2, tvDesUpdate1, tvDesUpdate2, tvTitle, tvVersion);
    }
    // Turns the numeric ID into its package:id/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
