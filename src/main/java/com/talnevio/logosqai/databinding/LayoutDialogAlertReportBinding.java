/*
 * Binds the layout_dialog_alert_report layout: a LinearLayout root with title and content text, a
 * negtive button, a positive button and a space view. inflate builds the tree and hands it to
 * bind. bind checks each child by ID and builds the binding only when all of them are found. The
 * root is exposed twice, as rootView and as llBg.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevio.logosqai.R;

public final class LayoutDialogAlertReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Holds the same object as the root. bind fills it by a cast rather than a lookup, so it never
   * triggers the missing-ID path.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final Button negtive;

  @NonNull
  public final Button positive;

  /**
   * Typed as a plain View, so a view of any class that carries the space ID satisfies bind.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  private LayoutDialogAlertReportBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout llBg, @NonNull Button negtive, @NonNull Button positive,
      @NonNull View space, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.llBg = llBg;
    this.negtive = negtive;
    this.positive = positive;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlertReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlertReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog's own root, which bind casts to LinearLayout.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_dialog_alert_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlertReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after content was
      // found but before the buttons are checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.negtive;
      Button negtive = ViewBindings.findChildViewById(rootView, id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The lookup needs no cast beyond View, so here only absence can fail it.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDialogAlertReportBinding((LinearLayout) rootView, content, llBg, negtive,
          positive, space, title);
    }
    // Names the first missing child in the message, for example the title entry when every other
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
