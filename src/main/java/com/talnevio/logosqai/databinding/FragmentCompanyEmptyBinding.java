/*
 * Gives typed access to the four required views of the fragment_company_empty layout (a button, an
 * image and two texts) under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind looks up each view by id, stops at the first one missing and reports that view's resource
 * name in a NullPointerException.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

/**
 * A view binding for the custom view layout (fragment_company_empty.xml).
 */
@SuppressWarnings("unused")
public final class FragmentCompanyEmptyBinding implements ViewBinding {

    private final @NonNull LinearLayout rootView;

    public final @NonNull Button btnEmpty;

    public final @NonNull ImageView imageView3;

    public final @NonNull TextView textEmptyTitle;

    public final @NonNull TextView textNavTitle;

    private FragmentCompanyEmptyBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnEmpty,
            @NonNull ImageView imageView3,
            @NonNull TextView textEmptyTitle,
            @NonNull TextView textNavTitle) {
        this.rootView = rootView;
        this.btnEmpty = btnEmpty;
        this.imageView3 = imageView3;
        this.textEmptyTitle = textEmptyTitle;
        this.textNavTitle = textNavTitle;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent, so the returned root has no container layout parameters and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyEmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout parameters
        // while still returning the root; attachment happens only through addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go in this fixed order and id keeps the last id tried, so a break leaves id
            // naming the view that was absent.
            id = R.id.btn_empty;
            Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
            if (btnEmpty == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.text_empty_title;
            TextView textEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (textEmptyTitle == null) {
                break missingId;
            }

            id = R.id.text_nav_title;
            TextView textNavTitle = ViewBindings.findChildViewById(rootView, id);
            if (textNavTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four views are found, so a missing
            // view is reported before a wrong root type would raise ClassCastException.
            return new FragmentCompanyEmptyBinding((LinearLayout) rootView, btnEmpty, imageView3,
                    textEmptyTitle, textNavTitle);
        }
        // Resolves the id of the first missing view to its full name, for example
        // <package>:id/btn_empty when the button is absent, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
