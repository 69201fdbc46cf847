/*
 * Inflates a single-question survey layout and resolves its parts: the question text, a radio
 * group with three fixed options plus an "other" option, and the free-text row for that other
 * answer. inflate looks up nine child views in a fixed order. It stops at the first absent one and
 * throws with that view's resource name, and it builds the holder only when all nine are found.
 * The constructor only stores references, so a holder can also be built directly from views found
 * elsewhere.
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

public final class SurveyQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup grpQuestion;

  @NonNull
  public final LinearLayout layoutQuestionOther;

  @NonNull
  public final RadioButton radOption1;

  @NonNull
  public final RadioButton radOption2;

  @NonNull
  public final RadioButton radOption3;

  @NonNull
  public final RadioButton radOptionOther;

  @NonNull
  public final EditText txtAnswerOther;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionOther;

  /**
   * Stores the given views without checking them or whether they belong to one hierarchy; only
   * inflate enforces that each required ID exists.
   */
  public SurveyQuestionBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup grpQuestion,
      @NonNull LinearLayout layoutQuestionOther, @NonNull RadioButton radOption1,
      @NonNull RadioButton radOption2, @NonNull RadioButton radOption3,
      @NonNull RadioButton radOptionOther, @NonNull EditText txtAnswerOther,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionOther) {
    this.rootView = rootView;
    this.grpQuestion = grpQuestion;
    this.layoutQuestionOther = layoutQuestionOther;
    this.radOption1 = radOption1;
    this.radOption2 = radOption2;
    this.radOption3 = radOption3;
    this.radOptionOther = radOptionOther;
    this.txtAnswerOther = txtAnswerOther;
    this.txtQuestion = txtQuestion;
    this.txtQuestionOther = txtQuestionOther;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is detached and gets no layout params from a container;
    // the caller attaches getRoot() wherever it is shown.
    View root = inflater.inflate(R.layout.dialog_survey8, null, false);
    int id;
    // id always holds the ID currently being looked up, so a break leaves the first missing one
    // for the error message. For example, if rad_option_2 is absent, rad_option_3 and the later
    // IDs are never checked.
    missingId: {
      id = R.id.grp_question;
      RadioGroup grpQuestion = ViewBindings.findChildViewById(root, id);
      if (grpQuestion == null) {
        break missingId;
      }

      id = R.id.layout_question_other;
      LinearLayout layoutQuestionOther = ViewBindings.findChildViewById(root, id);
      if (layoutQuestionOther == null) {
        break missingId;
      }

      id = R.id.rad_option_1;
      RadioButton radOption1 = ViewBindings.findChildViewById(root, id);
      if (radOption1 == null) {
        break missingId;
      }

      id = R.id.rad_option_2;
      RadioButton radOption2 = ViewBindings.findChildViewById(root, id);
      if (radOption2 == null) {
        break missingId;
      }

      id = R.id.rad_option_3;
      RadioButton radOption3 = ViewBindings.findChildViewById(root, id);
      if (radOption3 == null) {
        break missingId;
      }

      id = R.id.rad_option_other;
      RadioButton radOptionOther = ViewBindings.findChildViewById(root, id);
      if (radOptionOther == null) {
        break missingId;
      }

      id = R.id.txt_answer_other;
      EditText txtAnswerOther = ViewBindings.findChildViewById(root, id);
      if (txtAnswerOther == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(root, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question_other;
      TextView txtQuestionOther = ViewBindings.findChildViewById(root, id);
      if (txtQuestionOther == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new SurveyQuestionBinding((LinearLayout) root, grpQuestion, layoutQuestionOther,
          radOption1, radOption2, radOption3, radOptionOther, txtAnswerOther, txtQuestion,
          txtQuestionOther);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
