/*
 * Shows one membership purchase option (a tag, a day count and a price) and switches its look
 * between selected and unselected. newInstance packs the values into the argument bundle, onCreate
 * reads them back into fields, and onCreateView finds the views and applies the selection style
 * through updateView. updateData, setIsSelected and setOnClickListener all touch the view fields,
 * so they may only be called after onCreateView has run.
 */
package com.talnevio.logosqai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.utils.SpannableUtils;

/**
 * 购买会员子项item
 */
public class BuyMemberItemFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String BUY_IMAGE_TAG = "buy_image_tag";
    private static final String MEMBER_DAYS = "member_days";
    private static final String MONEY_TEXT = "money_text";
    private static final String IS_SELECTED = "is_selected";

    /**
     * Empty defaults stay in place only when the fragment has no argument bundle at all.
     */
    private String buyImageTag = "";
    private String memberDays = "";
    private String moneyText = "";
    private boolean isSelected = false;

    private TextView textBuyMemberTag;
    private TextView textMemberDays;
    private TextView textMoney;
    private View viewGap;
    private View viewStrokeCorners;

    private LinearLayout lineLayoutBuyMemberItem;

    /**
     * isSelected is a boxed Boolean that putBoolean unboxes, so passing null throws a
     * NullPointerException.
     */
    public static BuyMemberItemFragment newInstance(String buyImageTag, String memberDays, String moneyText, Boolean isSelected) {
        BuyMemberItemFragment fragment = new BuyMemberItemFragment();
        Bundle args = new Bundle();
        args.putString(BUY_IMAGE_TAG, buyImageTag);
        args.putString(MEMBER_DAYS, memberDays);
        args.putString(MONEY_TEXT, moneyText);
        args.putBoolean(IS_SELECTED, isSelected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no bundle, and then the field defaults are
        // kept.
        if (getArguments() != null) {
            buyImageTag = getArguments().getString(BUY_IMAGE_TAG);
            memberDays = getArguments().getString(MEMBER_DAYS);
            moneyText = getArguments().getString(MONEY_TEXT);
            isSelected = getArguments().getBoolean(IS_SELECTED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_member_item, container, false);

        initData(view);
        return view;
    }

    /**
     * Only caches the views and applies the selection style; the tag, day and price texts are
     * filled in later by updateData.
     */
    private void initData(View view) {
        textBuyMemberTag = view.findViewById(R.id.text_buy_member_tag);
        textMemberDays = view.findViewById(R.id.text_member_days);
        textMoney = view.findViewById(R.id.text_money);
        viewStrokeCorners = view.findViewById(R.id.view_stroke_corners);
        viewGap = view.findViewById(R.id.view_gap);
        lineLayoutBuyMemberItem = view.findViewById(R.id.lineLayout_buy_member_item);
        updateView();
    }


    //更新数据
    public void updateData(String buyImageTag, String memberDays, String moneyText, Boolean isSelected) {
        // The Boolean parameter is unboxed into the primitive field, so it must not be null.
        this.buyImageTag = buyImageTag;
        this.memberDays = memberDays;
        this.moneyText = moneyText;
        this.isSelected = isSelected;

        // 更新item的UI数据
        textBuyMemberTag.setText(this.buyImageTag);
        textMemberDays.setText(memberDays);
        // The price goes through SpannableUtils rather than plain setText, so it is shown as a
        // styled string.
        textMoney.setText(SpannableUtils.textSpannableString(moneyText, 14,28));
        updateView();
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
        updateView();
    }

    /**
     * Every style follows isSelected. For example, true gives red price text (0xFFE7341C), the
     * selected background and a hidden gap, while false gives black text, the gray rounded stroke
     * and a visible gap.
     */
    private void updateView() {
        textMoney.setTextColor(isSelected?0xFFE7341C:0xFF000000);
        viewStrokeCorners.setBackgroundResource(isSelected?R.drawable.icon_buy_member_select:R.drawable.shape_corners_gray_stroke12);
        viewGap.setVisibility(isSelected?View.GONE:View.VISIBLE);
    }

    /**
     * The listener goes on the item's root layout, so a tap anywhere on the item triggers it.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        lineLayoutBuyMemberItem.setOnClickListener(onClickListener);
    }
}
