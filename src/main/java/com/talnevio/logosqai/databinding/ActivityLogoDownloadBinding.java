/*
 * Wraps the views of the activity_logo_download layout in one object, with a typed, non-null field
 * for each view. A caller either uses inflate, which builds the view tree and passes its root to
 * bind, or calls bind on a tree it already has. bind looks up eleven views by ID in a fixed order.
 * It returns a fully populated instance, or throws on the first ID it cannot find, so no instance
 * ever exists with a missing view. getRoot returns that same root object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talnevio.logosqai.R;

public final class ActivityLogoDownloadBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as the layout's root type. bind casts the root before
   * construction, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the descendant that bind found under the ID with the matching
   * name. None can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView imgPreviewDownloadSvg;

  @NonNull
  public final LinearLayout lineLayoutJpg;

  @NonNull
  public final LinearLayout lineLayoutPng;

  @NonNull
  public final LinearLayout lineLayoutSvg;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabItem tabItem3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textShowCourse;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * does no checks of its own.
   */
  private ActivityLogoDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPreviewDownloadSvg, @NonNull LinearLayout lineLayoutJpg,
      @NonNull LinearLayout lineLayoutPng, @NonNull LinearLayout lineLayoutSvg,
      @NonNull TabItem tabItem, @NonNull TabItem tabItem2, @NonNull TabItem tabItem3,
      @NonNull TabLayout tabLayout, @NonNull TextView textDesc, @NonNull TextView textShowCourse,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgPreviewDownloadSvg = imgPreviewDownloadSvg;
    this.lineLayoutJpg = lineLayoutJpg;
    this.lineLayoutPng = lineLayoutPng;
    this.lineLayoutSvg = lineLayoutSvg;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabLayout = tabLayout;
    this.textDesc = textDesc;
    this.textShowCourse = textShowCourse;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the stored root, not a new
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_logo_download, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    // Attaching happens before bind, so if a view is missing the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Checks run in field order, and the labelled block is left at the first null with id still
    // holding that view's ID. For example, if lineLayout_png is absent, the two earlier lookups
    // succeed, id is set to R.id.lineLayout_png, the null check breaks out, and the error names
    // that ID.
    missingId: {
      id = R.id.img_preview_download_svg;
      ImageView imgPreviewDownloadSvg = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewDownloadSvg == null) {
        break missingId;
      }

      id = R.id.lineLayout_jpg;
      LinearLayout lineLayoutJpg = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutJpg == null) {
        break missingId;
      }

      id = R.id.lineLayout_png;
      LinearLayout lineLayoutPng = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutPng == null) {
        break missingId;
      }

      id = R.id.lineLayout_svg;
      LinearLayout lineLayoutSvg = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutSvg == null) {
        break missingId;
      }

      id = R.id.tabItem;
      TabItem tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabItem3;
      TabItem tabItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem3 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_show_course;
      TextView textShowCourse = ViewBindings.findChildViewById(rootView, id);
      if (textShowCourse == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityLogoDownloadBinding((LinearLayout) rootView, imgPreviewDownloadSvg,
          lineLayoutJpg, lineLayoutPng, lineLayoutSvg, tabItem, tabItem2, tabItem3, tabLayout,
          textDesc, textShowCourse, viewPager2);
    }
    // getResourceName gives the full name in package:type/entry form, for example the app package
    // followed by :id/lineLayout_png, so the message shows a readable name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
