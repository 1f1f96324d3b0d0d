/*
 * Displays one purchasable option: a tag, a count text and a price, styled as selected or
 * unselected. Values come either from newInstance arguments read in onCreate or from updateData
 * and setIsSelected called by a parent. Every path ends in updateView, which writes all fields to
 * the views found in initData. Parents can attach a click handler to the item row through
 * setOnClickListener.
 */
package com.talnevio.logosqai.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.utils.SpannableUtils;

public class BuyLogoImageCountItemFragment extends Fragment {

    // 购买数量标签，如：最受欢迎，限时秒杀
    private static final String BUY_IMAGE_TAG = "buy_image_tag";
    // 购买LOGO图片数量
    private static final String IMAGE_COUNT = "image_count";
    /**
     * Argument key for the preformatted price text, such as "¥" followed by a price.
     */
    private static final String MONEY_TEXT = "money_text";
    // 是否选中
    private static final String IS_SELECTED = "is_selected";


    private LinearLayout lineLayoutBuyLogoItem;

    private TextView textBuyImageCountTag;
    private TextView textImageCount;
    private TextView textMoney;
    private View viewStrokeCorners;
    private View viewGap;

    /**
     * Defaults that stay in use when the fragment has no arguments, for example when it is
     * declared in a layout and filled later through updateData.
     */
    private String buyImageTag = "";
    private String imageCount = "";
    private String moneyText = "";
    private boolean isSelected = false;

    public BuyLogoImageCountItemFragment() {
        // Required empty public constructor
    }

    public static BuyLogoImageCountItemFragment newInstance(String buyImageTag, String imageCount, String moneyText, Boolean isSelected) {
        BuyLogoImageCountItemFragment fragment = new BuyLogoImageCountItemFragment();
        Bundle args = new Bundle();
        args.putString(BUY_IMAGE_TAG, buyImageTag);
        args.putString(IMAGE_COUNT, imageCount);
        args.putString(MONEY_TEXT, moneyText);
        args.putBoolean(IS_SELECTED, isSelected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the empty defaults remain until updateData is called.
        if (getArguments() != null) {
            buyImageTag = getArguments().getString(BUY_IMAGE_TAG);
            imageCount = getArguments().getString(IMAGE_COUNT);
            moneyText = getArguments().getString(MONEY_TEXT);
            isSelected = getArguments().getBoolean(IS_SELECTED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buy_logo_image_count_item, container, false);
        initData(view);
        return view;
    }

    /**
     * Looks up the views and renders the current field values at once, so arguments read in
     * onCreate appear as soon as the view exists.
     */
    private void initData(View view) {
        textBuyImageCountTag = view.findViewById(R.id.text_buy_image_count_tag);
        textImageCount = view.findViewById(R.id.text_image_count);
        textMoney = view.findViewById(R.id.text_money);
        viewStrokeCorners = view.findViewById(R.id.view_stroke_corners);
        viewGap = view.findViewById(R.id.view_gap);
        lineLayoutBuyLogoItem = view.findViewById(R.id.lineLayout_buy_logo_item);

        updateView();
    }
    /**
     * Replaces all four values and redraws. This method and setIsSelected touch the views, so they
     * work only after onCreateView has run.
     */
    public void updateData(String buyImageTag,String imageCount,String moneyText,Boolean isSelected){
        this.buyImageTag = buyImageTag;
        this.imageCount = imageCount;
        this.moneyText = moneyText;
        this.isSelected = isSelected;
        updateView();
    }

    public void setIsSelected(Boolean isSelected){
        this.isSelected = isSelected;
        updateView();
    }


    private void updateView(){
        textBuyImageCountTag.setText(buyImageTag);
        textImageCount.setText(imageCount);
        // An empty price leaves the earlier price text in place instead of clearing it.
        if(!TextUtils.isEmpty(moneyText)){
            textMoney.setText(SpannableUtils.textSpannableString(moneyText,14,28));
        }

        // All selection-dependent attributes switch together: tag background and text color, price
        // color, the frame drawable, and the gap view, which is hidden when selected.
        textBuyImageCountTag.setBackgroundResource(isSelected? R.drawable.shape_bg_gradient_red:R.drawable.shape_corner_orange);
        textBuyImageCountTag.setTextColor(isSelected? 0xFFFFFFFF:0xFFCB9748);
        textMoney.setTextColor(isSelected? 0xFFE7341C:0xFF000000);
        viewStrokeCorners.setBackgroundResource(isSelected? R.drawable.icon_buy_image_count_select:R.drawable.shape_corners_gray_stroke12);
        viewGap.setVisibility(isSelected? View.GONE:View.VISIBLE);
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener(View.OnClickListener onClickListener){
        // Taps anywhere on the item row reach the listener; the view must exist before this is
        // called.
        lineLayoutBuyLogoItem.setOnClickListener(onClickListener);
    }
}
