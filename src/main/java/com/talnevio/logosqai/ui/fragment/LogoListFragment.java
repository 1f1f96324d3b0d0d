/*
 * Shows one paged list of the user's logos. A list type of 0, 1 or 2 picks both the empty-state
 * text and the server call that fetches pages. A refresh resets to page 1 and replaces the list,
 * while a load-more fetches curPage and appends to it. Both go through getLogoListApi: on success
 * it runs successUpdateData, and on error it shows the message and stops the loading animation
 * through onFinishLoad. Nothing is requested while no Authorization value is stored, and the list
 * is refreshed when the view is created and again on each resume.
 */
package com.talnevio.logosqai.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.adapter.MyLogosRecyclerAdapter;
import com.talnevio.logosqai.control.FragmentSelectObserver;
import com.talnevio.logosqai.entity.LogoInfoBean;
import com.talnevio.logosqai.entity.PageBean;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.refresh.XRefreshLayout;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录页面
 */
public class LogoListFragment extends CompanyBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private static final String LIST_TYPE = "listType";
    RecyclerView recyclerView;
    XRefreshLayout refresh;
    /**
     * Expected to be 0, 1 or 2. Any other value leaves the empty-state texts blank and makes every
     * fetch send nothing.
     */
    private int listType;
    private LinearLayout emptyView;
    private HomeFragment.OnChangeItemListener mOnChangeItemListener;
    MyLogosRecyclerAdapter logosAdapter;
    /**
     * The adapter receives this list at construction. A refresh replaces it with a new list
     * object, which onFinishLoad hands to the adapter again.
     */
    private List<LogoInfoBean> dataList = new ArrayList<LogoInfoBean>();
    /**
     * 显示加载框
     */
    private boolean showLoad = false;
    /**
     * Copied from the server's hasMore flag after a successful page. It tells the refresh layout
     * whether a further load-more is allowed.
     */
    private boolean isMoreData = true;
    /**
     * The next page number to request. It is 1 on refresh and is advanced by one after each
     * successful page.
     */
    private int curPage = 1;

    public static LogoListFragment newInstance(int listType) {
        LogoListFragment fragment = new LogoListFragment();
        Bundle args = new Bundle();
        args.putInt(LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getInt(LIST_TYPE);
        }
        // The parent fragment wins over the activity. With neither, the empty-state button of list
        // 0 does nothing.
        if (getParentFragment() instanceof HomeFragment.OnChangeItemListener) {
            mOnChangeItemListener = (HomeFragment.OnChangeItemListener) getParentFragment();
        } else if (getActivity() instanceof HomeFragment.OnChangeItemListener) {
            mOnChangeItemListener = (HomeFragment.OnChangeItemListener) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh is assigned in onCreateView, which runs first, so it is set here. On first
        // display both methods therefore issue a refresh.
        onRefresh(refresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logo_list, container, false);
        refresh = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.recycle_view);
        emptyView = view.findViewById(R.id.empty_view);
        initRecyclerView();
        initEmptyView(view);
        // Stays hidden until the first response decides whether the list is empty.
        emptyView.setVisibility(View.GONE);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        onRefresh(refresh);
        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list instance plus the list type; later data reaches it
        // through setList.
        logosAdapter = new MyLogosRecyclerAdapter(dataList, getContext(), listType);
        recyclerView.setAdapter(logosAdapter);
    }

    /**
     * 初始化空数据布局
     */
    private void initEmptyView(View view) {
        String text = "";
        String btn = "";
        // These cases only set labels. They use the same type values as the fetch branches in
        // getLogoListApi.
        switch (listType) {
            case 0://生成记录
                text = "您的生成记录列表暂无LOGO~";
                btn = "去生成";
                break;
            case 1://收藏
                text = "您的收藏列表暂无LOGO~";
                btn = "去收藏";
                break;
            case 2://下载
                text = "您的已下载列表暂无LOGO~";
                btn = "去下载";
                break;
        }
        TextView titleText = view.findViewById(R.id.text_nav_title);
        titleText.setVisibility(View.GONE);
        TextView emptyText = view.findViewById(R.id.text_empty_title);
        emptyText.setText(text);
        Button emptyBtn = view.findViewById(R.id.btn_empty);
        emptyBtn.setText(btn);
        emptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List 0 asks the host to switch to section 1. Lists 1 and 2 instead notify the
                // observer with 0, which MyLogosFragment, a registered listener, turns into
                // showing its first page.
                if (listType == 0) {
                    if (mOnChangeItemListener != null) {
                        mOnChangeItemListener.onChangeItem(1);
                    }
                } else {
                    //通知切换
                    FragmentSelectObserver.getInstance().notifyChangeListener(0);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void onFinishLoad(boolean isRefresh) {
        // Runs after both success and failure, so the refresh and load-more spinners stop either
        // way.
        showLoad = false;
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // This is the flag from the latest successful page; after an error the previous value
        // stays.
        refresh.loadmoreFinished(isMoreData);//没有数据则不加载更多
        // Rebinds the adapter because a refresh may have replaced dataList with a different list
        // object.
        logosAdapter.setList(dataList);
    }

    private void getLogoListApi(boolean isRefresh) {
        // Without a stored token, the method returns before any request. No callback then runs, so
        // the list and the paging state stay as they were.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("Authorization"))) {
            return;
        }
        if (listType == 0) {//logo生成记录
            // The three branches differ only in the endpoint; each sends its results to the same
            // success and error handlers.
            AppHttpFactory.logoTmpList(curPage).subscribe(new NetObserver<PageBean<LogoInfoBean>>(null) {
                @Override
                public void doOnSuccess(PageBean<LogoInfoBean> bean) {
                    super.doOnSuccess(bean);
                    successUpdateData(isRefresh, bean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Shows the error text, then stops the spinners without changing dataList or
                    // curPage, so the next load-more asks for the same page again.
                    ToastUtils.getInstance().show(e.getMessage());
                    onFinishLoad(isRefresh);
                }
            });
        } else if (listType == 1) {
            AppHttpFactory.logoFavorites(curPage).subscribe(new NetObserver<PageBean<LogoInfoBean>>(null) {
                @Override
                public void doOnSuccess(PageBean<LogoInfoBean> bean) {
                    super.doOnSuccess(bean);
                    successUpdateData(isRefresh, bean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.getInstance().show(e.getMessage());
                    onFinishLoad(isRefresh);
                }
            });
        } else if (listType == 2) {
            AppHttpFactory.logoDownloadList(curPage).subscribe(new NetObserver<PageBean<LogoInfoBean>>(null) {
                @Override
                public void doOnSuccess(PageBean<LogoInfoBean> bean) {
                    super.doOnSuccess(bean);
                    successUpdateData(isRefresh, bean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.getInstance().show(e.getMessage());
                    onFinishLoad(isRefresh);
                }
            });
        }
    }

    /**
     * Works out the new list from one page. For example, a refresh with 10 items and hasMore true
     * makes dataList those 10 and curPage 2. A following load-more with 0 items keeps the 10 items
     * and makes curPage 3.
     */
    private void successUpdateData(Boolean isRefresh, PageBean<LogoInfoBean> bean) {
        if (bean != null && bean.getList() != null) {
            if (isRefresh) {
                // The response's own list object becomes dataList, so later appends go into that
                // object.
                dataList = bean.getList();
            } else if (bean.getList().size() > 0) {
                dataList.addAll(bean.getList());
            }
            // Only a page that carries a list updates the flag; a null body or a null list keeps
            // the old value.
            isMoreData = bean.getHasMore();
        }
        // A refresh without a list clears the old items so stale rows disappear. A load-more
        // without a list keeps them.
        if (isRefresh && (bean == null || bean.getList() == null)) {
            dataList.clear();
        }
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        onFinishLoad(isRefresh);
        // A refresh always fetched page 1, so the next load-more asks for page 2.
        curPage = isRefresh ? 2 : curPage + 1;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Paging is reset before the request so that the call uses page 1.
        curPage = 1;
        showLoad = true;
        getLogoListApi(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Fetches curPage as left by the last successful page.
        showLoad = false;
        getLogoListApi(false);
    }
}
