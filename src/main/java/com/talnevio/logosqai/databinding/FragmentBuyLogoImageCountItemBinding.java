/*
 * Binds the fragment_buy_logo_image_count_item layout, whose LinearLayout root is exposed twice:
 * as getRoot and as lineLayoutBuyLogoItem. The inflate overloads inflate the layout detached,
 * optionally attach it, and call bind. bind takes the item field straight from the root, then
 * looks up three TextViews and two plain Views in order. It builds the binding only if all five
 * are found, and otherwise throws a NullPointerException naming the first missing ID.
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

public final class FragmentBuyLogoImageCountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, because bind assigns it from the root rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout lineLayoutBuyLogoItem;

  @NonNull
  public final TextView textBuyImageCountTag;

  @NonNull
  public final TextView textImageCount;

  @NonNull
  public final TextView textMoney;

  /**
   * Typed as plain View, so any widget with this ID is accepted without a type cast failing.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final View viewStrokeCorners;

  private FragmentBuyLogoImageCountItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineLayoutBuyLogoItem, @NonNull TextView textBuyImageCountTag,
      @NonNull TextView textImageCount, @NonNull TextView textMoney, @NonNull View viewGap,
      @NonNull View viewStrokeCorners) {
    this.rootView = rootView;
    this.lineLayoutBuyLogoItem = lineLayoutBuyLogoItem;
    this.textBuyImageCountTag = textBuyImageCountTag;
    this.textImageCount = textImageCount;
    this.textMoney = textMoney;
    this.viewGap = viewGap;
    this.viewStrokeCorners = viewStrokeCorners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyLogoImageCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyLogoImageCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root get matching layout params while staying detached until the addView
    // below, if requested.
    View root = inflater.inflate(R.layout.fragment_buy_logo_image_count_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyLogoImageCountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Taken from the root because findChildViewById searches only descendants. This cast runs
      // before any id is set, so a non-LinearLayout root throws ClassCastException, not the
      // missing-ID error.
      LinearLayout lineLayoutBuyLogoItem = (LinearLayout) rootView;

      id = R.id.text_buy_image_count_tag;
      TextView textBuyImageCountTag = ViewBindings.findChildViewById(rootView, id);
      if (textBuyImageCountTag == null) {
        break missingId;
      }

      id = R.id.text_image_count;
      TextView textImageCount = ViewBindings.findChildViewById(rootView, id);
      if (textImageCount == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.view_gap;
      // Any View subclass satisfies this lookup, so only absence, never type, can stop the binding
      // here.
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      id = R.id.view_stroke_corners;
      View viewStrokeCorners = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeCorners == null) {
        break missingId;
      }

      // The root is passed both as rootView and as lineLayoutBuyLogoItem, so the two fields always
      // hold one object.
      return new FragmentBuyLogoImageCountItemBinding((LinearLayout) rootView, lineLayoutBuyLogoItem,
          textBuyImageCountTag, textImageCount, textMoney, viewGap, viewStrokeCorners);
    }
    // Only the five looked-up IDs can appear here; e.g. a missing view_gap reports view_gap even
    // if view_stroke_corners is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
