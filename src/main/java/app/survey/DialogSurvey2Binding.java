/*
 * Inflates dialog_survey2 and keeps typed references to four check boxes, one text field and two
 * question labels. inflate resolves the seven views in a fixed order and constructs the binding
 * only when none is missing, so every field of a returned instance is non-null.
 */
package app.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

/**
 * A view binding is a class that contains direct references to the views in a layout.
 */
public final class DialogSurvey2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkOption1;

  @NonNull
  public final CheckBox checkOption2;

  @NonNull
  public final CheckBox checkOption3;

  @NonNull
  public final CheckBox checkOption4;

  @NonNull
  public final EditText answerText2;

  @NonNull
  public final TextView questionText1;

  @NonNull
  public final TextView questionText2;

  /**
   * Assigns the views without validating them; callers other than inflate have to supply real
   * views themselves.
   */
  public DialogSurvey2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkOption1,
      @NonNull CheckBox checkOption2, @NonNull CheckBox checkOption3,
      @NonNull CheckBox checkOption4, @NonNull EditText answerText2,
      @NonNull TextView questionText1, @NonNull TextView questionText2) {
    this.rootView = rootView;
    this.checkOption1 = checkOption1;
    this.checkOption2 = checkOption2;
    this.checkOption3 = checkOption3;
    this.checkOption4 = checkOption4;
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
  public static DialogSurvey2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the returned root stays detached until a
    // caller adds getRoot() somewhere.
    View rootView = inflater.inflate(R.layout.dialog_survey2, null, false);
    // Tracks the id currently being searched; it is the only value carried out of the labeled
    // block when a lookup fails.
    int id;
    missingId: {
      id = R.id.chk_option_1;
      CheckBox checkOption1 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption1 == null) {
        break missingId;
      }

      id = R.id.chk_option_2;
      CheckBox checkOption2 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption2 == null) {
        break missingId;
      }

      id = R.id.chk_option_3;
      CheckBox checkOption3 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption3 == null) {
        break missingId;
      }

      id = R.id.chk_option_4;
      CheckBox checkOption4 = ViewBindings.findChildViewById(rootView, id);
      if (checkOption4 == null) {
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

      // The cast to LinearLayout runs after all seven lookups and throws ClassCastException if the
      // layout's top view has another type.
      return new DialogSurvey2Binding((LinearLayout) rootView, checkOption1, checkOption2,
          checkOption3, checkOption4, answerText2, questionText1, questionText2);
    }
    // Example: if chk_option_3 is absent, the block breaks with id set to R.id.chk_option_3 and
    // the later views are never looked up, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
