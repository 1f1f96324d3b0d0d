/*
 * Fills a list with generated logos one row at a time. The Intent's "createLogo" JSON is parsed
 * with Gson into CreateLogoBean, and its type list supplies the ids to request.
 * requestLogoRunnable adds a placeholder row, scrolls to it and calls AppHttpFactory.logoList with
 * the id whose index matches that row. updateLogo writes the result into the row and posts the
 * runnable again until there are 10 rows, then adds a guide row that opens CreateLogoActivity.
 * onDestroy clears the handler, and the base class disposes the stored subscription.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.talnevio.logosqai.MainActivity;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.adapter.LogoRecordsAdapter;
import com.talnevio.logosqai.entity.CreateLogoBean;
import com.talnevio.logosqai.entity.LogoInfoBean;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CreatedRecordActivity extends CompanyBaseActivity {
    ListView listView;

    LogoRecordsAdapter logoRecordsAdapter;

    List<LogoInfoBean> createLogos;

    /**
     * Shared with the adapter. The runnable reads itemList.size() right after
     * logoRecordsAdapter.add, so it relies on the adapter appending to this same list.
     */
    List<LogoInfoBean>  itemList;
    private Handler handler = new Handler();
    private Runnable requestLogoRunnable;

    private int maxCount = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String createLogo = intent.getStringExtra("createLogo");
        // Without the extra the list is empty and no request is ever posted.
        createLogos = createLogo == null ? new ArrayList<>() : new Gson().fromJson(createLogo,CreateLogoBean.class).getTypeList();
        // Must come before setWhiteToolBar, because setContentView is where the toolbar views are
        // found.
        setContentView(R.layout.activity_created_record);
        setWhiteToolBar("生成记录");
        listView = findViewById(R.id.logoListView);
        itemList = new ArrayList<>();
        initRecordListData();
        LinearLayout linkLayoutEditLogo = findViewById(R.id.lineLayout_edit_logo);
        linkLayoutEditLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatedRecordActivity.this, CreateLogoActivity.class);
                intent.putExtra("title", "创作LOGO");
                startActivity(intent);
            }
        });
        LinearLayout linearLayoutCreatedRecord = findViewById(R.id.lineLayout_created_record);
        linearLayoutCreatedRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatedRecordActivity.this, MainActivity.class);
                // Clears the current task and opens MainActivity fresh with navigation position 2.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("selectNavItemPosition", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued run so no request starts after the screen is gone.
        handler.removeCallbacks(requestLogoRunnable);
    }

    private void initRecordListData() {
        logoRecordsAdapter = new LogoRecordsAdapter(this, R.layout.item_record_logo, itemList);
        listView.setAdapter(logoRecordsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // A normal row only moves the selection; the trailing guide row opens logo
                // creation.
                if (!itemList.get(position).getEditLogoGuide()) {
                    logoRecordsAdapter.setSelectPosition(position);
                }else{
                    Intent intent = new Intent(CreatedRecordActivity.this, CreateLogoActivity.class);
                    intent.putExtra("title", "创作LOGO");
                    startActivity(intent);
                }
            }
        });

        requestLogoRunnable = new Runnable() {
            @Override
            public void run() {
                // Adds a placeholder row. Example: on the first run the list is empty, so after
                // the add its size is 1, lastIndex is 0, and the request uses createLogos.get(0).
                logoRecordsAdapter.add(new LogoInfoBean(null));
                int lastIndex = itemList.size() - 1;
                if(lastIndex >= 0) {
                    listView.smoothScrollToPosition(lastIndex);
                }
                // The row index doubles as the index into createLogos, so createLogos needs an
                // entry for each row requested, up to 10.
                AppHttpFactory
                        .logoList(createLogos.get(itemList.size() - 1).getId())
                        .subscribe(new NetObserver<LogoInfoBean>(null) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored in the base class field, so onDestroy or the back key on the
                        // loading dialog can dispose this request.
                        disposable = d;
                    }

                    @Override
                    public void doOnSuccess(LogoInfoBean logo) {
                        super.doOnSuccess(logo);
                        if (logo != null) {
                            updateLogo(logo);
                        }
                        maxCount = 3;
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });
            }
        };
        if (!createLogos.isEmpty()) {
            // The first request starts 2 s after creation.
            handler.postDelayed(requestLogoRunnable, 2000);
        }
    }

    private void updateLogo(LogoInfoBean logo) {
        int position = itemList.size() - 1;
        logoRecordsAdapter.updateLogoInfo(logo, position);

        // Example: after row 9 is filled the size is 9, so the next request follows in 1.1 s.
        // After row 10 the size is 10, so the guide row is added and polling ends.
        if (itemList.size() < 10) {
            handler.postDelayed(requestLogoRunnable, 1100);
        } else if (itemList.size() == 10) {
            LogoInfoBean logoInfo = new LogoInfoBean(null);
            logoInfo.setEditLogoGuide(true);
            logoRecordsAdapter.add(logoInfo);
            int lastIndex = itemList.size() - 1;
            if (lastIndex >= 0) {
                listView.smoothScrollToPosition(lastIndex);
            }
        }
    }
}
