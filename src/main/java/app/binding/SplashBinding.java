/*
 * Binds the splash_layout layout, whose RelativeLayout root holds one required image, ivLogo.
 * inflate creates the tree and bind finds the logo by id, throwing a NullPointerException that
 * names the id if the logo is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * The root view is stored in a field named root, unlike the rootView field of the sibling
     * bindings, and getRoot returns it.
     */
    public SplashBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivLogo) {
        this.root = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred to addView below, so a null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.splash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this fails with ClassCastException rather than
            // the missing-view exception.
            return new SplashBinding((RelativeLayout) rootView, ivLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
