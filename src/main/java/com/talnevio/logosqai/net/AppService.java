/*
 * Declares the backend HTTP API as a Retrofit interface, with each method mapped to one endpoint
 * path. Every fixed query string carries client=android, and the payment order calls also carry
 * transType=APP. Arguments are added as query parameters, a JSON body or a path segment. Every
 * call returns an RxJava Observable of CommonBean around the endpoint's payload type, and this is
 * the form AppHttpFactory consumes.
 */
package com.talnevio.logosqai.net;

import com.talnevio.logosqai.entity.BandInfoBean;
import com.talnevio.logosqai.entity.BuyDownLoadBean;
import com.talnevio.logosqai.entity.BuyImageCountGoodsBean;
import com.talnevio.logosqai.entity.CommonBean;
import com.talnevio.logosqai.entity.CreateLogoBean;
import com.talnevio.logosqai.entity.DownLoadInfoBean;
import com.talnevio.logosqai.entity.DownLogoTypeBean;
import com.talnevio.logosqai.entity.GoodsTypeBean;
import com.talnevio.logosqai.entity.LoginBean;
import com.talnevio.logosqai.entity.LogoInfoBean;
import com.talnevio.logosqai.entity.PageBean;
import com.talnevio.logosqai.entity.UserInfoBean;
import com.talnevio.logosqai.entity.VersionsBean;
import com.talnevio.logosqai.entity.WXPayBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Three methods share POST /api/payment/orders and differ only in the extra query parameter: none,
 * userLogoId, or bizId. Paths begin with a slash, so Retrofit resolves them against the host of
 * the base URL and drops any path that base URL carries. Query names are not uniform: the template
 * id goes as tmpId on most calls, as tmp_id on the goods call and as bizId on one order call, so a
 * rename must be matched endpoint by endpoint.
 */
public interface AppService {

    //发送验证码
    @POST("/api/auth/smsCode?client=android")
    Observable<CommonBean<Boolean>> getVerifyCode(@Query("phone") String phone);

    //手机验证码登陆
    @POST("/api/auth/login/phone?client=android")
    Observable<CommonBean<LoginBean>> authLoginPhone(@Query("phone") String phone, @Query("code") String code);

    //获取用户信息
    @GET("/api/auth/userinfo?client=android")
    Observable<CommonBean<UserInfoBean>> userInfo();

    //创建一个新的logo实例
    @POST("/api/logo/create?client=android")
    Observable<CommonBean<CreateLogoBean>> logoCreate(@Body BandInfoBean bandInfoBean);

    //获取指定id的logo信息
    @GET("/api/logo/list?client=android")
    Observable<CommonBean<LogoInfoBean>> logoList(@Query("id") long id);

    //logo图片喜欢与不喜欢
    @POST("/api/logo/like?client=android")
    Observable<CommonBean<Object>> likeLogo(@Query("tmpId") long tmpId);

    //获取logo列表
    @GET("/api/logo/tmpList?client=android")
    Observable<CommonBean<PageBean<LogoInfoBean>>> logoTmpList(@Query("page") int page);

    //获取喜爱列表的logo
    @GET("/api/logo/favorites?client=android")
    Observable<CommonBean<PageBean<LogoInfoBean>>> logoFavorites(@Query("page") int page);

    //获取可供用户下载的logo列表
    @GET("/api/logo/downloadList?client=android")
    Observable<CommonBean<PageBean<LogoInfoBean>>> logoDownloadList(@Query("page") int page);

    //获取下载类型
    @GET("/api/logo/downloadType?client=android")
    Observable<CommonBean<DownLogoTypeBean>> logoDownloadType(@Query("tmpId") long tmpId, @Query("userLogoId") long userLogoId);

    //付款购买，商品列表
    @GET("/api/payment/logogoods?client=android")
    Observable<CommonBean<PageBean<GoodsTypeBean<BuyImageCountGoodsBean>>>> paymentLogoGoods();

    //付款购买，下载数据包，商品列表
    @GET("/api/payment/goods?client=android")
    Observable<CommonBean<PageBean<BuyDownLoadBean>>> paymentDownLoadGoods(@Query("tmp_id") long tmpId, @Query("userLogoId") long userLogoId);

    //获取对应的logo文件下载信息
    @GET("/api/logo/downloadInfo?client=android")
    Observable<CommonBean<PageBean<DownLoadInfoBean>>> logoDownloadInfo(@Query("tmpId") long tmpId, @Query("userLogoId") long userLogoId);

    //获取版本信息
    @GET("/api/config/client?client=android")
    Observable<CommonBean<VersionsBean>> getAppVersionInfo();

    //请求生成订单
    @POST("/api/payment/orders?client=android&transType=APP")
    Observable<CommonBean<WXPayBean>> paymentOrders(@Query("goodsId") long type);

    //支付对应logoId订单
    @POST("/api/payment/orders?client=android&transType=APP")
    Observable<CommonBean<WXPayBean>> paymentOrdersForLogoId(@Query("goodsId") long type, @Query("userLogoId") long userLogoId);

    //支付对应tmpId订单
    @POST("/api/payment/orders?client=android&transType=APP")
    Observable<CommonBean<WXPayBean>> paymentOrdersForTmpId(@Query("goodsId") long type, @Query("bizId") long bizId);

    //订单查询
    @GET("/api/payment/orders/{id}/status?client=android&transType=APP")
    Observable<CommonBean<Object>> paymentOrdersStatus(@Path("id") String id);
}
