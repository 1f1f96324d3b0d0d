/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a centered 50dp image whose frame
 * animation plays while the list refreshes. Every constructor runs initView, which must happen
 * before any callback because every animation call uses the drawable it casts there. The layout
 * starts the animation through onStartAnimator or onStateChanged, and stops it through onFinish or
 * the RefreshFinish state. The drag and color callbacks do nothing.
 */
package com.talnevio.logosqai.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.utils.DeviceUtils;

/**
 * 类描述：下拉刷新
 */
public class RecycleHeader extends LinearLayout implements RefreshHeader {

    /**
     * Single child of this header, sized to a square by initView.
     */
    private ImageView ivLoading;
    /**
     * Frame animation taken from the image; started and stopped by the refresh callbacks.
     */
    private AnimationDrawable animationDrawable;
    
    public RecycleHeader(Context context) {
        super(context);
        initView(context);
    }

    public RecycleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecycleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Clears any children so the header holds only the loading image.
        removeAllViews();
        // One converted size serves as the image width, the image height and the header's minimum
        // height.
        int withAndHeight = DeviceUtils.dip2px(context, 50);

        ivLoading = new ImageView(context);
        ivLoading.setImageResource(R.drawable.loading_refresh);
        // Throws ClassCastException if the drawable resource is not a frame animation.
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        addView(ivLoading, withAndHeight, withAndHeight);
        setMinimumHeight(withAndHeight);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide in with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Starting an already running animation keeps it playing, so this also covers the start
        // done in onStateChanged.
        animationDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        animationDrawable.stop();
        // Returns 0 so the layout adds no delay before closing the header.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh both start the animation, so it runs as soon as the user
        // pulls. RefreshFinish stops it. Other states leave it as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                animationDrawable.start();
                break;
            case RefreshFinish:
                animationDrawable.stop();
                break;
        }
    }

}
