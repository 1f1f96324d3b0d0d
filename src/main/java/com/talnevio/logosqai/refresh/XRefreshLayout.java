/*
 * SmartRefreshLayout preset with a RecycleHeader for pull-to-refresh and a ClassicsFooter for
 * load-more. It adds one call that ends a load-more and records whether more data exists.
 */
package com.talnevio.logosqai.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 类描述：刷新控件
 */
public class XRefreshLayout extends SmartRefreshLayout {

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new RecycleHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    /**
     * 加载更多完成
     * @param hasMore 是否还有更多数据
     */
    public void loadmoreFinished(boolean hasMore) {
        finishLoadMore();
        // When hasMore is false, the footer switches to its no-more-data state and stops
        // triggering load-more. A later call with true clears that state again.
        setNoMoreData(!hasMore);
    }
}
