/*
 * Binds the activity_price_info layout: a RelativeLayout root with two LinearLayouts and seven
 * TextViews. inflate builds the tree from the layout and hands its root to bind. bind finds the
 * nine views by ID in field order and returns a binding with every field non-null, or throws,
 * naming the first missing ID. getRoot returns the stored root typed as RelativeLayout.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

public final class ActivityPriceInfoBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a tree whose root is another class
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from bind's lookup of the ID with the matching name, and never null in a built
   * instance.
   */
  @NonNull
  public final LinearLayout lineLayoutPayButton;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView textActualPrice;

  @NonNull
  public final TextView textBtCoupon;

  @NonNull
  public final TextView textBtTotalPrice;

  @NonNull
  public final TextView textButtonMoney;

  @NonNull
  public final TextView textCouponPrice;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Private; only bind calls it, after all nine lookups succeed.
   */
  private ActivityPriceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineLayoutPayButton, @NonNull LinearLayout popLayout,
      @NonNull TextView textActualPrice, @NonNull TextView textBtCoupon,
      @NonNull TextView textBtTotalPrice, @NonNull TextView textButtonMoney,
      @NonNull TextView textCouponPrice, @NonNull TextView textTitle,
      @NonNull TextView textTotalPrice) {
    this.rootView = rootView;
    this.lineLayoutPayButton = lineLayoutPayButton;
    this.popLayout = popLayout;
    this.textActualPrice = textActualPrice;
    this.textBtCoupon = textBtCoupon;
    this.textBtTotalPrice = textBtTotalPrice;
    this.textButtonMoney = textButtonMoney;
    this.textCouponPrice = textCouponPrice;
    this.textTitle = textTitle;
    this.textTotalPrice = textTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the call returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_price_info, parent, false);
    // addView happens before bind, so the root is attached even if a lookup then throws. parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // pop_layout, lineLayout_pay_button, text_button_money and text_title are the same R.id
    // constants the pay download binding uses, but each search covers only this root's own tree.
    // If text_bt_coupon is missing, the first three lookups pass and the error names
    // text_bt_coupon.
    missingId: {
      id = R.id.lineLayout_pay_button;
      LinearLayout lineLayoutPayButton = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutPayButton == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.text_actual_price;
      TextView textActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (textActualPrice == null) {
        break missingId;
      }

      id = R.id.text_bt_coupon;
      TextView textBtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textBtCoupon == null) {
        break missingId;
      }

      id = R.id.text_bt_total_price;
      TextView textBtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textBtTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_button_money;
      TextView textButtonMoney = ViewBindings.findChildViewById(rootView, id);
      if (textButtonMoney == null) {
        break missingId;
      }

      id = R.id.text_coupon_price;
      TextView textCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCouponPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root cast can still throw if the root is
      // not a RelativeLayout.
      return new ActivityPriceInfoBinding((RelativeLayout) rootView, lineLayoutPayButton, popLayout,
          textActualPrice, textBtCoupon, textBtTotalPrice, textButtonMoney, textCouponPrice,
          textTitle, textTotalPrice);
    }
    // Resolves the ID held at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
