/*
 * Binds the activity_sub_all layout, whose root is a NestedScrollView, to eleven required child
 * views: image views, LinearLayoutCompat rows and AppCompatTextView labels. Callers either inflate
 * through one of the two inflate overloads or pass an existing root to bind. Either way, bind
 * resolves the children in field order, and the first missing child aborts with an exception
 * naming it. When every child is found, the constructor stores them in public final fields that
 * stay fixed for the object's lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubAllBinding implements ViewBinding {
  /**
   * The scrolling container itself. It comes from casting the view passed to bind, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatImageView btContinue;

  @NonNull
  public final LinearLayoutCompat btMonth;

  @NonNull
  public final AppCompatTextView btRestore;

  @NonNull
  public final AppCompatTextView btTerm;

  @NonNull
  public final LinearLayoutCompat btWeek;

  @NonNull
  public final LinearLayoutCompat btYearly;

  @NonNull
  public final AppCompatImageView content1;

  @NonNull
  public final AppCompatTextView tvPriceMonth;

  @NonNull
  public final AppCompatTextView tvPriceWeek;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Plain assignment of all twelve references. Nothing here checks for null; that guarantee comes
   * only from bind.
   */
  public ActivitySubAllBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatImageView btContinue,
      @NonNull LinearLayoutCompat btMonth, @NonNull AppCompatTextView btRestore,
      @NonNull AppCompatTextView btTerm, @NonNull LinearLayoutCompat btWeek,
      @NonNull LinearLayoutCompat btYearly, @NonNull AppCompatImageView content1,
      @NonNull AppCompatTextView tvPriceMonth, @NonNull AppCompatTextView tvPriceWeek,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btContinue = btContinue;
    this.btMonth = btMonth;
    this.btRestore = btRestore;
    this.btTerm = btTerm;
    this.btWeek = btWeek;
    this.btYearly = btYearly;
    this.content1 = content1;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvYear = tvYear;
  }

  /**
   * Returns the NestedScrollView with its own type, which is the view a host sets as its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view with no parent layout params. It is the same as calling the
   * three-argument form with null and false.
   */
  @NonNull
  public static ActivitySubAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself, because false is passed. Adding to the parent happens
   * only in the explicit branch, which requires parent to be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivitySubAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sub_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order, from bt_close through tv_year, and returns only if every
   * lookup succeeds.
   */
  @NonNull
  public static ActivitySubAllBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which child was
    // missing.
    int id;
    // A break from any null check lands just past this block. The return inside is therefore
    // reached only when all eleven views exist.
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // The id keeps its capital C as declared in the resources; referring to it in a different
      // case would not compile.
      id = R.id.bt_Continue;
      AppCompatImageView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_month;
      LinearLayoutCompat btMonth = ViewBindings.findChildViewById(rootView, id);
      if (btMonth == null) {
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

      id = R.id.bt_week;
      LinearLayoutCompat btWeek = ViewBindings.findChildViewById(rootView, id);
      if (btWeek == null) {
        break missingId;
      }

      id = R.id.bt_yearly;
      LinearLayoutCompat btYearly = ViewBindings.findChildViewById(rootView, id);
      if (btYearly == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatImageView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      AppCompatTextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      AppCompatTextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Casts rootView last, so a missing child is reported before any wrong root type is noticed.
      return new ActivitySubAllBinding((NestedScrollView) rootView, btClose, btContinue, btMonth,
          btRestore, btTerm, btWeek, btYearly, content1, tvPriceMonth, tvPriceWeek, tvYear);
    }
    // Looks up the textual resource name of the failed id. For example, if only tv_price_week is
    // absent, every earlier lookup passes, id becomes R.id.tv_price_week, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
