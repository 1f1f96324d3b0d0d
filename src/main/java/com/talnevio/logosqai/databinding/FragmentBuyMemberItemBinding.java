/*
 * Holds typed references to the views of the fragment_buy_member_item layout, so callers reach
 * them without repeated lookups. An instance comes only from bind, either directly on an existing
 * view tree or through inflate, which first builds the tree from the layout and then binds it.
 * bind resolves each required child by id and throws as soon as one is absent, so every public
 * field of a returned instance refers to a real view.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

/**
 * A view binding for the custom view layout (fragment_buy_member_item.xml).
 */
@SuppressWarnings("unused")
public final class FragmentBuyMemberItemBinding implements ViewBinding {

    /**
     * Outer view of the bound tree, and the same object as lineLayoutBuyMemberItem, because bind
     * passes the root for both.
     */
    private final @NonNull LinearLayout rootView;

    public final @NonNull LinearLayout lineLayoutBuyMemberItem;

    public final @NonNull TextView textBuyMemberTag;

    public final @NonNull TextView textMemberDays;

    public final @NonNull TextView textMoney;

    public final @NonNull View viewGap;

    public final @NonNull View viewStrokeCorners;

    private FragmentBuyMemberItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout lineLayoutBuyMemberItem,
            @NonNull TextView textBuyMemberTag,
            @NonNull TextView textMemberDays,
            @NonNull TextView textMoney, @NonNull View viewGap,
            @NonNull View viewStrokeCorners) {
        this.rootView = rootView;
        this.lineLayoutBuyMemberItem = lineLayoutBuyMemberItem;
        this.textBuyMemberTag = textBuyMemberTag;
        this.textMemberDays = textMemberDays;
        this.textMoney = textMoney;
        this.viewGap = viewGap;
        this.viewStrokeCorners = viewStrokeCorners;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout parameters from a container
        // and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyMemberItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // parameters and the call returns the layout root; attaching is left to addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_buy_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyMemberItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is this item's layout and is cast before any lookup, so a root that
            // is not a LinearLayout throws ClassCastException rather than the missing-id error.
            LinearLayout lineLayoutBuyMemberItem = (LinearLayout) rootView;

            // id is set before each lookup so that after a break it still holds the id that was
            // not found; because lookups run in this order, the first absent view is the one
            // reported.
            id = R.id.text_buy_member_tag;
            TextView textBuyMemberTag = ViewBindings.findChildViewById(rootView, id);
            if (textBuyMemberTag == null) {
                break missingId;
            }

            id = R.id.text_member_days;
            TextView textMemberDays = ViewBindings.findChildViewById(rootView, id);
            if (textMemberDays == null) {
                break missingId;
            }

            id = R.id.text_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id);
            if (textMoney == null) {
                break missingId;
            }

            id = R.id.view_gap;
            View viewGap = ViewBindings.findChildViewById(rootView, id);
            if (viewGap == null) {
                break missingId;
            }

            id = R.id.view_stroke_corners;
            View viewStrokeCorners = ViewBindings.findChildViewById(rootView, id);
            if (viewStrokeCorners == null) {
                break missingId;
            }

            return new FragmentBuyMemberItemBinding((LinearLayout) rootView, lineLayoutBuyMemberItem,
                    textBuyMemberTag, textMemberDays, textMoney, viewGap, viewStrokeCorners);
        }
        // Turns the failing id into its full resource name for the message, for example
        // <package>:id/text_money when the money text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
