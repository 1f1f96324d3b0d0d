/*
 * Binds the fragment_account layout, whose root is a FrameLayout, to 21 typed child views: three
 * buttons, three images, nine LinearLayout rows and six TextViews. inflate inflates the layout
 * detached, optionally attaches it, and always ends in bind. bind looks up each child by ID in a
 * fixed order and stops at the first one missing. If every lookup succeeds, it builds the binding
 * through the private constructor. Otherwise it throws a NullPointerException naming the ID that
 * failed. After construction, every public field is final and non-null.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and each public view field below is set once by the constructor from the views bind
   * found, so callers can use them without null checks.
   */
  @NonNull
  public final Button btLoginOut;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgMemberNo;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final LinearLayout lineLayoutAuthorizePermit;

  @NonNull
  public final LinearLayout lineLayoutCancelAccount;

  @NonNull
  public final LinearLayout lineLayoutContactService;

  @NonNull
  public final LinearLayout lineLayoutContent;

  @NonNull
  public final LinearLayout lineLayoutImageCount;

  @NonNull
  public final LinearLayout lineLayoutMember;

  @NonNull
  public final LinearLayout lineLayoutUserAgreement;

  @NonNull
  public final LinearLayout lineLayoutUserContract;

  @NonNull
  public final LinearLayout lineLayoutVersion;

  @NonNull
  public final TextView textEnableImageCount;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSurplusDays;

  @NonNull
  public final TextView textValidityDate;

  @NonNull
  public final TextView textVersionCode;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind; arguments are positional, and swapping two of the
   * same type, such as the six TextViews, would compile but bind the wrong view to a field.
   */
  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull Button btLoginOut,
      @NonNull Button btnRecharge, @NonNull Button btnRenew, @NonNull ImageView imgDiamond,
      @NonNull ImageView imgMemberNo, @NonNull ImageView imgPerson,
      @NonNull LinearLayout lineLayoutAuthorizePermit,
      @NonNull LinearLayout lineLayoutCancelAccount,
      @NonNull LinearLayout lineLayoutContactService, @NonNull LinearLayout lineLayoutContent,
      @NonNull LinearLayout lineLayoutImageCount, @NonNull LinearLayout lineLayoutMember,
      @NonNull LinearLayout lineLayoutUserAgreement,
      @NonNull LinearLayout lineLayoutUserContract, @NonNull LinearLayout lineLayoutVersion,
      @NonNull TextView textEnableImageCount, @NonNull TextView textPhone,
      @NonNull TextView textSurplusDays, @NonNull TextView textValidityDate,
      @NonNull TextView textVersionCode, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btLoginOut = btLoginOut;
    this.btnRecharge = btnRecharge;
    this.btnRenew = btnRenew;
    this.imgDiamond = imgDiamond;
    this.imgMemberNo = imgMemberNo;
    this.imgPerson = imgPerson;
    this.lineLayoutAuthorizePermit = lineLayoutAuthorizePermit;
    this.lineLayoutCancelAccount = lineLayoutCancelAccount;
    this.lineLayoutContactService = lineLayoutContactService;
    this.lineLayoutContent = lineLayoutContent;
    this.lineLayoutImageCount = lineLayoutImageCount;
    this.lineLayoutMember = lineLayoutMember;
    this.lineLayoutUserAgreement = lineLayoutUserAgreement;
    this.lineLayoutUserContract = lineLayoutUserContract;
    this.lineLayoutVersion = lineLayoutVersion;
    this.textEnableImageCount = textEnableImageCount;
    this.textPhone = textPhone;
    this.textSurplusDays = textSurplusDays;
    this.textValidityDate = textValidityDate;
    this.textVersionCode = textVersionCode;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same FrameLayout instance that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's layout attributes are not resolved against any
    // parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific layout params;
    // the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it names the view whose lookup
      // failed.
      id = R.id.bt_login_out;
      // Lookups run in field order; when several views are missing, only the first one in this
      // order is reported.
      Button btLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btLoginOut == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.img_member_no;
      ImageView imgMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberNo == null) {
        break missingId;
      }

      id = R.id.img_person;
      ImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.lineLayout_authorize_permit;
      // findChildViewById is generic, so the assignment casts: a view with this ID but of another
      // type throws ClassCastException instead of being treated as missing.
      LinearLayout lineLayoutAuthorizePermit = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutAuthorizePermit == null) {
        break missingId;
      }

      id = R.id.lineLayout_cancel_account;
      LinearLayout lineLayoutCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutCancelAccount == null) {
        break missingId;
      }

      id = R.id.lineLayout_contact_service;
      LinearLayout lineLayoutContactService = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutContactService == null) {
        break missingId;
      }

      id = R.id.lineLayout_content;
      LinearLayout lineLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutContent == null) {
        break missingId;
      }

      id = R.id.lineLayout_image_count;
      LinearLayout lineLayoutImageCount = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutImageCount == null) {
        break missingId;
      }

      // Like the other lookups, this searches only the root's descendants; an ID placed on the
      // FrameLayout root itself would not be found.
      id = R.id.lineLayout_member;
      LinearLayout lineLayoutMember = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutMember == null) {
        break missingId;
      }

      id = R.id.lineLayout_user_agreement;
      LinearLayout lineLayoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutUserAgreement == null) {
        break missingId;
      }

      id = R.id.lineLayout_user_contract;
      LinearLayout lineLayoutUserContract = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutUserContract == null) {
        break missingId;
      }

      id = R.id.lineLayout_version;
      LinearLayout lineLayoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutVersion == null) {
        break missingId;
      }

      id = R.id.text_enable_image_count;
      TextView textEnableImageCount = ViewBindings.findChildViewById(rootView, id);
      if (textEnableImageCount == null) {
        break missingId;
      }

      // Reaching this lookup means all fifteen buttons, images and rows above were found.
      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_surplus_days;
      TextView textSurplusDays = ViewBindings.findChildViewById(rootView, id);
      if (textSurplusDays == null) {
        break missingId;
      }

      id = R.id.text_validity_date;
      TextView textValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (textValidityDate == null) {
        break missingId;
      }

      id = R.id.text_version_code;
      TextView textVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (textVersionCode == null) {
        break missingId;
      }

      // Final lookup; getting past it means all 21 children exist.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes last, so a non-FrameLayout root throws ClassCastException only after
      // every child was found.
      return new FragmentAccountBinding((FrameLayout) rootView, btLoginOut, btnRecharge, btnRenew,
          imgDiamond, imgMemberNo, imgPerson, lineLayoutAuthorizePermit, lineLayoutCancelAccount,
          lineLayoutContactService, lineLayoutContent, lineLayoutImageCount, lineLayoutMember,
          lineLayoutUserAgreement, lineLayoutUserContract, lineLayoutVersion, textEnableImageCount,
          textPhone, textSurplusDays, textValidityDate, textVersionCode, textView);
    }
    // For example, if btn_renew is absent, id was last set to R.id.btn_renew before the break, so
    // the message names btn_renew even if later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
