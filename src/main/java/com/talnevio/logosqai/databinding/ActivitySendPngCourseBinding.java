/*
 * Wraps the activity_send_png_course layout, whose root is a LinearLayout, in a ViewBinding that
 * exposes no child views. Both inflate overloads end in bind, which only rejects a null root and
 * casts it, so the binding holds nothing but the root returned by getRoot.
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

public final class ActivitySendPngCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySendPngCourseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPngCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPngCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_send_png_course, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPngCourseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ActivitySendPngCourseBinding((LinearLayout) rootView);
  }
}
