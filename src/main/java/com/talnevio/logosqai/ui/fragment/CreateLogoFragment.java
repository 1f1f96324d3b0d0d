/*
 * Collects a brand name, an English brand name and a description, then requests a logo for them.
 * Each edit is saved to SharedPreferences at once and restored in onResume, so the input survives
 * leaving the screen. Tapping the create button runs startCreateLogo, which checks the brand name
 * and the login state, then calls logoCreate. On success it opens CreatedRecordActivity with the
 * result as JSON. When the server answers "暂无权益", it sets bPaying and opens the purchase screen. A
 * later EventBus MessageEvent of type 2 then retries the request once while bPaying is set, which
 * is why the fragment stays registered from onCreate to onDestroy.
 */
package com.talnevio.logosqai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.CreateLogoBean;
import com.talnevio.logosqai.event.MessageEvent;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.BuyLogoCountMemberActivity;
import com.talnevio.logosqai.ui.activity.CreatedRecordActivity;
import com.talnevio.logosqai.ui.activity.LoginActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateLogoFragment extends CompanyBaseFragment {

    private EditText editBandName;
    private EditText editBandNameEn;
    private EditText editBandDec;
    /**
     * Set to true only by the "暂无权益" error branch. It marks that the next type 2 event should
     * retry the creation.
     */
    private boolean bPaying = false;

    public static CreateLogoFragment newInstance() {
        CreateLogoFragment fragment = new CreateLogoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, not in onResume, lets the event still be received while the purchase
        // activity covers this fragment.
        EventBus.getDefault().register(this);

        getArguments();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Other event types are ignored. A type 2 event does nothing unless a purchase was started
        // from this screen.
        if (event.getEventType() == 2) {
            if (bPaying) {
                startCreateLogo();
                // Cleared after the retry so that later type 2 events do not start another
                // request.
                bPaying = false;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //从本地缓存恢复上次输入的内容
        String strBand = SharedPreferencesUtils.getInstance().getString("BandName");
        String strBandEn = SharedPreferencesUtils.getInstance().getString("BandNameEn");
        String strBandDec = SharedPreferencesUtils.getInstance().getString("BandDec");
        if (!TextUtils.isEmpty(strBand)) {
            editBandName.setText(strBand);
        }

        if (!TextUtils.isEmpty(strBandEn)) {
            editBandNameEn.setText(strBandEn);
        }

        if (!TextUtils.isEmpty(strBandDec)) {
            editBandDec.setText(strBandDec);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_logo, container, false);

        LinearLayout lineLayoutCreteLogo = view.findViewById(R.id.lineLayout_crete_logo);
        lineLayoutCreteLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCreateLogo();
            }
        });

        editBandName = view.findViewById(R.id.edit_brand_name);
        editBandNameEn = view.findViewById(R.id.edit_brand_name_en);
        editBandDec = view.findViewById(R.id.edit_logo_element);

        // Each watcher stores the whole current text under its own key after every change,
        // including text set by onResume.
        editBandName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedPreferencesUtils.getInstance().putString("BandName",editBandName.getText().toString());
            }
        });

        editBandNameEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedPreferencesUtils.getInstance().putString("BandNameEn",editBandNameEn.getText().toString());
            }
        });

        editBandDec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedPreferencesUtils.getInstance().putString("BandDec",editBandDec.getText().toString());
            }
        });

        return view;
    }

    private void startCreateLogo() {
        // Only the brand name is required; the English name and the description may be empty.
        if (editBandName.getText().toString().length()==0) {
            ToastUtils.getInstance().show("品牌名称不能为空！");
            return;
        }

        // When the user is not logged in, this opens the login screen and returns without sending
        // the request and without setting bPaying.
        if (!SharedPreferencesUtils.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        // Both the success and the error callback call hideLoad, so the indicator is closed
        // however the request ends.
        showLoad();
        AppHttpFactory.logoCreate(editBandName.getText().toString(),
                        editBandNameEn.getText().toString(),
                        editBandDec.getText().toString())
                .subscribe(new NetObserver<CreateLogoBean>(this) {
                    @Override
                    public void doOnSuccess(CreateLogoBean createLogoBean) {
                        super.doOnSuccess(createLogoBean);
                        // A null result skips the navigation, but loading is still hidden below.
                        if (createLogoBean != null) {
                            Intent intent = new Intent(getActivity(), CreatedRecordActivity.class);
                            Gson gson = new Gson();
                            // The whole result is passed as a JSON string in the "createLogo"
                            // extra.
                            String json = gson.toJson(createLogoBean);
                            intent.putExtra("createLogo",json);
                            startActivity(intent);
                        }
                        CreateLogoFragment.this.hideLoad();
                    }

                    @Override
                    public void onError(Throwable t) {
                        CreateLogoFragment.this.hideLoad();
                        // Matches the exact error message text. Any other error is only shown as a
                        // toast, and bPaying is left unchanged.
                        if ("暂无权益".equals(t.getMessage())) {
                            bPaying = true;
                            Intent intent = new Intent(getContext(), BuyLogoCountMemberActivity.class);
                            // The purchase screen also receives the "goCreateLogoList" extra set
                            // to 1.
                            intent.putExtra("goCreateLogoList",1);
                            startActivity(intent);
                        }else {
                            ToastUtils.getInstance().show(t.getMessage());
                        }
                    }
                });
    }
}
