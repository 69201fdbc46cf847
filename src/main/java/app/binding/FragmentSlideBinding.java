/*
 * Binds the fragment_slide layout: a LinearLayoutCompat root whose eight required children are two
 * LinearLayoutCompat groups, a ConstraintLayout, an AppCompatImageView and four
 * AppCompatTextViews. inflate builds the layout from resources and hands the root to bind. bind
 * resolves the ids in order and throws a NullPointerException naming the first absent one, so
 * every field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat content1;

  @NonNull
  public final LinearLayoutCompat content2;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvSub1;

  @NonNull
  public final AppCompatTextView tvSub2;

  /**
   * Field names are the camelCase form of snake_case ids, so tvTitle11 is bound from tv_title11
   * and tvTitle2 from tv_title2.
   */
  @NonNull
  public final AppCompatTextView tvTitle11;

  @NonNull
  public final AppCompatTextView tvTitle2;

  public FragmentSlideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content1, @NonNull LinearLayoutCompat content2,
      @NonNull ConstraintLayout image, @NonNull AppCompatImageView ivThumb,
      @NonNull AppCompatTextView tvSub1, @NonNull AppCompatTextView tvSub2,
      @NonNull AppCompatTextView tvTitle11, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.image = image;
    this.ivThumb = ivThumb;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvTitle11 = tvTitle11;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, leaving id at the lookup that returned null;
    // views found by earlier lookups are discarded.
    missingId: {
      id = R.id.content1;
      LinearLayoutCompat content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayoutCompat content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      // A library's R holds the merged app ids, so this is the app's id "image".
      id = R.id.image;
      // Bound as a ConstraintLayout; a view with this id of another class makes the assignment
      // throw ClassCastException.
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_sub1;
      AppCompatTextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_sub2;
      AppCompatTextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      AppCompatTextView tvTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The four AppCompatTextViews go in by position, so swapping two still compiles but binds
      // the wrong text views; the root cast accepts only a LinearLayoutCompat.
      return new FragmentSlideBinding((LinearLayoutCompat) rootView, content1, content2, image,
          ivThumb, tvSub1, tvSub2, tvTitle11, tvTitle2);
    }
    // getResourceName gives the full name of the failed id, in the form <package>:id/tv_sub1, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
