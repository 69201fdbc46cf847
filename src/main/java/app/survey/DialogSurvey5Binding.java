/*
 * Inflates dialog_survey5 and keeps typed references to six check boxes and two question labels;
 * by their ids, checkOption11 to checkOption13 go with the first question and checkOption21 to
 * checkOption23 with the second. inflate looks up all eight views in a fixed order and returns a
 * binding only when each was found, so none of its fields is null.
 */
package app.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

/**
 * A view binding is a class that contains direct references to the views in a layout.
 */
public final class DialogSurvey5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkOption11;

  @NonNull
  public final CheckBox checkOption12;

  @NonNull
  public final CheckBox checkOption13;

  @NonNull
  public final CheckBox checkOption21;

  @NonNull
  public final CheckBox checkOption22;

  @NonNull
  public final CheckBox checkOption23;

  @NonNull
  public final TextView questionText1;

  @NonNull
  public final TextView questionText2;

  /**
   * Assigns the views unchecked; inflate is the method in this class that finds them in the layout
   * first.
   */
  public DialogSurvey5Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkOption11,
      @NonNull CheckBox checkOption12, @NonNull CheckBox checkOption13,
      @NonNull CheckBox checkOption21, @NonNull CheckBox checkOption22,
      @NonNull CheckBox checkOption23, @NonNull TextView questionText1,
      @NonNull TextView questionText2) {
    this.rootView = rootView;
    this.checkOption11 = checkOption11;
    this.checkOption12 = checkOption12;
    this.checkOption13 = checkOption13;
    this.checkOption21 = checkOption21;
    this.checkOption22 = checkOption22;
    this.checkOption23 = checkOption23;
    this.questionText1 = questionText1;
    this.questionText2 = questionText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller has to add getRoot() to a container
    // before it is shown.
    View rootView = inflater.inflate(R.layout.dialog_survey5, null, false);
    // Reassigned before each lookup; after a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.chk_option_1_1;
      CheckBox checkOption11 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption11 == null) {
        break missingId;
      }

      id = R.id.chk_option_1_2;
      CheckBox checkOption12 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption12 == null) {
        break missingId;
      }

      id = R.id.chk_option_1_3;
      CheckBox checkOption13 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption13 == null) {
        break missingId;
      }

      id = R.id.chk_option_2_1;
      CheckBox checkOption21 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption21 == null) {
        break missingId;
      }

      id = R.id.chk_option_2_2;
      CheckBox checkOption22 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption22 == null) {
        break missingId;
      }

      id = R.id.chk_option_2_3;
      CheckBox checkOption23 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption23 == null) {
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

      // Runs only when all eight lookups succeeded; a non-LinearLayout root makes this cast throw
      // ClassCastException.
      return new DialogSurvey5Binding((LinearLayout) rootView, checkOption11, checkOption12,
          checkOption13, checkOption21, checkOption22, checkOption23, questionText1, questionText2);
    }
    // Example: if chk_option_2_2 is absent, checkOption11 to checkOption21 are found, the break
    // fires at chk_option_2_2 and the message names that id; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
