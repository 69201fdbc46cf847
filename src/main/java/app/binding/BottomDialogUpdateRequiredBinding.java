/*
 * Gives typed access to the views of the bottom_dialog_update_requied layout. inflate builds the
 * layout, then bind finds five required child views (update button, image card, message, title and
 * version texts) and wraps them with the root LinearLayout. There is no close view among them.
 * There is only the three-argument inflate. A missing view aborts with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomDialogUpdateRequiredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextView tvMsgPushUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the views as given. bind is what ensures none is null.
   */
  public BottomDialogUpdateRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView cvImage,
      @NonNull TextView tvMsgPushUpdate, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvImage = cvImage;
    this.tvMsgPushUpdate = tvMsgPushUpdate;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root, while parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.bottom_dialog_update_requied, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpdateRequiredBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the exception names whichever view was missing.
    int id;
    // The first null lookup breaks out and skips construction. Order decides which missing ID is
    // reported.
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

      id = R.id.tvMsgPushUpdate;
      TextView tvMsgPushUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPushUpdate == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomDialogUpdateRequiredBinding((LinearLayout) rootView, btnUpdate, cvImage,
          tvMsgPushUpdate, tvTitle, tvVersion);
    }
    // getResourceName yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
