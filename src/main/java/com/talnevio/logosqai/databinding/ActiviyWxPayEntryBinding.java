/*
 * Wraps the activiy_wx_pay_entry layout in a ViewBinding that exposes only its LinearLayout root.
 * The inflate overloads inflate it detached, optionally attach it to a parent, then hand it to
 * bind. bind performs only a null check and a cast.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnevio.logosqai.R;

public final class ActiviyWxPayEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActiviyWxPayEntryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached, so the
    // single addView below is the only attach.
    View root = inflater.inflate(R.layout.activiy_wx_pay_entry, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyWxPayEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the layout root is not a LinearLayout.
    return new ActiviyWxPayEntryBinding((LinearLayout) rootView);
  }
}
