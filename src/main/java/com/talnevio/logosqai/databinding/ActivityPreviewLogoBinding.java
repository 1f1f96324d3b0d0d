/*
 * Binds the three ImageViews of the activity_preview_logo layout under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which finds img_pre_download, img_pre_edit
 * and img_pre_logo by ID in that order. It returns a binding only when all three exist, and
 * otherwise throws with the first missing ID.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

public final class ActivityPreviewLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPreDownload;

  @NonNull
  public final ImageView imgPreEdit;

  @NonNull
  public final ImageView imgPreLogo;

  private ActivityPreviewLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPreDownload, @NonNull ImageView imgPreEdit,
      @NonNull ImageView imgPreLogo) {
    this.rootView = rootView;
    this.imgPreDownload = imgPreDownload;
    this.imgPreEdit = imgPreEdit;
    this.imgPreLogo = imgPreLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the layout root comes back. addView runs only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewLogoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // If img_pre_edit is missing, id already holds R.id.img_pre_edit when the break happens, so
    // the message names it and img_pre_logo is never looked up.
    missingId: {
      id = R.id.img_pre_download;
      ImageView imgPreDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgPreDownload == null) {
        break missingId;
      }

      id = R.id.img_pre_edit;
      ImageView imgPreEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPreEdit == null) {
        break missingId;
      }

      id = R.id.img_pre_logo;
      ImageView imgPreLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPreLogo == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast to succeed.
      return new ActivityPreviewLogoBinding((LinearLayout) rootView, imgPreDownload, imgPreEdit,
          imgPreLogo);
    }
    // The thrown message carries the resolved resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
