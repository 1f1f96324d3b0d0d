/*
 * Provides a fragment template whose subclasses fill in hook methods. onCreateView returns
 * whatever initView builds, which is null by default, so the fragment has no view. Once the
 * activity is created, initData runs before initListener. From onAttach on, the attached context
 * is kept in mContext for subclasses.
 */
package com.talnevio.logosqai.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Runs after initData, so listeners can rely on the data it has set up.
     */
    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * Subclasses inflate and return their layout here; the inflater is the one onCreateView
     * received.
     */
    protected View initView(LayoutInflater inflater) {
        return null;
    }

    protected boolean isUseEventBus() {
        return false;
    }

    public void setBundle(Bundle bundle) {

    }
    protected void setToolBarColor(int color, boolean fulOnLight){
    }
}
