/*
 * Abstract data-binding holder for the activity_photo layout: a concrete subclass passes the views
 * it found in that layout to the constructor, which stores them in public final fields. The static
 * inflate methods build an instance through ViewDataBinding.inflateInternal. The one-argument
 * overload only adds the default binding component before delegating to the other.
 */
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

public abstract class FolderPickBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LinearLayoutCompat btPickFolder;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frAdBanner;

  @NonNull
  public final FrameLayout frFolder;

  @NonNull
  public final AppCompatImageView ivPop;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  /**
   * The first three arguments go straight to ViewDataBinding, and the rest are views that were
   * already located. Several share a type, such as rvFolder and rvMedia or the three FrameLayouts,
   * so a caller that swaps two of them binds them to the wrong fields without any error.
   */
  public FolderPickBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, LinearLayoutCompat btPickFolder, FrameLayout frAd, FrameLayout frAdBanner,
      FrameLayout frFolder, AppCompatImageView ivPop, LinearLayout llNext,
      RecyclerView rvFolder, RecyclerView rvMedia, ConstraintLayout toolbar,
      TextView tvNext, AppCompatTextView tvTitle, LinearLayoutCompat viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btPickFolder = btPickFolder;
    this.frAd = frAd;
    this.frAdBanner = frAdBanner;
    this.frFolder = frFolder;
    this.ivPop = ivPop;
    this.llNext = llNext;
    this.rvFolder = rvFolder;
    this.rvMedia = rvMedia;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FolderPickBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is registered with DataBindingUtil as the default, then delegates to
    // the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderPickBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent and no
    // layout params from one. The caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FolderPickBindingBase>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }
}
