/*
 * Binds the fragment_home layout, exposing each view as a non-null public field: a FrameLayout
 * root with two search inputs, a GridView, four images, three LinearLayouts and five text views.
 * inflate turns the layout into a view tree and calls bind. bind looks up the fifteen children by
 * id in a fixed order and builds the binding only when all of them are present. Any absent child
 * ends the lookups at once, and bind throws a NullPointerException carrying that child's resource
 * name, so a caller gets either every view or none.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

/**
 * A view binding for the custom view layout (fragment_home.xml).
 */
@SuppressWarnings("unused")
public final class FragmentHomeBinding implements ViewBinding {

    private final @NonNull FrameLayout rootView;

    /**
     * The two search inputs are told apart only by their distinct ids, edit_search_logo and
     * edit_search_logo1.
     */
    public final @NonNull EditText editSearchLogo;

    public final @NonNull EditText editSearchLogo1;

    public final @NonNull GridView gridLogoDemo;

    public final @NonNull ImageView imageView;

    public final @NonNull ImageView imageView1;

    public final @NonNull ImageView imageView2;

    public final @NonNull LinearLayout lineLayoutCreateLogo;

    public final @NonNull LinearLayout lineLayoutCreateLogo1;

    public final @NonNull LinearLayout lineLayoutCreateLogo2;

    public final @NonNull ImageView onlyOne;

    public final @NonNull TextView textAdvertise1;

    public final @NonNull TextView textAdvertise2;

    public final @NonNull TextView textView4;

    public final @NonNull TextView textView41;

    public final @NonNull TextView textView42;

    /**
     * Private, so instances come only from bind, which has already null-checked all fifteen views.
     */
    private FragmentHomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull EditText editSearchLogo,
            @NonNull EditText editSearchLogo1,
            @NonNull GridView gridLogoDemo,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageView2,
            @NonNull LinearLayout lineLayoutCreateLogo,
            @NonNull LinearLayout lineLayoutCreateLogo1,
            @NonNull LinearLayout lineLayoutCreateLogo2,
            @NonNull ImageView onlyOne,
            @NonNull TextView textAdvertise1,
            @NonNull TextView textAdvertise2,
            @NonNull TextView textView4,
            @NonNull TextView textView41, @NonNull TextView textView42) {
        this.rootView = rootView;
        this.editSearchLogo = editSearchLogo;
        this.editSearchLogo1 = editSearchLogo1;
        this.gridLogoDemo = gridLogoDemo;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.lineLayoutCreateLogo = lineLayoutCreateLogo;
        this.lineLayoutCreateLogo1 = lineLayoutCreateLogo1;
        this.lineLayoutCreateLogo2 = lineLayoutCreateLogo2;
        this.onlyOne = onlyOne;
        this.textAdvertise1 = textAdvertise1;
        this.textAdvertise2 = textAdvertise2;
        this.textView4 = textView4;
        this.textView41 = textView41;
        this.textView42 = textView42;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the root is created without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent shape the layout parameters
        // while the returned view is still the root; the explicit addView below then attaches it
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it holds the id that failed;
            // the order of these blocks decides which id is reported when several are missing.
            id = R.id.edit_search_logo;
            EditText editSearchLogo = ViewBindings.findChildViewById(rootView, id);
            if (editSearchLogo == null) {
                break missingId;
            }

            id = R.id.edit_search_logo1;
            EditText editSearchLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (editSearchLogo1 == null) {
                break missingId;
            }

            id = R.id.grid_logo_demo;
            // The lookup is generic and does not check the view's class, so a view of another type
            // under this id throws ClassCastException at this assignment instead of the missing-id
            // error.
            GridView gridLogoDemo = ViewBindings.findChildViewById(rootView, id);
            if (gridLogoDemo == null) {
                break missingId;
            }

            // R.id.imageView is also looked up by FragmentDownloadLogoImageBinding; each bind
            // searches only below its own root, so the shared id does not clash.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // The three LinearLayouts are fetched one after another; if only lineLayoutCreateLogo2
            // is absent, the first two lookups succeed and the error names lineLayoutCreateLogo2.
            id = R.id.lineLayoutCreateLogo;
            LinearLayout lineLayoutCreateLogo = ViewBindings.findChildViewById(rootView, id);
            if (lineLayoutCreateLogo == null) {
                break missingId;
            }

            id = R.id.lineLayoutCreateLogo1;
            LinearLayout lineLayoutCreateLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (lineLayoutCreateLogo1 == null) {
                break missingId;
            }

            id = R.id.lineLayoutCreateLogo2;
            LinearLayout lineLayoutCreateLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (lineLayoutCreateLogo2 == null) {
                break missingId;
            }

            id = R.id.only_one;
            ImageView onlyOne = ViewBindings.findChildViewById(rootView, id);
            if (onlyOne == null) {
                break missingId;
            }

            id = R.id.text_advertise1;
            TextView textAdvertise1 = ViewBindings.findChildViewById(rootView, id);
            if (textAdvertise1 == null) {
                break missingId;
            }

            id = R.id.text_advertise2;
            TextView textAdvertise2 = ViewBindings.findChildViewById(rootView, id);
            if (textAdvertise2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            // Final lookup; falling through it means all fifteen views exist.
            id = R.id.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all lookups, so a missing child is
            // reported before a wrong root type.
            return new FragmentHomeBinding((FrameLayout) rootView, editSearchLogo, editSearchLogo1,
                    gridLogoDemo, imageView, imageView1, imageView2, lineLayoutCreateLogo,
                    lineLayoutCreateLogo1, lineLayoutCreateLogo2, onlyOne, textAdvertise1,
                    textAdvertise2, textView4, textView41, textView42);
        }
        // For example, with grid_logo_demo and text_advertise1 both absent, bind stops at
        // grid_logo_demo and the message reads Missing required view with ID:
        // <package>:id/grid_logo_demo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
