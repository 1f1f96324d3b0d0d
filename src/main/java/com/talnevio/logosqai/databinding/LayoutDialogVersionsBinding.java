/*
 * Binds the layout_dialog_versions layout, whose LinearLayout root holds a title, content and hint
 * texts, hint, cancel and update images, and an inner LinearLayout. inflate builds the tree and
 * delegates to bind. bind looks up the seven children in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws an exception naming the first missing ID, and
 * fields never change after construction.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

public final class LayoutDialogVersionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgHint;

  /**
   * Typed as a LinearLayout, so the view with ID img_logo_item in this layout must be one.
   * HomeGridLogosItemBinding and ItemRecordLogoBinding expect an ImageView under the same ID.
   */
  @NonNull
  public final LinearLayout imgLogoItem;

  @NonNull
  public final ImageView imgUpdateVersion;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and only bind calls it. Argument order must match the field list, since several
   * parameters share a type.
   */
  private LayoutDialogVersionsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgCancel, @NonNull ImageView imgHint, @NonNull LinearLayout imgLogoItem,
      @NonNull ImageView imgUpdateVersion, @NonNull TextView tvHint1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imgCancel = imgCancel;
    this.imgHint = imgHint;
    this.imgLogoItem = imgLogoItem;
    this.imgUpdateVersion = imgUpdateVersion;
    this.tvHint1 = tvHint1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false returns the dialog's own root for bind. When attaching, the caller must supply a
   * non-null parent.
   */
  @NonNull
  public static LayoutDialogVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_versions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVersionsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the throw after the block can name the failing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.img_logo_item;
      // findChildViewById returns its result unchecked, so a view here of a type other than
      // LinearLayout fails this assignment with ClassCastException rather than with the missing-ID
      // exception.
      LinearLayout imgLogoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoItem == null) {
        break missingId;
      }

      id = R.id.img_update_version;
      ImageView imgUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven children were found. The cast requires the root itself to be a
      // LinearLayout.
      return new LayoutDialogVersionsBinding((LinearLayout) rootView, content, imgCancel, imgHint,
          imgLogoItem, imgUpdateVersion, tvHint1, tvTitle);
    }
    // The resource entry name replaces the integer ID so the message identifies the absent view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
