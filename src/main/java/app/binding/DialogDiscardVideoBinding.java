/*
 * Holds typed references to the root layout and the two text choices of the discard-video dialog,
 * looked up once when inflate builds the binding.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.dialog_discard_video: the discard and cancel choices of the record screen's
 * discard dialog.
 */
public final class DialogDiscardVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  private DialogDiscardVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvDelete = rootView.findViewById(R.id.tvDelete);
    this.tvCancel = rootView.findViewById(R.id.tvCancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller places the root itself, such as in a
    // dialog. The cast requires the layout's root to be a LinearLayout.
    return new DialogDiscardVideoBinding((LinearLayout) inflater.inflate(R.layout.dialog_discard_video, null, false));
  }
}
