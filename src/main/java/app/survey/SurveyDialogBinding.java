/*
 * Inflates the survey dialog layout and resolves its child views by ID. It returns a holder that
 * exposes the root, the two buttons, the main frame and a nested binding for the submitted panel.
 * The static inflate method looks up each required child in a fixed order and throws on the first
 * one that is absent. The submitted panel is wrapped by SurveySubmittedBinding.bind, so a view
 * missing inside that panel fails there instead.
 */
package app.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class SurveyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final SurveySubmittedBinding layoutSubmitted;

  public SurveyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNotNow,
      @NonNull Button btnSubmit, @NonNull FrameLayout layoutMain,
      @NonNull SurveySubmittedBinding layoutSubmitted) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSubmit = btnSubmit;
    this.layoutMain = layoutMain;
    this.layoutSubmitted = layoutSubmitted;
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

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached, so the
    // caller must add getRoot() to a window or dialog itself.
    View root = inflater.inflate(R.layout.dialog_survey, null, false);
    int id;
    // Each lookup stores its ID in id before checking it, so breaking out of this block leaves id
    // naming the first missing view. For example, if btn_submit is absent, the message reports
    // that name and the later lookups never run.
    missingId: {
      id = R.id.btn_not_now;
      Button btnNotNow = ViewBindings.findChildViewById(root, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_bottom_survey;
      ImageView imgBottomSurvey = ViewBindings.findChildViewById(root, id);
      if (imgBottomSurvey == null) {
        break missingId;
      }

      id = R.id.img_top_survey;
      ImageView imgTopSurvey = ViewBindings.findChildViewById(root, id);
      if (imgTopSurvey == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = ViewBindings.findChildViewById(root, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_submitted;
      View layoutSubmitted = ViewBindings.findChildViewById(root, id);
      if (layoutSubmitted == null) {
        break missingId;
      }
      // If a view inside the nested panel is missing, bind throws its own NullPointerException
      // here, before the title checks below run.
      SurveySubmittedBinding binding_layoutSubmitted = SurveySubmittedBinding.bind(layoutSubmitted);

      id = R.id.title_survey1;
      TextView titleSurvey1 = ViewBindings.findChildViewById(root, id);
      if (titleSurvey1 == null) {
        break missingId;
      }

      id = R.id.title_survey2;
      TextView titleSurvey2 = ViewBindings.findChildViewById(root, id);
      if (titleSurvey2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new SurveyDialogBinding((ConstraintLayout) root, btnNotNow, btnSubmit, layoutMain,
          binding_layoutSubmitted);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
