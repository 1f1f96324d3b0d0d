/*
 * Wraps the activity_tactivity layout in a ViewBinding whose only content is its ConstraintLayout
 * root. Either inflate overload inflates the layout detached, optionally adds it to the parent,
 * and passes it to bind, which checks for null and casts it without looking up any children.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnevio.logosqai.R;

public final class ActivityTactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTactivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent while keeping it detached until the step below.
    View root = inflater.inflate(R.layout.activity_tactivity, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails, because addView runs on the
      // parent itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTactivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root other than a ConstraintLayout.
    return new ActivityTactivityBinding((ConstraintLayout) rootView);
  }
}
