/*
 * Holds typed references to the views of the fragment_my_logos layout so callers can reach them
 * without repeated ID lookups. A caller gets an instance from an inflate overload, which builds
 * the view tree and hands it to bind. A caller can also pass an existing tree straight to bind.
 * bind looks up each required child by resource ID in a fixed order and stops at the first one
 * that is absent. The private constructor only stores what bind found, and all fields are final,
 * so one binding stays tied to one tree.
 */
package com.talnevio.logosqai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentMyLogosBinding implements ViewBinding {
  /**
   * Outermost view of the tree and the value getRoot returns. bind requires this root to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEmpty;

  /**
   * Holds the same object as rootView. bind fills it by casting the root instead of searching
   * among the children, so this field can never take the missing-ID path.
   */
  @NonNull
  public final FrameLayout fragmentMyLogos;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout myLogosView;

  @NonNull
  public final LinearLayout noLoginEmptyView;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabItem tabItem3;

  /**
   * Holds the TabLayout looked up by the tab_layout ID. The three TabItem fields above come from
   * their own separate lookups.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textEmptyTitle;

  @NonNull
  public final TextView textNavTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMyLogosBinding(@NonNull FrameLayout rootView, @NonNull Button btnEmpty,
      @NonNull FrameLayout fragmentMyLogos, @NonNull ImageView imageView3,
      @NonNull LinearLayout myLogosView, @NonNull LinearLayout noLoginEmptyView,
      @NonNull TabItem tabItem, @NonNull TabItem tabItem2, @NonNull TabItem tabItem3,
      @NonNull TabLayout tabLayout, @NonNull TextView textEmptyTitle,
      @NonNull TextView textNavTitle, @NonNull TextView textView3, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.fragmentMyLogos = fragmentMyLogos;
    this.imageView3 = imageView3;
    this.myLogosView = myLogosView;
    this.noLoginEmptyView = noLoginEmptyView;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabLayout = tabLayout;
    this.textEmptyTitle = textEmptyTitle;
    this.textNavTitle = textNavTitle;
    this.textView3 = textView3;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is detached. With no parent to derive layout params from,
   * the inflater ignores the root's own layout_ attributes until the root is added somewhere.
   */
  @NonNull
  public static FragmentMyLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params that suit it. It always passes false
   * for attaching so the inflater returns the layout root rather than parent, which bind needs,
   * and then attaches by hand. A true attachToParent requires a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static FragmentMyLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLogosBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block. The return inside it runs only after all
    // twelve lookups succeed.
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. That happens after btn_empty
      // is found but before the remaining eleven lookups run.
      FrameLayout fragmentMyLogos = (FrameLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.my_logos_view;
      LinearLayout myLogosView = ViewBindings.findChildViewById(rootView, id);
      if (myLogosView == null) {
        break missingId;
      }

      id = R.id.no_login_empty_view;
      LinearLayout noLoginEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noLoginEmptyView == null) {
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

      id = R.id.text_empty_title;
      TextView textEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTitle == null) {
        break missingId;
      }

      id = R.id.text_nav_title;
      TextView textNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNavTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root object reaches the constructor twice, once as rootView and once as
      // fragmentMyLogos.
      return new FragmentMyLogosBinding((FrameLayout) rootView, btnEmpty, fragmentMyLogos,
          imageView3, myLogosView, noLoginEmptyView, tabItem, tabItem2, tabItem3, tabLayout,
          textEmptyTitle, textNavTitle, textView3, viewPager2);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // com.talnevio.logosqai:id/tab_layout when that lookup failed, so the message points to the
    // missing entry rather than to a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
