/*
 * Binds the fragment_download_logo_image layout, whose FrameLayout root must contain one ImageView
 * with id imageView. inflate builds the tree and passes it to bind. bind returns a binding holding
 * the root and that image, or throws a NullPointerException naming the id when the image is
 * absent.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

/**
 * A view binding for the custom view layout (fragment_download_logo_image.xml).
 */
@SuppressWarnings("unused")
public final class FragmentDownloadLogoImageBinding implements ViewBinding {

    private final @NonNull FrameLayout rootView;

    public final @NonNull ImageView imageView;

    private FragmentDownloadLogoImageBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadLogoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadLogoImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; addView below attaches
        // it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_download_logo_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadLogoImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            // Uses the same R.id.imageView constant as FragmentHomeBinding, but searches only
            // below this root.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Reached only when the image was found; the cast throws ClassCastException if the
            // root is not a FrameLayout.
            return new FragmentDownloadLogoImageBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
