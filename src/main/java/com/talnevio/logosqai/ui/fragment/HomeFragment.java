/*
 * Builds the home screen: two search fields that both save the typed band name under one
 * preference key, a grid of twelve sample logos with keyword captions, and three rows that open
 * the logo creation screen. Tapping a grid item saves its keyword under a second key and then
 * opens the same screen, so that screen can read both values from shared preferences. The click,
 * long-press and touch handlers share one list of highlighted item overlays. A press shows an
 * item's overlay and records it, and any finger lift or cancel hides and forgets every recorded
 * overlay.
 */
package com.talnevio.logosqai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.ui.activity.CreateLogoActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Arguments and the host listener are read in onCreate. All view wiring happens in onCreateView
 * through initGridViewData, so the view fields are set only after that call.
 */
public class HomeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private EditText editBandName, editBandName1;

    /**
     * Holds the item overlays made visible by a click or long press, so they can be hidden again.
     * It is emptied after each hide pass.
     */
    private ArrayList<LinearLayout> list = new ArrayList<LinearLayout>();

    /**
     * Stores both strings in the argument bundle so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    private String mParam2;
    private OnChangeItemListener mOnChangeItemListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The parent fragment takes priority over the host activity. If neither implements the
        // interface, the listener stays null.
        if (getParentFragment() instanceof OnChangeItemListener) {
            mOnChangeItemListener = (OnChangeItemListener) getParentFragment();
        } else if (getActivity() instanceof OnChangeItemListener) {
            mOnChangeItemListener = (OnChangeItemListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initGridViewData(view);
        return view;
    }

    private void initGridViewData(View view) {
        editBandName = view.findViewById(R.id.edit_search_logo);
        editBandName1 = view.findViewById(R.id.edit_search_logo1);
        editBandName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites BandName with the field's whole current text, so whichever
                // field was edited last decides the stored value.
                SharedPreferencesUtils.getInstance().putString("BandName", editBandName.getText().toString());
            }
        });

        editBandName1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the same BandName key as the first field, so both inputs feed a single
                // stored value.
                SharedPreferencesUtils.getInstance().putString("BandName", editBandName1.getText().toString());
            }
        });

        // The image and keyword arrays are parallel: index i of each describes the same grid cell.
        // The loop below runs to img.length, so logoKeyword must be at least as long or it throws.
        int[] img = {R.drawable.icon_logo_demo1, R.drawable.icon_logo_demo2, R.drawable.icon_logo_demo3, R.drawable.icon_logo_demo4,
                R.drawable.icon_logo_demo5, R.drawable.icon_logo_demo6, R.drawable.icon_logo_demo7, R.drawable.icon_logo_demo8,
                R.drawable.icon_logo_demo9, R.drawable.icon_logo_demo10, R.drawable.icon_logo_demo11, R.drawable.icon_logo_demo12};
        // The twelfth keyword is blank, so that cell's caption shows only the prefix text.
        String[] logoKeyword = {"飞鸟、音乐、高雅的", "彩虹、极简风、简约", "猫群、活力的、可爱", "辣椒、绿叶、环形", "犀牛、火焰、勇猛的",
                "庭子、绿树、小清新", "菱形、秀丽、优雅", "老鹰、肃静、酷炫", "橙光、光影、现代", "沙发、椭圆、复古", "酒杯、火苗、高雅", ""
        };
        // Each map becomes one grid cell. SimpleAdapter matches its from-keys to its to-ids
        // position by position: "image" goes to the image view and "logoKeyword" to the caption.
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = null;
        for (int i = 0; i < img.length; i++) {
            map = new HashMap<String, Object>();
            map.put("image", img[i]);
            map.put("logoKeyword", " 关键词:" + logoKeyword[i]);
            data_list.add(map);
        }
        //创建适配器
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data_list, R.layout.home_grid_logos_item,
                new String[]{"image", "logoKeyword"}, new int[]{R.id.img_logo_item, R.id.text_logo_item});
        GridView gridView = view.findViewById(R.id.grid_logo_demo);
        gridView.setAdapter(adapter);
        gridView.setPressed(false);
        //获取每个条目的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos indexes logoKeyword directly, which holds because the cells were built in
                // array order.
                SharedPreferencesUtils.getInstance().putString("BandDec", logoKeyword[pos]);//保存选中项
                // The creation screen is started first. The overlay update below still runs on
                // this fragment's views afterwards.
                goCreateLogo();
                // Hides every previously highlighted overlay, so only the tapped cell's overlay is
                // left visible.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setVisibility(View.INVISIBLE);
                }
                list.clear();
                // This is the tapped cell's own overlay. The null check covers a cell layout that
                // lacks it.
                LinearLayout ll = view.findViewById(R.id.lineLayout_textView);
                if (ll != null) {
                    ll.setVisibility(View.VISIBLE);
                    list.add(ll);
                }
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,
                                           long id) {
                // A long press shows the overlay without clearing earlier ones. The touch listener
                // hides it again when the gesture ends.
                LinearLayout ll = view.findViewById(R.id.lineLayout_textView);
                if (ll != null) {
                    ll.setVisibility(View.VISIBLE);
                    list.add(ll);
                }
                // Returning true consumes the long press, so the item click listener does not also
                // fire for the same gesture.
                return true;
            }
        });
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both end states clear the highlight, so an overlay shown during a press never
                // outlives its gesture.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setVisibility(View.INVISIBLE);
                    }
                    list.clear();
                    // event.getAction() == MotionEvent.ACTION_UP 时自身Listener响应点击事件
                    // event.getAction() == MotionEvent.ACTION_CANCEL 时事件已被父控件拦截，自身Listener不会响应点击事件
                }
                // Returning false leaves the event to the GridView, so its scrolling, clicks and
                // long presses still work.
                return false;
            }
        });
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 条目图片高度为宽度的 8/11
        final double scale = (dm.widthPixels - 48.0) / 2.0 * (8.0 / 11.0);
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        // The grid height is sized to hold every row at once. There are 12 / 2 = 6 rows, each the
        // image height plus 13 px, so at 1080 px the height is (375.3 + 13) × 6 ≈ 2329.
        layoutParams.height = (int) ((scale + 13.0) * (img.length / 2.0));
        gridView.setLayoutParams(layoutParams);
        // These three rows open the creation screen without saving a keyword, so BandDec keeps
        // whatever was stored last.
        LinearLayout lineLayoutCreateLogo = view.findViewById(R.id.lineLayoutCreateLogo);
        lineLayoutCreateLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goCreateLogo();
            }
        });

        LinearLayout lineLayoutCreateLogo1 = view.findViewById(R.id.lineLayoutCreateLogo1);
        lineLayoutCreateLogo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goCreateLogo();
            }
        });
        LinearLayout lineLayoutCreateLogo2 = view.findViewById(R.id.lineLayoutCreateLogo2);
        lineLayoutCreateLogo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goCreateLogo();
            }
        });
    }

    /**
     * Opens the creation screen with a fixed title extra. The band name and keyword reach it only
     * through shared preferences, not through this intent.
     */
    private void goCreateLogo() {
        Intent intent = new Intent(getActivity(), CreateLogoActivity.class);
        intent.putExtra("title", "创作LOGO");
        startActivity(intent);
    }

    /**
     * 跳转选中其他栏目
     */
    public interface OnChangeItemListener {
        /**
         * index names the section the implementer should switch to; LogoListFragment passes 1 from
         * its empty-state button.
         */
        void onChangeItem(int index);
    }
}
