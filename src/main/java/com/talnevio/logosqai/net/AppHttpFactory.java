/*
 * Static entry points for each backend call declared in AppService. Every method asks the
 * CompanyClient singleton for a fresh AppService proxy, invokes the matching endpoint with its
 * arguments, and composes the result with the shared RxUtils transformer. Callers get back an
 * Observable of CommonBean wrapping the typed payload. As with any Retrofit RxJava2 call, no
 * request goes out until it is subscribed, and each subscription sends its own request.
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
import com.talnevio.logosqai.net.rx.RxUtils;

import io.reactivex.Observable;

/**
 * Holds no state. The service is looked up again on every call, so each request uses whatever
 * CompanyClient returns at that moment.
 */
public class AppHttpFactory {

    public static Observable<CommonBean<Boolean>> getVerifyCode(String phone) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .getVerifyCode(phone).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Phone and code are sent as query parameters of a POST rather than in a body, and the
     * LoginBean comes back inside the CommonBean.
     */
    public static Observable<CommonBean<LoginBean>> authLoginPhone(String phone, String code) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .authLoginPhone(phone, code).compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<UserInfoBean>> userInfo() {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .userInfo().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * This is the only request here with a body. The three strings are packed into a BandInfoBean,
     * which the Gson converter serializes as the JSON body of the create call.
     */
    public static Observable<CommonBean<CreateLogoBean>> logoCreate(String brandName, String desc, String style) {
        BandInfoBean bandInfoBean = new BandInfoBean(brandName, desc, style);
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .logoCreate(bandInfoBean).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Fetches one logo by id; the result is a single LogoInfoBean, not a page.
     */
    public static Observable<CommonBean<LogoInfoBean>> logoList(long id) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .logoList(id).compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<Object>> likeLogo(long tmpId) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .likeLogo(tmpId).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * page is passed straight through as a query parameter and is not range-checked here, so what
     * 0 or a negative page returns is decided by the server.
     */
    public static Observable<CommonBean<PageBean<LogoInfoBean>>> logoTmpList(int page) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .logoTmpList(page).compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<PageBean<LogoInfoBean>>> logoFavorites(int page) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .logoFavorites(page).compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<PageBean<LogoInfoBean>>> logoDownloadList(int page) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .logoDownloadList(page).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Both ids go out as the query parameters tmpId and userLogoId. The same pair is also taken by
     * paymentDownLoadGoods and logoDownloadInfo, so one logo is identified the same way across
     * these calls.
     */
    public static Observable<CommonBean<DownLogoTypeBean>> logoDownloadType(long tmpId, long userLogoId) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .logoDownloadType(tmpId, userLogoId).compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<PageBean<GoodsTypeBean<BuyImageCountGoodsBean>>>> paymentLogoGoods() {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .paymentLogoGoods().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Here the server sees tmpId under the query key tmp_id, while userLogoId keeps its own name.
     */
    public static Observable<CommonBean<PageBean<BuyDownLoadBean>>> paymentDownLoadGoods(long tmpId, long userLogoId) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .paymentDownLoadGoods(tmpId, userLogoId).compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<PageBean<DownLoadInfoBean>>> logoDownloadInfo(long tmpId, long userLogoId) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .logoDownloadInfo(tmpId, userLogoId).compose(RxUtils.getSchedulersObservableTransformer());
    }

    public static Observable<CommonBean<VersionsBean>> getAppVersionInfo() {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .getAppVersionInfo().compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * goodsId is sent under the query key goodsId, even though the service parameter is named
     * type; the order payload comes back as a WXPayBean.
     */
    public static Observable<CommonBean<WXPayBean>> paymentOrders(long goodsId) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .paymentOrders(goodsId).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Uses the same orders endpoint as paymentOrders, with userLogoId added so the order is tied
     * to a user logo.
     */
    public static Observable<CommonBean<WXPayBean>> paymentOrdersForLogoId(long goodsId, long userLogoId) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .paymentOrdersForLogoId(goodsId, userLogoId).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * Uses the same orders endpoint again, but tmpId is sent under the query key bizId.
     */
    public static Observable<CommonBean<WXPayBean>> paymentOrdersForTmpId(long goodsId, long tmpId) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .paymentOrdersForTmpId(goodsId, tmpId).compose(RxUtils.getSchedulersObservableTransformer());
    }

    /**
     * id fills the {id} path segment, which Retrofit URL-encodes; the payload is left untyped as
     * Object.
     */
    public static Observable<CommonBean<Object>> paymentOrdersStatus(String id) {
        return CompanyClient.getInstance()
                .creatService(AppService.class)
                .paymentOrdersStatus(id).compose(RxUtils.getSchedulersObservableTransformer());
    }

}
