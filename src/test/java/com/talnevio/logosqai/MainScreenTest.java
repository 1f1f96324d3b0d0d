/*
 * Checks that MainActivity keeps its BottomNavigationView selection and its ViewPager2 page in
 * step from three directions: the selectNavItemPosition extra at start, a tap on a menu item view,
 * and a call to onChangeItem. It also checks the four menu titles in order.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainScreenTest extends AppTestBase {

    /** Bottom navigation and pager stay in step: selectNavItemPosition, a tab tap, and onChangeItem. */
    @Test
    public void navigationAndPager() {
        // Extra 2 selects the third page, whose menu item is navigation_item_record.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selectNavItemPosition", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager2 pager = main.findViewById(R.id.nav_viewpage2);
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav_view);
        Menu menu = nav.getMenu();
        assertEquals("首页 创作LOGO 我的LOGO 我的", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle()
                + " " + menu.getItem(2).getTitle() + " " + menu.getItem(3).getTitle());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.navigation_item_record, nav.getSelectedItemId());

        // Tapping the fourth item's view moves the pager to index 3.
        main.findViewById(R.id.navigation_item_my).performClick();
        assertEquals(3, pager.getCurrentItem());

        main.onChangeItem(1);
        // onChangeItem's effect only shows after the main looper is idled, so the switch is posted
        // rather than applied at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.navigation_item_new, nav.getSelectedItemId());
        assertTrue(main.findViewById(R.id.lineLayout_crete_logo).isShown());
    }
}
