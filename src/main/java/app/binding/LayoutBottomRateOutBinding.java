/*
 * Gives typed, final access to the views of the layout_bottom_rate_out layout: a LinearLayout root
 * with a text view, an edit text, a LinearLayoutCompat and a RecyclerView. There is only the
 * three-argument inflate, so every caller states a parent, which may be null, and whether to
 * attach. bind resolves all four children or throws, so a constructed binding has no null fields.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomRateOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView btSubmit;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final LinearLayoutCompat llContentFeedback;

  @NonNull
  public final RecyclerView rvFeedback;

  /**
   * Takes the views as already found and stores them unchanged.
   */
  public LayoutBottomRateOutBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView btSubmit, @NonNull AppCompatEditText edtFeedback,
      @NonNull LinearLayoutCompat llContentFeedback, @NonNull RecyclerView rvFeedback) {
    this.rootLayout = rootLayout;
    this.btSubmit = btSubmit;
    this.edtFeedback = edtFeedback;
    this.llContentFeedback = llContentFeedback;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutBottomRateOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root; the parent argument only
    // influences the root's layout params.
    View root = inflater.inflate(R.layout.layout_bottom_rate_out, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomRateOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Stops at the first absent child with id naming it. For example, if bt_submit is found but
    // edt_feedback is not, the exception names edt_feedback, and the last two lookups are skipped.
    missingId: {
      id = R.id.bt_submit;
      AppCompatTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.ll_content_feedback;
      LinearLayoutCompat llContentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llContentFeedback == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // All four lookups succeeded; the root has to be a LinearLayout or this cast fails.
      return new LayoutBottomRateOutBinding((LinearLayout) rootView, btSubmit, edtFeedback,
          llContentFeedback, rvFeedback);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
