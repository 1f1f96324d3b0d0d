/*
 * Binds the home_grid_logos_item layout, rooted in a RelativeLayout, to its image, its text and an
 * inner linear container. Each inflate call creates a new tree and a new binding, which suits
 * repeated item views, and bind can wrap a tree that already exists. Lookups run in the order
 * image, container, text, and the first one missing ends bind with an exception naming its ID.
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

public final class HomeGridLogosItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogoItem;

  @NonNull
  public final LinearLayout lineLayoutTextView;

  @NonNull
  public final TextView textLogoItem;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private HomeGridLogosItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogoItem, @NonNull LinearLayout lineLayoutTextView,
      @NonNull TextView textLogoItem) {
    this.rootView = rootView;
    this.imgLogoItem = imgLogoItem;
    this.lineLayoutTextView = lineLayoutTextView;
    this.textLogoItem = textLogoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridLogosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView, so a parent must be passed
   * whenever attaching. Passing false to the inflater makes root the layout's own RelativeLayout.
   */
  @NonNull
  public static HomeGridLogosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_grid_logos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridLogosItemBinding bind(@NonNull View rootView) {
    // A labeled block replaces per-view error handling: each null result breaks to one shared
    // throw while id still holds the failing lookup.
    int id;
    missingId: {
      id = R.id.img_logo_item;
      ImageView imgLogoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoItem == null) {
        break missingId;
      }

      id = R.id.lineLayout_textView;
      LinearLayout lineLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutTextView == null) {
        break missingId;
      }

      id = R.id.text_logo_item;
      TextView textLogoItem = ViewBindings.findChildViewById(rootView, id);
      if (textLogoItem == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type shows up only after all three children were
      // found.
      return new HomeGridLogosItemBinding((RelativeLayout) rootView, imgLogoItem, lineLayoutTextView,
          textLogoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
