/*
 * Renders the account screen from user info cached as JSON under the UserInfo preference key:
 * login and membership state, a masked phone number, membership days and end time, and the
 * remaining image count. Buttons open the purchase screen on a chosen tab, the login screen, web
 * pages for the terms, a version check, and a phone call to support. After any purchase button is
 * tapped, each later onResume fetches fresh user info with the stored token, caches it and
 * redraws; otherwise onResume redraws from the cache. Logging out and cancelling the account both
 * overwrite the cache with an empty user and clear the token.
 */
package com.talnevio.logosqai.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fy.yft.utils.version.VersionUtils;
import com.google.gson.Gson;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.UserInfoBean;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.BuyLogoCountMemberActivity;
import com.talnevio.logosqai.ui.activity.LoginActivity;
import com.talnevio.logosqai.ui.activity.WebViewActivity;
import com.talnevio.logosqai.utils.DateUtils;
import com.talnevio.logosqai.utils.DeviceUtils;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;
import com.talnevio.logosqai.widget.CommonAlertDialog;

public class AccountFragment extends Fragment {

    private Button btnLoginOut;
    private Button btnRenew;
    private Button btnRecharge;
    private LinearLayout lineLayoutContent;
    private ImageView imgPerson;
    private ImageView imgDiamond;
    private ImageView imgMemberNo;
    private TextView textPhone;
    private LinearLayout linearLayoutMember;
    private LinearLayout lineLayoutImageCount;
    /**
     * Set from the cached user in updateView and read by the login/logout button to choose between
     * confirming a logout and opening the login screen.
     */
    private Boolean isLogin = false;
    private TextView textEnableImageCount;
    private TextView textSurplusDays;
    private TextView textVersionCode;
    private TextView textValidityDate;
    private Boolean isMember = true;
    /**
     * Request code sent with the CALL_PHONE permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0;
    /**
     * Reset to false each time the view is created and set to true by the purchase buttons. While
     * it is true, onResume refetches user info instead of drawing straight from the cache.
     */
    private Boolean bRefreshData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取fragment的布局
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        bRefreshData = false;
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bRefreshData){
            // The token is stored under the Authorization key; logout and account cancellation set
            // it to the empty string.
            String token = SharedPreferencesUtils.getInstance().getString("Authorization");
            // With no stored token nothing is fetched, and the views keep whatever they last
            // showed.
            if (!TextUtils.isEmpty(token)){
                AppHttpFactory.userInfo().subscribe(new NetObserver<UserInfoBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }

                    @Override
                    public void doOnSuccess(UserInfoBean bean) {
                        super.doOnSuccess(bean);
                        // The fresh user info is cached first because updateView reads only from
                        // preferences.
                        SharedPreferencesUtils.getInstance().putString("UserInfo", new Gson().toJson(bean));
                        updateView();
                    }
                });
            }


        }else{
            updateView();
        }

    }

    /**
     * When the input is longer than seven characters, keeps the first three and last four
     * characters around four asterisks, e.g. 12345678901 becomes 123****8901. Seven or fewer
     * characters give just ****. The caller passes the phone only when it is non-empty.
     */
    private String hidePhone(String phone){
        String resultPhone = "****";
        int iLength = phone.length();
        if (iLength > 7){
            String strStart = phone.substring(0, 3);
            resultPhone = strStart+"****";
            String strEnd = phone.substring(phone.length() - 4);
            resultPhone += strEnd;
        }
        return resultPhone;
    }

    private void updateView(){
        String strJson = SharedPreferencesUtils.getInstance().getString("UserInfo");
        // Default used when no JSON is cached; the logout and cancel handlers cache the same empty
        // user.
        UserInfoBean userInfoBean = new UserInfoBean("", 0, 0, 0, 0, 0, "");
        if (!TextUtils.isEmpty(strJson)){
            Gson gson = new Gson();
            userInfoBean = gson.fromJson(strJson, UserInfoBean.class);
        }

        // Logged in means a non-zero id and a non-empty phone. Membership means a non-empty VIP
        // end time and is checked separately, so the member icon can show even when logged out.
        isLogin = userInfoBean.getId() != 0 && !TextUtils.isEmpty(userInfoBean.getPhone());

        isMember = !TextUtils.isEmpty(userInfoBean.getVipEndTime());

        lineLayoutContent.setBackgroundResource(isLogin && isMember
                ? R.drawable.icon_top_background : R.drawable.shape_person_background);

        imgPerson.setImageResource(isMember ? R.drawable.icon_person_member : R.drawable.icon_person_member_no);

        imgDiamond.setVisibility(isLogin && isMember ? View.VISIBLE : View.GONE);

        textPhone.setText(isLogin ? hidePhone(userInfoBean.getPhone()) : "未登录");

        // The not-a-member badge shows only for a logged-in user without membership; tapping it
        // opens the purchase screen.
        imgMemberNo.setVisibility(!isLogin || isMember ? View.GONE : View.VISIBLE);

        linearLayoutMember.setVisibility(isLogin && isMember ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(userInfoBean.getVipEndTime())){
            // Days left are counted by DateUtils.betweenDays from now to the end time, which must
            // parse as yyyy-MM-dd HH:mm:ss.
            int days = DateUtils.betweenDays(DateUtils.getCurrentTime().getTime(), DateUtils.stringToDate(userInfoBean.getVipEndTime(), "yyyy-MM-dd HH:mm:ss").getTime());
            textSurplusDays.setText(String.valueOf(days));
        }
        textValidityDate.setText(userInfoBean.getVipEndTime()+"到期");

        // The remaining-count row appears only when logged in with a count above zero.
        lineLayoutImageCount.setVisibility(isLogin && userInfoBean.getResidueCount() > 0 ? View.VISIBLE : View.GONE);
        textEnableImageCount.setText(String.valueOf(userInfoBean.getResidueCount()));

        // One button serves for both logging out and opening login, and its label follows isLogin.
        btnLoginOut.setText(isLogin ? "退出登录" : "立即登录");
    }

    private void initView(View view){


        lineLayoutContent = view.findViewById(R.id.lineLayout_content);

        imgPerson = view.findViewById(R.id.img_person);

        imgDiamond = view.findViewById(R.id.img_diamond);

        textPhone = view.findViewById(R.id.text_phone);

        imgMemberNo = view.findViewById(R.id.img_member_no);

        linearLayoutMember = view.findViewById(R.id.lineLayout_member);

        textValidityDate = view.findViewById(R.id.text_validity_date);

        btnRenew = view.findViewById(R.id.btn_renew);

        btnLoginOut = view.findViewById(R.id.bt_login_out);

        lineLayoutImageCount = view.findViewById(R.id.lineLayout_image_count);

        textEnableImageCount = view.findViewById(R.id.text_enable_image_count);

        btnRecharge = view.findViewById(R.id.btn_recharge);

        textSurplusDays = view.findViewById(R.id.text_surplus_days);

        textVersionCode = view.findViewById(R.id.text_version_code);

        // The version name is read each time the views are bound.
        textVersionCode.setText(DeviceUtils.getVersionName(getContext()));



        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bRefreshData = true;
                Intent intent = new Intent(getContext(), BuyLogoCountMemberActivity.class);
                // Renewing and the badge open tab 1 of the purchase screen, and recharging opens
                // tab 0. Each sets bRefreshData first, so returning here refetches the user.
                intent.putExtra("defaultTabIndex", 1);
                startActivity(intent);
            }
        });

        imgMemberNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bRefreshData = true;
                Intent intent = new Intent(getContext(), BuyLogoCountMemberActivity.class);
                intent.putExtra("defaultTabIndex", 1);
                startActivity(intent);
            }
        });

        btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bRefreshData = true;
                Intent intent = new Intent(getContext(), BuyLogoCountMemberActivity.class);
                intent.putExtra("defaultTabIndex", 0);
                startActivity(intent);
            }
        });

        LinearLayout linearLayoutContactService = view.findViewById(R.id.lineLayout_contact_service);

        linearLayoutContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls support directly when CALL_PHONE is already granted. Otherwise it asks for
                // the permission, and onRequestPermissionsResult places the call if the request
                // comes back granted.
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:100 0000 0000"));
                    getActivity().startActivity(intent);
                }
            }
        });

        LinearLayout linearLayoutUserAgreement = view.findViewById(R.id.lineLayout_user_agreement);

        linearLayoutUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl("用户协议", "mobile/readme");
            }
        });

        LinearLayout linearLayoutUserContract = view.findViewById(R.id.lineLayout_user_contract);

        linearLayoutUserContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl("使用合同", "mobile/payreadme");
            }
        });

        LinearLayout linearLayoutPrivacypolicy = view.findViewById(R.id.lineLayout_authorize_permit);

        linearLayoutPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl("隐私政策", "mobile/privacy-android");
            }
        });

        LinearLayout linearLayoutVersion = view.findViewById(R.id.lineLayout_version);

        linearLayoutVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VersionUtils.Companion.getInstance().queryVersion(getActivity(), true);
            }
        });
        LinearLayout linearCancelAccount = view.findViewById(R.id.lineLayout_cancel_account);

        linearCancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonAlertDialog(getActivity(), new CommonAlertDialog.IDialog() {
                    @Override
                    public void onClickAlertButton(boolean iClick) {
                        // Only the confirm button (iClick true) clears the cached user and the
                        // token, and the screen then redraws as logged out. Nothing is sent to a
                        // server here.
                        if (iClick){
                            UserInfoBean userInfoBean = new UserInfoBean("", 0, 0, 0, 0, 0, "");
                            SharedPreferencesUtils.getInstance().putString("UserInfo", new Gson().toJson(userInfoBean));
                            SharedPreferencesUtils.getInstance().putString("Authorization", "");
                            isLogin = false;
                            updateView();
                        }

                    }
                }).setTitle("确定要注销账户吗？")
                        .setMessage("")
                        .setPositive("确定")
                        .setNegtive("取消").show();
            }
        });


        btnLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged in, asks for confirmation before clearing the session in the same
                // way as cancelling the account. When logged out, opens the login screen.
                if (isLogin){
                    new CommonAlertDialog(getActivity(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickAlertButton(boolean iClick) {
                            if (iClick){
                                UserInfoBean userInfoBean = new UserInfoBean("", 0, 0, 0, 0, 0, "");
                                SharedPreferencesUtils.getInstance().putString("UserInfo", new Gson().toJson(userInfoBean));
                                SharedPreferencesUtils.getInstance().putString("Authorization", "");
                                isLogin = false;
                                updateView();
                            }
                        }
                    }).setTitle("确定要退出登录吗？")
                            .setMessage("")
                            .setPositive("确定")
                            .setNegtive("取消").show();

                }else{
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                // Re-binds the views and listeners on the current root view right after the dialog
                // or the login screen is opened, before the user has answered.
                initView(getView());
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // 判断请求是否通过
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:100 0000 0000"));
                    getActivity().startActivity(intent);
                } else {
                    ToastUtils.getInstance().show("您已拒绝电话权限，无法联系客服！");
                }
                break;
        }
    }

    private void openUrl(String title, String path) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title", title);
        // Each page address is this fixed base followed by the given path, and the title is shown
        // in WebViewActivity's toolbar.
        String url = "https://app.example/";
        intent.putExtra("web_url", url + path);
        startActivity(intent);
    }
}
