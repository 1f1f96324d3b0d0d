/*
 * Wraps the item_guide_logo layout, whose root is a LinearLayout, and exposes one ImageView
 * through a typed field. inflate creates the tree and calls bind. bind finds the image by ID and
 * returns the binding, or throws naming that ID when the image is absent.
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

public final class ItemGuideLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChangeLogo;

  /**
   * Stores the root and the image without checks, since bind has already done them.
   */
  private ItemGuideLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconChangeLogo) {
    this.rootView = rootView;
    this.iconChangeLogo = iconChangeLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind casts, not
    // parent. Attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_guide_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_change_logo;
      ImageView iconChangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeLogo == null) {
        break missingId;
      }

      return new ItemGuideLogoBinding((LinearLayout) rootView, iconChangeLogo);
    }
    // Builds the error text from the resource entry name rather than the raw integer ID, so the
    // message names the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
