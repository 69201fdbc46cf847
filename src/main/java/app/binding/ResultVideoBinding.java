/*
 * Binds the fragment_result_video layout, a video result screen built from a PlayerView, image
 * views and a loading GIF view, to typed final fields. It follows the same path as the other
 * binding: inflate builds the tree, bind finds each of the eight required children by id in field
 * order, and the constructor stores them. A missing child throws at once with the name of its id,
 * so a returned binding never holds a null view.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import pl.droidsonroids.gif.GifImageView;

public final class ResultVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AppCompatImageView ivCloseWatermark;
    @NonNull
    public final AppCompatImageView ivResult;
    @NonNull
    public final AppCompatImageView ivWatermark;
    /**
     * Declared as a GifImageView here, while the field of the same name in RecordVideoBinding is
     * an AppCompatImageView, so code shared between the two screens cannot treat these fields as
     * one type.
     */
    @NonNull
    public final GifImageView lottieLoading;
    @NonNull
    public final ConstraintLayout rlImage;
    @NonNull
    public final RelativeLayout rlResult;
    @NonNull
    public final RelativeLayout rlWaterMark;
    /**
     * An ExoPlayer PlayerView; this binding only holds the reference.
     */
    @NonNull
    public final PlayerView videoView;

    /**
     * Stores the references without any checks; bind is the path that guarantees they are non-null
     * and come from one tree.
     */
    public ResultVideoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivCloseWatermark,
                               @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivWatermark,
                               @NonNull GifImageView lottieLoading, @NonNull ConstraintLayout rlImage,
                               @NonNull RelativeLayout rlResult, @NonNull RelativeLayout rlWaterMark,
                               @NonNull PlayerView videoView) {
        this.root = rootView;
        this.ivCloseWatermark = ivCloseWatermark;
        this.ivResult = ivResult;
        this.ivWatermark = ivWatermark;
        this.lottieLoading = lottieLoading;
        this.rlImage = rlImage;
        this.rlResult = rlResult;
        this.rlWaterMark = rlWaterMark;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Creates an unattached tree with no parent layout params; the caller decides where getRoot()
     * is placed.
     */
    @NonNull
    public static ResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so the returned root is the inflated layout itself; with
        // attachToParent true a null parent fails on the addView call below.
        View root = inflater.inflate(R.layout.fragment_result_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultVideoBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so a break leaves id on the first missing view,
        // and the code after the block reports it.
        missingId: {
            id = R.id.ivCloseWatermark;
            AppCompatImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseWatermark == null) {
                break missingId;
            }

            id = R.id.ivResult;
            AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.ivWatermark;
            AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivWatermark == null) {
                break missingId;
            }

            id = R.id.lottieLoading;
            GifImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.rlImage;
            ConstraintLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.rlResult;
            RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = R.id.rlWaterMark;
            RelativeLayout rlWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (rlWaterMark == null) {
                break missingId;
            }

            id = R.id.videoView;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The argument order must match the constructor, since ivCloseWatermark, ivResult and
            // ivWatermark share one type and a swap would compile. The cast fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new ResultVideoBinding((RelativeLayout) rootView, ivCloseWatermark, ivResult, ivWatermark,
                    lottieLoading, rlImage, rlResult, rlWaterMark, videoView);
        }
        // Resolves the numeric id to its resource name so the exception message reads as a layout
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
