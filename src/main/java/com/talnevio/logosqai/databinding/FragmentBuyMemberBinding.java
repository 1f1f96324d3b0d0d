/*
 * Binds the fragment_buy_member layout. It uses the same three child IDs as
 * FragmentBuyImageCountBinding, and also exposes the LinearLayout root as lineLayoutBuyMemberItem.
 * The inflate overloads inflate the layout detached, optionally attach it, and call bind. bind
 * checks buy_contract, takes the item field from the root, then checks lineLayout_pay_button and
 * text_money_sel. A missing child ends in a NullPointerException naming the first absent ID.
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

public final class FragmentBuyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyContract;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout lineLayoutBuyMemberItem;

  @NonNull
  public final LinearLayout lineLayoutPayButton;

  @NonNull
  public final TextView textMoneySel;

  private FragmentBuyMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView buyContract,
      @NonNull LinearLayout lineLayoutBuyMemberItem, @NonNull LinearLayout lineLayoutPayButton,
      @NonNull TextView textMoneySel) {
    this.rootView = rootView;
    this.buyContract = buyContract;
    this.lineLayoutBuyMemberItem = lineLayoutBuyMemberItem;
    this.lineLayoutPayButton = lineLayoutPayButton;
    this.textMoneySel = textMoneySel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for it without attaching; the addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.fragment_buy_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.buy_contract;
      // The first lookup; if it is absent, the error names buy_contract before the root is ever
      // cast.
      TextView buyContract = ViewBindings.findChildViewById(rootView, id);
      if (buyContract == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById would not match the root itself. The cast
      // runs after buy_contract is found, so a non-LinearLayout root throws ClassCastException
      // only then.
      LinearLayout lineLayoutBuyMemberItem = (LinearLayout) rootView;

      id = R.id.lineLayout_pay_button;
      LinearLayout lineLayoutPayButton = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutPayButton == null) {
        break missingId;
      }

      id = R.id.text_money_sel;
      TextView textMoneySel = ViewBindings.findChildViewById(rootView, id);
      if (textMoneySel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and lineLayoutBuyMemberItem, so both fields refer to
      // one view.
      return new FragmentBuyMemberBinding((LinearLayout) rootView, buyContract,
          lineLayoutBuyMemberItem, lineLayoutPayButton, textMoneySel);
    }
    // id still holds the ID of the failed lookup, e.g. lineLayout_pay_button when buy_contract
    // exists but the pay button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
