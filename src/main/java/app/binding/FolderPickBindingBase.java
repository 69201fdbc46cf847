package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding base for activity_photo. Unlike the ViewBinding classes, it has no bind() that
 * checks for missing views. Fields are taken from the constructor as given, without null checks.
 */
public abstract class FolderPickBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat menuLayout;

  @NonNull
  public final FrameLayout one;

  @NonNull
  public final FrameLayout three;

  @NonNull
  public final FrameLayout two;

  @NonNull
  public final AppCompatImageView viewGallery;

  @NonNull
  public final LinearLayout viewMessage;

  @NonNull
  public final RecyclerView viewPhoto;

  @NonNull
  public final RecyclerView viewPhotoTrending;

  @NonNull
  public final ConstraintLayout viewReset;

  @NonNull
  public final TextView viewResetMsg;

  @NonNull
  public final AppCompatTextView viewResetText;

  @NonNull
  public final LinearLayoutCompat viewSelected;

  public FolderPickBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, LinearLayoutCompat menuLayout, FrameLayout one, FrameLayout three,
      FrameLayout two, AppCompatImageView viewGallery, LinearLayout viewMessage,
      RecyclerView viewPhoto, RecyclerView viewPhotoTrending, ConstraintLayout viewReset,
      TextView viewResetMsg, AppCompatTextView viewResetText, LinearLayoutCompat viewSelected) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.menuLayout = menuLayout;
    this.one = one;
    this.three = three;
    this.two = two;
    this.viewGallery = viewGallery;
    this.viewMessage = viewMessage;
    this.viewPhoto = viewPhoto;
    this.viewPhotoTrending = viewPhotoTrending;
    this.viewReset = viewReset;
    this.viewResetMsg = viewResetMsg;
    this.viewResetText = viewResetText;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static FolderPickBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderPickBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This always inflates with no parent and unattached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FolderPickBindingBase>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }
}
