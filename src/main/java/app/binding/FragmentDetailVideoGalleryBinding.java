/*
 * Gives typed, final access to the views of the fragment_detail_video_gallery layout, whose root
 * is a LinearLayoutCompat. Its children include an ExoPlayer PlayerView, a GifImageView held in
 * lottieLoading, two image views, a LinearLayout, a RelativeLayout and a TextView. The inflate
 * overloads create the tree and pass its root to bind. bind finds all seven children by id before
 * building the object, and throws on the first one it cannot find.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentDetailVideoGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final GifImageView lottieLoading;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PlayerView videoView;

  /**
   * Only stores references; it performs no lookup and no validation, which is left to bind.
   */
  public FragmentDetailVideoGalleryBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout llShare, @NonNull GifImageView lottieLoading,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvTitle, @NonNull PlayerView videoView) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llShare = llShare;
    this.lottieLoading = lottieLoading;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDetailVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root itself, which bind needs. The
    // optional parent only provides layout params at this point.
    View root = inflater.inflate(R.layout.fragment_detail_video_gallery, parent, false);
    if (attachToParent) {
      // Adds the root manually; the caller must supply a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailVideoGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each missing view breaks out with id still set to it. For example, if ivBack, ivDelete and
    // llShare resolve but lottieLoading does not, the error names lottieLoading, and rlToolbar,
    // tvTitle and videoView are not looked up.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only with all seven children non-null; the root must be a LinearLayoutCompat for
      // the cast to hold.
      return new FragmentDetailVideoGalleryBinding((LinearLayoutCompat) rootView, ivBack, ivDelete,
          llShare, lottieLoading, rlToolbar, tvTitle, videoView);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
