/*
 * Inflates dialog_survey1 and keeps typed references to its views: a radio group, four radio
 * buttons, one text field and two question labels. inflate resolves each view in a fixed order and
 * builds an instance only when all were found, so a returned binding has no null fields.
 */
package app.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
public final class DialogSurvey1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupQuestion1;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final EditText answerText2;

  @NonNull
  public final TextView questionText1;

  @NonNull
  public final TextView questionText2;

  public DialogSurvey1Binding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupQuestion1, @NonNull RadioButton option1,
      @NonNull RadioButton option2, @NonNull RadioButton option3,
      @NonNull RadioButton option4, @NonNull EditText answerText2,
      @NonNull TextView questionText1, @NonNull TextView questionText2) {
    this.rootView = rootView;
    this.groupQuestion1 = groupQuestion1;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.answerText2 = answerText2;
    this.questionText1 = questionText1;
    this.questionText2 = questionText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and parent-dependent
    // layout params are not applied; whoever shows it has to add getRoot() to a container.
    View rootView = inflater.inflate(R.layout.dialog_survey1, null, false);
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.grp_question_1;
      RadioGroup groupQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestion1 == null) {
        break missingId;
      }

      id = R.id.rad_option_1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.rad_option_2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.rad_option_3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.rad_option_4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.txt_answer_2;
      EditText answerText2 = ViewBindings.findChildViewById(rootView, id);
      if (answerText2 == null) {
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogSurvey1Binding((LinearLayout) rootView, groupQuestion1, option1, option2,
          option3, option4, answerText2, questionText1, questionText2);
    }
    // Reached only through a break, and only the first missing view in lookup order is reported:
    // if rad_option_1 and txt_question_2 are both absent, the break at rad_option_1 fires first
    // and the message names just that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
