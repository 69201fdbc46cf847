/*
 * Gives typed access to every view in the activity_record_video layout that the calling code must
 * reach, and fails fast when any of them is absent. The two inflate methods build the view tree
 * and hand it to bind, which looks up each required child by id in a fixed order and only then
 * builds the object in one constructor call. The result holds final references and no other state,
 * so it can be kept for as long as the view tree it came from. A missing view stops the lookup at
 * the first gap and raises an exception naming that id, so no half-filled binding is ever
 * returned.
 */
package app.binding;

import ai.aianime.aiart.filter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * All fields are final and set once in the constructor; they point into the same view tree as
 * root, so they stay valid only while that tree is in use.
 */
public final class RecordVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayoutCompat frCamera;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final ImageView ivChooseMusic;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivFlip;
    @NonNull
    public final AppCompatImageView ivGallery;
    @NonNull
    public final AppCompatImageView ivMinusMusic;
    @NonNull
    public final AppCompatImageView ivRecord;
    @NonNull
    public final AppCompatImageView ivResult;
    @NonNull
    public final AppCompatImageView ivResult2;
    @NonNull
    public final AppCompatImageView ivStyle;
    @NonNull
    public final AppCompatImageView ivWatermark;
    /**
     * Unlike the other fields this is not a View but a nested binding built from the child with id
     * layoutPermission, so its own child views are reached through it rather than through this
     * class.
     */
    @NonNull
    public final AllowAccessBinding layoutPermission;
    @NonNull
    public final LinearLayout llActionMusic;
    @NonNull
    public final LinearLayout llLimit;
    @NonNull
    public final LinearLayoutCompat llPrice;
    @NonNull
    public final LinearLayoutCompat llStyle;
    @NonNull
    public final AppCompatImageView lottieLoading;
    @NonNull
    public final CircularProgressIndicator progressBar;
    @NonNull
    public final RelativeLayout rlCountDown;
    @NonNull
    public final RelativeLayout rlPause;
    @NonNull
    public final RelativeLayout rlRecord;
    /**
     * The field is named rlRoot, but bind fills it from the id R.id.rlRooot, so a search of the
     * layout for rlRoot will not find this view.
     */
    @NonNull
    public final ConstraintLayout rlRoot;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvNameMusic;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final TextView tvStyle;
    @NonNull
    public final TextView tvTimeCount;
    @NonNull
    public final TextView tvUpload;
    @NonNull
    public final AppCompatTextView tvWanted;
    @NonNull
    public final View vLeft;
    @NonNull
    public final View vRight;
    /**
     * A CameraX PreviewView; it is required like every other field, so a layout without it cannot
     * be bound at all.
     */
    @NonNull
    public final PreviewView viewFinder;

    public RecordVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerContainer,
                               @NonNull LinearLayoutCompat frCamera, @NonNull AppCompatImageView ivBackground,
                               @NonNull ImageView ivChooseMusic, @NonNull AppCompatImageView ivClose,
                               @NonNull AppCompatImageView ivFlip, @NonNull AppCompatImageView ivGallery,
                               @NonNull AppCompatImageView ivMinusMusic, @NonNull AppCompatImageView ivRecord,
                               @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivResult2,
                               @NonNull AppCompatImageView ivStyle, @NonNull AppCompatImageView ivWatermark,
                               @NonNull AllowAccessBinding layoutPermission, @NonNull LinearLayout llActionMusic,
                               @NonNull LinearLayout llLimit, @NonNull LinearLayoutCompat llPrice,
                               @NonNull LinearLayoutCompat llStyle, @NonNull AppCompatImageView lottieLoading,
                               @NonNull CircularProgressIndicator progressBar, @NonNull RelativeLayout rlCountDown,
                               @NonNull RelativeLayout rlPause, @NonNull RelativeLayout rlRecord,
                               @NonNull ConstraintLayout rlRoot, @NonNull RelativeLayout rlToolbar,
                               @NonNull TextView tvCountDown, @NonNull TextView tvLimit,
                               @NonNull TextView tvNameMusic, @NonNull AppCompatTextView tvPrice,
                               @NonNull TextView tvStyle, @NonNull TextView tvTimeCount, @NonNull TextView tvUpload,
                               @NonNull AppCompatTextView tvWanted, @NonNull View vLeft, @NonNull View vRight,
                               @NonNull PreviewView viewFinder) {
        // The constructor parameter is named rootView but is stored as root, which getRoot
        // returns.
        this.root = rootView;
        this.bannerContainer = bannerContainer;
        this.frCamera = frCamera;
        this.ivBackground = ivBackground;
        this.ivChooseMusic = ivChooseMusic;
        this.ivClose = ivClose;
        this.ivFlip = ivFlip;
        this.ivGallery = ivGallery;
        this.ivMinusMusic = ivMinusMusic;
        this.ivRecord = ivRecord;
        this.ivResult = ivResult;
        this.ivResult2 = ivResult2;
        this.ivStyle = ivStyle;
        this.ivWatermark = ivWatermark;
        this.layoutPermission = layoutPermission;
        this.llActionMusic = llActionMusic;
        this.llLimit = llLimit;
        this.llPrice = llPrice;
        this.llStyle = llStyle;
        this.lottieLoading = lottieLoading;
        this.progressBar = progressBar;
        this.rlCountDown = rlCountDown;
        this.rlPause = rlPause;
        this.rlRecord = rlRecord;
        this.rlRoot = rlRoot;
        this.rlToolbar = rlToolbar;
        this.tvCountDown = tvCountDown;
        this.tvLimit = tvLimit;
        this.tvNameMusic = tvNameMusic;
        this.tvPrice = tvPrice;
        this.tvStyle = tvStyle;
        this.tvTimeCount = tvTimeCount;
        this.tvUpload = tvUpload;
        this.tvWanted = tvWanted;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.viewFinder = viewFinder;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, which holds because bind casts the
     * root to RelativeLayout before building the object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and false, so the inflated view has no parent layout params and is not
     * attached anywhere; the caller must add it, for example through
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static RecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent is used only
        // to build layout params for the new root; attaching is done by hand below so the root
        // stays the returned view.
        View root = inflater.inflate(R.layout.activity_record_video, parent, false);
        // If attachToParent is true, parent must be non-null; with a null parent this line throws
        // a NullPointerException rather than skipping the add.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is fully inflated before bind runs, so every lookup in bind sees the final set
        // of children.
        return bind(root);
    }

    /**
     * Works on any view tree already inflated from this layout, not only one made by inflate. The
     * root must be a RelativeLayout, or the cast when the object is built throws
     * ClassCastException after all lookups have passed.
     */
    @NonNull
    public static RecordVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is set before each search, after a
        // break it names exactly the view that was not found.
        int id;
        // The labeled block is the only way to reach the exception below: every failed lookup
        // breaks out of it, and every success falls through to the return at its end.
        missingId: {
            id = R.id.banner_container;
            // ViewBindings.findChildViewById searches the views under rootView for the id and
            // yields null when none matches; the local's declared type fixes the generic return
            // type, so a view of the wrong class there fails with ClassCastException, not with the
            // missing-id error.
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.frCamera;
            LinearLayoutCompat frCamera = ViewBindings.findChildViewById(rootView, id);
            if (frCamera == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivChooseMusic;
            ImageView ivChooseMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseMusic == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivFlip;
            AppCompatImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
            if (ivFlip == null) {
                break missingId;
            }

            id = R.id.ivGallery;
            AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
            if (ivGallery == null) {
                break missingId;
            }

            id = R.id.ivMinusMusic;
            AppCompatImageView ivMinusMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusMusic == null) {
                break missingId;
            }

            id = R.id.ivRecord;
            AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.ivResult;
            AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.ivResult2;
            AppCompatImageView ivResult2 = ViewBindings.findChildViewById(rootView, id);
            if (ivResult2 == null) {
                break missingId;
            }

            id = R.id.ivStyle;
            AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.ivWatermark;
            AppCompatImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivWatermark == null) {
                break missingId;
            }

            id = R.id.layoutPermission;
            // Looked up as a plain View because its content is bound again in the next step rather
            // than used directly.
            View layoutPermission = ViewBindings.findChildViewById(rootView, id);
            if (layoutPermission == null) {
                break missingId;
            }
            // Builds the nested binding right after the null check, so any missing child inside
            // that sub-layout fails here, before the later ids are checked.
            AllowAccessBinding binding_layoutPermission = AllowAccessBinding.bind(layoutPermission);

            id = R.id.llActionMusic;
            LinearLayout llActionMusic = ViewBindings.findChildViewById(rootView, id);
            if (llActionMusic == null) {
                break missingId;
            }

            id = R.id.llLimit;
            LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
            if (llLimit == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llStyle;
            LinearLayoutCompat llStyle = ViewBindings.findChildViewById(rootView, id);
            if (llStyle == null) {
                break missingId;
            }

            id = R.id.lottieLoading;
            AppCompatImageView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlCountDown;
            RelativeLayout rlCountDown = ViewBindings.findChildViewById(rootView, id);
            if (rlCountDown == null) {
                break missingId;
            }

            id = R.id.rlPause;
            RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
            if (rlPause == null) {
                break missingId;
            }

            id = R.id.rlRecord;
            RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlRecord == null) {
                break missingId;
            }

            // Looked up under the id rlRooot; if that id is renamed in the layout, this line must
            // change with it or every bind will fail here.
            id = R.id.rlRooot;
            ConstraintLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvNameMusic;
            TextView tvNameMusic = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMusic == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStyle;
            TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tvTimeCount;
            TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCount == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            id = R.id.tvWanted;
            AppCompatTextView tvWanted = ViewBindings.findChildViewById(rootView, id);
            if (tvWanted == null) {
                break missingId;
            }

            id = R.id.vLeft;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.vRight;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            id = R.id.viewFinder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            // Reached only when all thirty-six lookups succeeded. The argument order must match
            // the constructor's parameter order exactly, since several neighbours share a type,
            // such as the AppCompatImageView run, and a swap would compile but wire the wrong
            // views.
            return new RecordVideoBinding((RelativeLayout) rootView, bannerContainer, frCamera, ivBackground,
                    ivChooseMusic, ivClose, ivFlip, ivGallery, ivMinusMusic, ivRecord, ivResult, ivResult2, ivStyle,
                    ivWatermark, binding_layoutPermission, llActionMusic, llLimit, llPrice, llStyle, lottieLoading,
                    progressBar, rlCountDown, rlPause, rlRecord, rlRoot, rlToolbar, tvCountDown, tvLimit, tvNameMusic,
                    tvPrice, tvStyle, tvTimeCount, tvUpload, tvWanted, vLeft, vRight, viewFinder);
        }
        // Turns the numeric id into its full resource name. For example, if ivRecord were absent,
        // id would still hold R.id.ivRecord and the name would be of the form package:id/ivRecord.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never get a
        // binding with an empty field; the message names only the first missing view even if
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
