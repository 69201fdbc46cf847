/*
 * Gives typed access to the views of the activity_sub_week layout. inflate builds the layout and
 * hands its root to bind. bind looks up ten required child views by ID and packs them, with the
 * root scroll view, into a holder of public final fields. Callers create it once through inflate
 * or bind and then read the fields; getRoot returns the view to install as the screen content. A
 * missing view stops construction with an exception naming the first absent ID, so an existing
 * instance never holds a null field.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubWeekBinding implements ViewBinding {
  /**
   * Layout root. bind casts the passed view to this type, so the layout's top element must be a
   * NestedScrollView or bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final LinearLayoutCompat btContinue;

  @NonNull
  public final AppCompatTextView btRestore;

  @NonNull
  public final AppCompatTextView btTerm;

  @NonNull
  public final AppCompatImageView content1;

  @NonNull
  public final SwitchCompat swEnable;

  @NonNull
  public final AppCompatTextView tvContentPrice;

  @NonNull
  public final AppCompatTextView tvContentPrice2;

  @NonNull
  public final AppCompatTextView tvEnableTrial;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Stores the views exactly as given, with no checks. bind is the path that guarantees each one
   * is non-null, so anyone calling this directly takes on that rule.
   */
  public ActivitySubWeekBinding(@NonNull NestedScrollView rootScroll,
      @NonNull AppCompatImageView btClose, @NonNull LinearLayoutCompat btContinue,
      @NonNull AppCompatTextView btRestore, @NonNull AppCompatTextView btTerm,
      @NonNull AppCompatImageView content1, @NonNull SwitchCompat swEnable,
      @NonNull AppCompatTextView tvContentPrice, @NonNull AppCompatTextView tvContentPrice2,
      @NonNull AppCompatTextView tvEnableTrial, @NonNull AppCompatTextView tvPrice) {
    this.rootScroll = rootScroll;
    this.btClose = btClose;
    this.btContinue = btContinue;
    this.btRestore = btRestore;
    this.btTerm = btTerm;
    this.content1 = content1;
    this.swEnable = swEnable;
    this.tvContentPrice = tvContentPrice;
    this.tvContentPrice2 = tvContentPrice2;
    this.tvEnableTrial = tvEnableTrial;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static ActivitySubWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, so
    // the caller must set the root's size when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and that root is what bind needs. parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_sub_week, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubWeekBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block and skips the constructor. Lookups run in
    // this order, so if both bt_Continue and tv_price are missing, only bt_Continue is reported.
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_Continue;
      LinearLayoutCompat btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_restore;
      AppCompatTextView btRestore = ViewBindings.findChildViewById(rootView, id);
      if (btRestore == null) {
        break missingId;
      }

      id = R.id.bt_term;
      AppCompatTextView btTerm = ViewBindings.findChildViewById(rootView, id);
      if (btTerm == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatImageView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.sw_enable;
      SwitchCompat swEnable = ViewBindings.findChildViewById(rootView, id);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.tv_content_price;
      AppCompatTextView tvContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrice == null) {
        break missingId;
      }

      id = R.id.tv_content_price2;
      AppCompatTextView tvContentPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_enable_trial;
      AppCompatTextView tvEnableTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTrial == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivitySubWeekBinding((NestedScrollView) rootView, btClose, btContinue, btRestore,
          btTerm, content1, swEnable, tvContentPrice, tvContentPrice2, tvEnableTrial, tvPrice);
    }
    // getResourceName returns the package:type/entry form. For example, a missing bt_close gives a
    // message ending in ":id/bt_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
