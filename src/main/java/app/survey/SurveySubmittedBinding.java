/*
 * Checks that an already inflated submitted-state panel contains its image and inner linear
 * layout, then wraps the panel's root as a ConstraintLayout. Only the root is kept; the two
 * children are required to exist but are not stored.
 */
package app.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class SurveySubmittedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SurveySubmittedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * bind takes a view that already sits in a hierarchy, so unlike inflate it creates nothing;
   * SurveyDialogBinding passes its layout_submitted child here.
   */
  @NonNull
  public static SurveySubmittedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new SurveySubmittedBinding((ConstraintLayout) rootView);
    }
    // id still names the lookup that failed, so the message carries, for instance, the resource
    // name of imageView when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
