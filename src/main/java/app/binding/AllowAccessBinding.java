/*
 * Binds an already-inflated view tree whose root is a LinearLayout containing a child with id
 * llAllowAccess, and exposes both as fields. There are no inflate methods, so bind is the only way
 * to get an instance from a view.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllowAccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllowAccess;

  public AllowAccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllowAccess) {
    this.rootView = rootView;
    this.llAllowAccess = llAllowAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowAccessBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // If llAllowAccess is absent, the break leads to a NullPointerException naming that id's
    // resource.
    missingId: {
      id = R.id.llAllowAccess;
      LinearLayout llAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (llAllowAccess == null) {
        break missingId;
      }

      return new AllowAccessBinding((LinearLayout) rootView, llAllowAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
