/*
 * Binds the activity_pay_download layout: a RelativeLayout root holding twenty-five views. These
 * are thirteen TextViews, six LinearLayouts, two ImageViews, three plain Views and one
 * DrawLineTextView. inflate creates the tree from the layout and passes its root to bind, which
 * finds each view by ID in a fixed order. bind either returns an instance with every field set or
 * throws, naming the first ID not found. Fields are public and final, so callers read views
 * straight off the binding after creation, and getRoot returns the root as a RelativeLayout.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.widget.textview.DrawLineTextView;

public final class ActivityPayDownloadBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout, unlike the LinearLayout roots of the main, preview and logo download
   * bindings. bind casts the given root to this type, so a tree whose root is another class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is set once in the constructor from bind's lookup under the ID with the matching
   * name, and is never null in a built instance.
   */
  @NonNull
  public final TextView buyContract;

  @NonNull
  public final ImageView imgBugHint;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lineLayoutPay;

  @NonNull
  public final LinearLayout lineLayoutPayButton;

  @NonNull
  public final LinearLayout lineLayoutPayDiff;

  @NonNull
  public final LinearLayout lineLayoutPng;

  @NonNull
  public final LinearLayout lineLayoutSvg;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView textBottomCoupon;

  @NonNull
  public final TextView textBottomPriceOrigin;

  @NonNull
  public final TextView textBugPngTag;

  @NonNull
  public final TextView textBugPngTitle;

  @NonNull
  public final TextView textButtonMoney;

  @NonNull
  public final TextView textBuyImageCountTag2;

  @NonNull
  public final TextView textBuySvgTag;

  @NonNull
  public final TextView textBuySvgTitle;

  @NonNull
  public final TextView textCouponHint;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPngSvgTitle;

  /**
   * Declared as DrawLineTextView, so the view bind finds at text_price_origin is cast to that
   * class on assignment. A view of any other class under that ID throws ClassCastException there
   * instead of being reported as missing.
   */
  @NonNull
  public final DrawLineTextView textPriceOrigin;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so any view class under view_png_bg satisfies the lookup, and only its
   * absence fails.
   */
  @NonNull
  public final View viewPngBg;

  @NonNull
  public final View viewStrokeCorners2;

  @NonNull
  public final View viewSvgBg;

  /**
   * Private and reached only from bind, after all twenty-five views are found; it assigns the
   * references without checking them again.
   */
  private ActivityPayDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyContract, @NonNull ImageView imgBugHint, @NonNull ImageView imgLogo,
      @NonNull LinearLayout lineLayoutPay, @NonNull LinearLayout lineLayoutPayButton,
      @NonNull LinearLayout lineLayoutPayDiff, @NonNull LinearLayout lineLayoutPng,
      @NonNull LinearLayout lineLayoutSvg, @NonNull LinearLayout popLayout,
      @NonNull TextView textBottomCoupon, @NonNull TextView textBottomPriceOrigin,
      @NonNull TextView textBugPngTag, @NonNull TextView textBugPngTitle,
      @NonNull TextView textButtonMoney, @NonNull TextView textBuyImageCountTag2,
      @NonNull TextView textBuySvgTag, @NonNull TextView textBuySvgTitle,
      @NonNull TextView textCouponHint, @NonNull TextView textMoney,
      @NonNull TextView textPngSvgTitle, @NonNull DrawLineTextView textPriceOrigin,
      @NonNull TextView textTitle, @NonNull View viewPngBg, @NonNull View viewStrokeCorners2,
      @NonNull View viewSvgBg) {
    this.rootView = rootView;
    this.buyContract = buyContract;
    this.imgBugHint = imgBugHint;
    this.imgLogo = imgLogo;
    this.lineLayoutPay = lineLayoutPay;
    this.lineLayoutPayButton = lineLayoutPayButton;
    this.lineLayoutPayDiff = lineLayoutPayDiff;
    this.lineLayoutPng = lineLayoutPng;
    this.lineLayoutSvg = lineLayoutSvg;
    this.popLayout = popLayout;
    this.textBottomCoupon = textBottomCoupon;
    this.textBottomPriceOrigin = textBottomPriceOrigin;
    this.textBugPngTag = textBugPngTag;
    this.textBugPngTitle = textBugPngTitle;
    this.textButtonMoney = textButtonMoney;
    this.textBuyImageCountTag2 = textBuyImageCountTag2;
    this.textBuySvgTag = textBuySvgTag;
    this.textBuySvgTitle = textBuySvgTitle;
    this.textCouponHint = textCouponHint;
    this.textMoney = textMoney;
    this.textPngSvgTitle = textPngSvgTitle;
    this.textPriceOrigin = textPriceOrigin;
    this.textTitle = textTitle;
    this.viewPngBg = viewPngBg;
    this.viewStrokeCorners2 = viewStrokeCorners2;
    this.viewSvgBg = viewSvgBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent with attaching off: no container layout params and no
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the RelativeLayout root itself. Passing the parent
    // still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_pay_download, parent, false);
    // Attaching before bind means a failed lookup throws with the root already added to the
    // parent. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // The lookups run in field order, and each stores its ID in id before checking, so on the
    // first null the block exits with that ID. For example, if pop_layout is absent, the eight
    // lookups before it succeed and id becomes R.id.pop_layout. The message then names pop_layout
    // even if later views are also missing.
    missingId: {
      id = R.id.buy_contract;
      TextView buyContract = ViewBindings.findChildViewById(rootView, id);
      if (buyContract == null) {
        break missingId;
      }

      id = R.id.img_bug_hint;
      ImageView imgBugHint = ViewBindings.findChildViewById(rootView, id);
      if (imgBugHint == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lineLayout_pay;
      LinearLayout lineLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutPay == null) {
        break missingId;
      }

      id = R.id.lineLayout_pay_button;
      LinearLayout lineLayoutPayButton = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutPayButton == null) {
        break missingId;
      }

      id = R.id.lineLayout_pay_diff;
      LinearLayout lineLayoutPayDiff = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutPayDiff == null) {
        break missingId;
      }

      id = R.id.lineLayout_png;
      LinearLayout lineLayoutPng = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutPng == null) {
        break missingId;
      }

      id = R.id.lineLayout_svg;
      LinearLayout lineLayoutSvg = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutSvg == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.text_bottom_coupon;
      TextView textBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textBottomCoupon == null) {
        break missingId;
      }

      id = R.id.text_bottom_price_origin;
      TextView textBottomPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textBottomPriceOrigin == null) {
        break missingId;
      }

      id = R.id.text_bug_png_tag;
      TextView textBugPngTag = ViewBindings.findChildViewById(rootView, id);
      if (textBugPngTag == null) {
        break missingId;
      }

      id = R.id.text_bug_png_title;
      TextView textBugPngTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBugPngTitle == null) {
        break missingId;
      }

      id = R.id.text_button_money;
      TextView textButtonMoney = ViewBindings.findChildViewById(rootView, id);
      if (textButtonMoney == null) {
        break missingId;
      }

      id = R.id.text_buy_image_count_tag2;
      TextView textBuyImageCountTag2 = ViewBindings.findChildViewById(rootView, id);
      if (textBuyImageCountTag2 == null) {
        break missingId;
      }

      id = R.id.text_buy_svg_tag;
      TextView textBuySvgTag = ViewBindings.findChildViewById(rootView, id);
      if (textBuySvgTag == null) {
        break missingId;
      }

      id = R.id.text_buy_svg_title;
      TextView textBuySvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBuySvgTitle == null) {
        break missingId;
      }

      id = R.id.text_coupon_hint;
      TextView textCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (textCouponHint == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_png_svg_title;
      TextView textPngSvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPngSvgTitle == null) {
        break missingId;
      }

      // The generic lookup result is narrowed to DrawLineTextView at this assignment. A null
      // result still falls through to the missing-ID check below.
      id = R.id.text_price_origin;
      DrawLineTextView textPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOrigin == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_png_bg;
      View viewPngBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPngBg == null) {
        break missingId;
      }

      id = R.id.view_stroke_corners2;
      View viewStrokeCorners2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeCorners2 == null) {
        break missingId;
      }

      id = R.id.view_svg_bg;
      View viewSvgBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSvgBg == null) {
        break missingId;
      }

      // Reached only once every lookup above returned non-null. The root cast here is the last
      // point where bind can still fail.
      return new ActivityPayDownloadBinding((RelativeLayout) rootView, buyContract, imgBugHint,
          imgLogo, lineLayoutPay, lineLayoutPayButton, lineLayoutPayDiff, lineLayoutPng,
          lineLayoutSvg, popLayout, textBottomCoupon, textBottomPriceOrigin, textBugPngTag,
          textBugPngTitle, textButtonMoney, textBuyImageCountTag2, textBuySvgTag, textBuySvgTitle,
          textCouponHint, textMoney, textPngSvgTitle, textPriceOrigin, textTitle, viewPngBg,
          viewStrokeCorners2, viewSvgBg);
    }
    // getResourceName turns the integer ID into package:type/entry form, for example the app
    // package followed by :id/pop_layout, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
