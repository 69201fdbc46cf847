/*
 * Inflates dialog_survey4 and keeps typed references to two radio groups, six radio buttons and
 * two question labels; by their ids, option11 to option13 go with the first question and option21
 * to option23 with the second. inflate resolves all ten views in order, groups first, then
 * buttons, then labels, and constructs a binding only when each is present.
 */
package app.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

/**
 * A view binding is a class that contains direct references to the views in a layout.
 */
public final class DialogSurvey4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupQuestion1;

  @NonNull
  public final RadioGroup groupQuestion2;

  @NonNull
  public final RadioButton option11;

  @NonNull
  public final RadioButton option12;

  @NonNull
  public final RadioButton option13;

  @NonNull
  public final RadioButton option21;

  @NonNull
  public final RadioButton option22;

  @NonNull
  public final RadioButton option23;

  @NonNull
  public final TextView questionText1;

  @NonNull
  public final TextView questionText2;

  /**
   * Stores each view as passed; nothing here checks for null, so direct callers have to supply
   * real views.
   */
  public DialogSurvey4Binding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupQuestion1, @NonNull RadioGroup groupQuestion2,
      @NonNull RadioButton option11, @NonNull RadioButton option12,
      @NonNull RadioButton option13, @NonNull RadioButton option21,
      @NonNull RadioButton option22, @NonNull RadioButton option23,
      @NonNull TextView questionText1, @NonNull TextView questionText2) {
    this.rootView = rootView;
    this.groupQuestion1 = groupQuestion1;
    this.groupQuestion2 = groupQuestion2;
    this.option11 = option11;
    this.option12 = option12;
    this.option13 = option13;
    this.option21 = option21;
    this.option22 = option22;
    this.option23 = option23;
    this.questionText1 = questionText1;
    this.questionText2 = questionText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a detached root without parent-derived
    // layout params.
    View rootView = inflater.inflate(R.layout.dialog_survey4, null, false);
    // Overwritten before every lookup, so when the block breaks it holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.grp_question_1;
      RadioGroup groupQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestion1 == null) {
        break missingId;
      }

      id = R.id.grp_question_2;
      RadioGroup groupQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestion2 == null) {
        break missingId;
      }

      id = R.id.rad_option_1_1;
      RadioButton option11 = ViewBindings.findChildViewById(rootView, id);
      if (option11 == null) {
        break missingId;
      }

      id = R.id.rad_option_1_2;
      RadioButton option12 = ViewBindings.findChildViewById(rootView, id);
      if (option12 == null) {
        break missingId;
      }

      id = R.id.rad_option_1_3;
      RadioButton option13 = ViewBindings.findChildViewById(rootView, id);
      if (option13 == null) {
        break missingId;
      }

      id = R.id.rad_option_2_1;
      RadioButton option21 = ViewBindings.findChildViewById(rootView, id);
      if (option21 == null) {
        break missingId;
      }

      // option22 and option23 are resolved from the ids rad_option_2__2 and rad_option_2__3, so
      // those exact ids have to exist in the layout or inflate throws naming them.
      id = R.id.rad_option_2__2;
      RadioButton option22 = ViewBindings.findChildViewById(rootView, id);
      if (option22 == null) {
        break missingId;
      }

      id = R.id.rad_option_2__3;
      RadioButton option23 = ViewBindings.findChildViewById(rootView, id);
      if (option23 == null) {
        break missingId;
      }

      id = R.id.txt_question_1;
      TextView questionText1 = ViewBindings.findChildViewById(rootView, id);
      if (questionText1 == null) {
        break missingId;
      }

      id = R.id.txt_question_2;
      TextView questionText2 = ViewBindings.findChildViewById(rootView, id);
      if (questionText2 == null) {
        break missingId;
      }

      // Reached after all ten lookups; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new DialogSurvey4Binding((LinearLayout) rootView, groupQuestion1, groupQuestion2,
          option11, option12, option13, option21, option22, option23, questionText1, questionText2);
    }
    // Only the first missing view is reported: with grp_question_2 absent the block exits before
    // any radio button is searched, so the message names grp_question_2 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
