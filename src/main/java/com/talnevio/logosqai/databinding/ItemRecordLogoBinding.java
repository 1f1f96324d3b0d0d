/*
 * Binds the item_record_logo layout: a LinearLayout root that holds a RelativeLayout, seven
 * ImageViews and a TextView. inflate creates the tree and passes it to bind. bind looks up the
 * nine children by ID in alphabetical field order and constructs the binding only after all are
 * found. A caller therefore gets either nine non-null references or an exception naming the first
 * missing ID.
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

public final class ItemRecordLogoBinding implements ViewBinding {
  /**
   * Outer LinearLayout and the value getRoot returns. bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollectLogo;

  @NonNull
  public final ImageView imgCopyrightLogo;

  @NonNull
  public final ImageView imgDownloadLogo;

  @NonNull
  public final ImageView imgEditLogo;

  @NonNull
  public final ImageView imgLoadingLogo;

  @NonNull
  public final ImageView imgLogoItem;

  @NonNull
  public final ImageView imgPreviewLogo;

  /**
   * Found by ID like the other children, not taken from the root, so the layout must give this
   * RelativeLayout its own relativelayout ID.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView textCreatingLogo;

  /**
   * Private. The parameter order must match the call in bind. Swapping two ImageView arguments
   * would still compile but would bind views to the wrong fields.
   */
  private ItemRecordLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollectLogo, @NonNull ImageView imgCopyrightLogo,
      @NonNull ImageView imgDownloadLogo, @NonNull ImageView imgEditLogo,
      @NonNull ImageView imgLoadingLogo, @NonNull ImageView imgLogoItem,
      @NonNull ImageView imgPreviewLogo, @NonNull RelativeLayout relativelayout,
      @NonNull TextView textCreatingLogo) {
    this.rootView = rootView;
    this.imgCollectLogo = imgCollectLogo;
    this.imgCopyrightLogo = imgCopyrightLogo;
    this.imgDownloadLogo = imgDownloadLogo;
    this.imgEditLogo = imgEditLogo;
    this.imgLoadingLogo = imgLoadingLogo;
    this.imgLogoItem = imgLogoItem;
    this.imgPreviewLogo = imgPreviewLogo;
    this.relativelayout = relativelayout;
    this.textCreatingLogo = textCreatingLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes root the item's own LinearLayout, which bind needs. A true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ItemRecordLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLogoBinding bind(@NonNull View rootView) {
    // Each assignment below runs just before its lookup, so id names the view whose search failed
    // when a break occurs.
    int id;
    missingId: {
      id = R.id.img_collect_logo;
      ImageView imgCollectLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectLogo == null) {
        break missingId;
      }

      id = R.id.img_copyright_logo;
      ImageView imgCopyrightLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyrightLogo == null) {
        break missingId;
      }

      id = R.id.img_download_logo;
      ImageView imgDownloadLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadLogo == null) {
        break missingId;
      }

      id = R.id.img_edit_logo;
      ImageView imgEditLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgEditLogo == null) {
        break missingId;
      }

      id = R.id.img_loading_logo;
      ImageView imgLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingLogo == null) {
        break missingId;
      }

      // The img_logo_item ID also appears in HomeGridLogosItemBinding. Lookups are scoped to
      // rootView, so each tree resolves its own view.
      id = R.id.img_logo_item;
      ImageView imgLogoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoItem == null) {
        break missingId;
      }

      id = R.id.img_preview_logo;
      ImageView imgPreviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewLogo == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.text_creating_logo;
      TextView textCreatingLogo = ViewBindings.findChildViewById(rootView, id);
      if (textCreatingLogo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast comes last, so a root
      // of the wrong type fails here.
      return new ItemRecordLogoBinding((LinearLayout) rootView, imgCollectLogo, imgCopyrightLogo,
          imgDownloadLogo, imgEditLogo, imgLoadingLogo, imgLogoItem, imgPreviewLogo, relativelayout,
          textCreatingLogo);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
