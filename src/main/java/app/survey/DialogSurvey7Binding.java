/*
 * Inflates dialog_survey7 and keeps typed references to one text entry field and one question
 * label, throwing from inflate if either is missing from the layout.
 */
package app.survey;

import android.view.LayoutInflater;
import android.view.View;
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
public final class DialogSurvey7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText answerText;

  @NonNull
  public final TextView questionText;

  public DialogSurvey7Binding(@NonNull LinearLayout rootView, @NonNull EditText answerText,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached, so the caller places getRoot() itself.
    View rootView = inflater.inflate(R.layout.dialog_survey7, null, false);
    // Set before each lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.txt_answer;
      EditText answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogSurvey7Binding((LinearLayout) rootView, answerText, questionText);
    }
    // With txt_answer missing, txt_question is never searched and the message names txt_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
