/*
 * Walks MainActivity's my-logos page (navigation position 2) from logged out to logged in against
 * the test server. Each list lives in a LogoListFragment that is found by its listType argument.
 * page waits until that fragment has a view and, except for listType 1, until its empty view is
 * shown. The test creates logos, likes one, checks paging of the generated list, removes the
 * favourite through a confirm dialog and checks the empty downloads button. It ends by stopping
 * the server to check a failed refresh. Later steps read the server data left by earlier ones, so
 * the order matters.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talnevio.logosqai.refresh.XRefreshLayout;
import com.talnevio.logosqai.ui.activity.LoginActivity;
import com.talnevio.logosqai.ui.fragment.LogoListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyLogosTest extends AppTestBase {

    /** My logos: logged-out login button; logged in: empty states and their buttons, generated paging, favourite removed after confirm, failed refresh finished. */
    @Test
    public void myLogosLists() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("selectNavItemPosition", 2)).setup();
        MainActivity main = controller.get();
        View noLogin = main.findViewById(R.id.no_login_empty_view);
        // waitTicking lets asynchronous loading settle before the logged-out empty view is read.
        waitTicking(() -> noLogin.isShown());
        assertEquals("您还未登录噢~", text(noLogin, R.id.text_empty_title));
        assertEquals("登录后查看", text(noLogin, R.id.btn_empty));
        noLogin.findViewById(R.id.btn_empty).performClick();
        started(main, LoginActivity.class);

        login("13800000007");
        // The pause and resume cycle is what brings the page into the logged-in state here.
        controller.pause().resume();
        View generated = page(main, 0);
        assertEquals(View.GONE, noLogin.getVisibility());
        assertEquals("您的生成记录列表暂无LOGO~", text(generated, R.id.text_empty_title));
        assertEquals("去生成", text(generated, R.id.btn_empty));
        generated.findViewById(R.id.btn_empty).performClick();
        // The empty generated list's button switches the bottom navigation to the create tab.
        assertEquals(R.id.navigation_item_new, ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).getSelectedItemId());

        buy(1);
        long first = createLogo("青山");
        create("绿水");
        post("api/logo/like?tmpId=" + first);
        main.onChangeItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        RecyclerView list = generated.findViewById(R.id.recycle_view);
        // The first load shows 10 items and one load-more brings the count to 20, so each page
        // holds 10 items.
        waitTicking(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, generated.findViewById(R.id.empty_view).getVisibility());
        ((com.talnevio.logosqai.refresh.XRefreshLayout) generated.findViewById(R.id.refresh)).autoLoadMore();
        waitTicking(() -> list.getAdapter().getItemCount() == 20);

        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView favourites = page(main, 1).findViewById(R.id.recycle_view);
        // The wait also requires the row's view holder at position 0, so the row is laid out
        // before its collect button is clicked.
        waitTicking(() -> favourites.getAdapter().getItemCount() == 1 && favourites.findViewHolderForAdapterPosition(0) != null);
        favourites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_collect_logo).performClick();
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.positive);
        assertEquals("确定要删除这条收藏吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
        confirm.performClick();
        waitTicking(() -> favourites.getAdapter().getItemCount() == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // The server's favourites list is queried directly, to confirm the removal reached the
        // server and not just the adapter.
        assertFalse(post("api/logo/favorites?page=1").contains("\"id\""));

        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View downloaded = page(main, 2);
        assertEquals("去下载", text(downloaded, R.id.btn_empty));
        downloaded.findViewById(R.id.btn_empty).performClick();
        // The empty downloads list's button moves the inner viewPager2 to page 0.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewPager2)).getCurrentItem());

        //a failed refresh is finished, so the list can be refreshed again
        server.stop();
        XRefreshLayout refresh = generated.findViewById(R.id.refresh);
        waitTicking(refresh::isShown);
        assertTrue(refresh.autoRefresh());
        // State None after the failed request shows the layout finished the refresh; a second
        // autoRefresh returning true shows a refresh can start again.
        waitTicking(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
    }

    private static View page(MainActivity main, int listType) {
        // listType 1 skips the empty-view check because the favourites list holds an item whenever
        // page is called for it.
        waitTicking(() -> lists(main, listType) != null && (listType == 1 || lists(main, listType).getView().findViewById(R.id.empty_view).isShown()));
        return lists(main, listType).getView();
    }

    private static LogoListFragment lists(MainActivity main, int listType) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so only created pages count; when no fragment
            // matches, null is returned and page keeps waiting.
            if (f instanceof LogoListFragment && f.getView() != null && f.getArguments().getInt("listType") == listType) {
                return (LogoListFragment) f;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
