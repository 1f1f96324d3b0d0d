/*
 * Binds the fragment_create_logo layout to typed fields: a FrameLayout root holding three text
 * inputs, an image, a LinearLayout and five text labels. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an existing tree to bind directly. bind fetches all ten
 * children by id in a fixed order. It either returns a fully populated instance or throws with the
 * first absent id, so no field is ever left null.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

/**
 * A view binding for the custom view layout (fragment_create_logo.xml).
 */
@SuppressWarnings("unused")
public final class FragmentCreateLogoBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it typed as a FrameLayout rather
     * than a plain View.
     */
    private final @NonNull FrameLayout rootView;

    public final @NonNull EditText editBrandName;

    public final @NonNull EditText editBrandNameEn;

    public final @NonNull EditText editLogoElement;

    public final @NonNull ImageView imageView1;

    public final @NonNull LinearLayout lineLayoutCreteLogo;

    public final @NonNull TextView textBrandName;

    public final @NonNull TextView textCreteLogo;

    public final @NonNull TextView textLogoElement;

    public final @NonNull TextView textView2;

    public final @NonNull TextView textView61;

    /**
     * Private, so that only bind creates instances, and only after it has checked each argument
     * for null.
     */
    private FragmentCreateLogoBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText editBrandName,
            @NonNull EditText editBrandNameEn,
            @NonNull EditText editLogoElement,
            @NonNull ImageView imageView1,
            @NonNull LinearLayout lineLayoutCreteLogo,
            @NonNull TextView textBrandName,
            @NonNull TextView textCreteLogo,
            @NonNull TextView textLogoElement,
            @NonNull TextView textView2, @NonNull TextView textView61) {
        this.rootView = rootView;
        this.editBrandName = editBrandName;
        this.editBrandNameEn = editBrandNameEn;
        this.editLogoElement = editLogoElement;
        this.imageView1 = imageView1;
        this.lineLayoutCreteLogo = lineLayoutCreteLogo;
        this.textBrandName = textBrandName;
        this.textCreteLogo = textCreteLogo;
        this.textLogoElement = textLogoElement;
        this.textView2 = textView2;
        this.textView61 = textView61;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attachment, so the root carries no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateLogoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the call returns the layout root itself and the
        // parent, when given, only provides layout parameters; attaching is done by addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateLogoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step records the id before the lookup, so a break out of the labelled block
            // leaves id at the view that was not found.
            id = R.id.edit_brand_name;
            EditText editBrandName = ViewBindings.findChildViewById(rootView, id);
            if (editBrandName == null) {
                break missingId;
            }

            id = R.id.edit_brand_name_en;
            EditText editBrandNameEn = ViewBindings.findChildViewById(rootView, id);
            if (editBrandNameEn == null) {
                break missingId;
            }

            id = R.id.edit_logo_element;
            EditText editLogoElement = ViewBindings.findChildViewById(rootView, id);
            if (editLogoElement == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            // This container is looked up under the root like the other views, not taken from the
            // root itself as in FragmentBuyMemberItemBinding.
            id = R.id.lineLayout_crete_logo;
            LinearLayout lineLayoutCreteLogo = ViewBindings.findChildViewById(rootView, id);
            if (lineLayoutCreteLogo == null) {
                break missingId;
            }

            id = R.id.text_brand_name;
            TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
            if (textBrandName == null) {
                break missingId;
            }

            id = R.id.text_crete_logo;
            TextView textCreteLogo = ViewBindings.findChildViewById(rootView, id);
            if (textCreteLogo == null) {
                break missingId;
            }

            id = R.id.text_logo_element;
            TextView textLogoElement = ViewBindings.findChildViewById(rootView, id);
            if (textLogoElement == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Last check; reaching the constructor means all ten lookups succeeded.
            id = R.id.textView61;
            TextView textView61 = ViewBindings.findChildViewById(rootView, id);
            if (textView61 == null) {
                break missingId;
            }

            // The root cast happens only after every lookup, so a layout missing a view is
            // reported as a missing id even if its root is not a FrameLayout.
            return new FragmentCreateLogoBinding((FrameLayout) rootView, editBrandName,
                    editBrandNameEn, editLogoElement, imageView1, lineLayoutCreteLogo, textBrandName,
                    textCreteLogo, textLogoElement, textView2, textView61);
        }
        // For example, if text_logo_element and textView2 are both absent, bind breaks at
        // text_logo_element first and the message names <package>:id/text_logo_element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
