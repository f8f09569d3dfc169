/*
 * Declares the Retrofit service that ProprietorApiClient builds once per base URL. Each method
 * describes one HTTP request and returns a cold Observable: nothing is sent until it is
 * subscribed, and the result arrives on the main thread through MainThreadCallAdapterFactory. Most
 * responses come wrapped in BaseBean; login and searchPoi return their beans unwrapped. Map, List
 * and DTO bodies are serialized as JSON by the Gson converter, while @FormUrlEncoded methods send
 * their @Field pairs as a form body.
 */
package com.evbetor.proprietor.api;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.BulkCompanyBean;
import com.evbetor.proprietor.bean.CarNumberBean;
import com.evbetor.proprietor.bean.CarrierBean;
import com.evbetor.proprietor.bean.CarrierPageBean;
import com.evbetor.proprietor.bean.CompanyListBean;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.DriverInfo;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.bean.PoiBean;
import com.evbetor.proprietor.bean.PoundDataBean;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.TransBillPoundDto;
import com.evbetor.proprietor.bean.UpdateBean;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.bean.WayBillStatusBean;
import com.evbetor.proprietor.bean.WayBliiBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 平台接口: passport (login, logout, SMS code, passwords, environment), version (update check)
 * and business (everything else). Lists page from 1 with current/size.
 */
public interface ProprietorApi {

    // passport

    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<CurrentUser> login(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType);

    /**
     * Sends the token as a form field, not as a header, so it is revoked even if the client's
     * headers change.
     */
    @FormUrlEncoded
    @POST("auth/logout")
    Observable<BaseBean> logout(@Field("access_token") String accessToken);

    /**
     * The result is a BaseBean-wrapped Integer that identifies the environment for the given
     * deviceInfo.
     */
    @GET("auth/environment")
    Observable<BaseBean<Integer>> fetchEnvironmentType(@Query("deviceInfo") String deviceInfo);

    @FormUrlEncoded
    @POST("auth/sms-code")
    Observable<BaseBean> sendSmsCode(@Field("account") String account);

    /**
     * The new password and the SMS code go together in a single form post.
     */
    @FormUrlEncoded
    @POST("auth/password/reset")
    Observable<BaseBean> resetPassword(@Field("account") String account, @Field("password") String password, @Field("vcode") String vcode);

    /**
     * PUT with a JSON body built from the map, so its keys become the JSON property names.
     */
    @PUT("auth/password")
    Observable<BaseBean> changePassword(@Body Map<String, String> params);

    // version

    @GET("app/version")
    Observable<BaseBean<UpdateBean>> fetchUpdate(@Query("versionCode") String versionCode);

    // business: user and company

    @GET("user/info")
    Observable<BaseBean<UserInfoVo>> getUserInfo();

    @GET("user/companies")
    Observable<BaseBean<List<CompanyListBean>>> fetchCompanyList();

    @PUT("user/company/{companyId}")
    Observable<BaseBean> switchCompany(@Path("companyId") Long companyId);

    /**
     * Push registration: the map is sent as a JSON object.
     */
    @POST("push/register")
    Observable<BaseBean> registerPush(@Body Map<String, Object> params);

    /**
     * Looks up a bulk company by its creditCode query value.
     */
    @GET("company/bulk")
    Observable<BaseBean<BulkCompanyBean>> fetchBulkCompany(@Query("creditCode") String creditCode);

    @GET("extend/fields")
    Observable<BaseBean<ExtendsWordBean>> fetchExtendsWords(@QueryMap Map<String, String> params);

    // orders

    @GET("order/page")
    Observable<BaseBean<OrderBean>> fetchOrderPage(@Query("businessType") int businessType, @Query("current") int current, @Query("size") int size, @Query("keyword") String keyword);

    @GET("order/{id}")
    Observable<BaseBean<Record>> fetchRecord(@Path("id") String id);

    /**
     * Other-party orders for orderId and otherCompanyId, paged with current and size.
     */
    @GET("order/counterpart/page")
    Observable<BaseBean<OrderBean>> fetchCounterpartOrders(@Query("current") int current, @Query("size") int size, @Query("type") String type, @Query("orderId") Long orderId, @Query("otherCompanyId") Long otherCompanyId);

    /**
     * Recommended orders that match code, consignerCode and recipientCode.
     */
    @GET("order/counterpart/smart")
    Observable<BaseBean<OrderBean>> fetchSmartOrders(@Query("current") int current, @Query("size") int size, @Query("code") String code, @Query("consignerCode") String consignerCode, @Query("recipientCode") String recipientCode);

    /**
     * Removes one recommended order; the identifying keys go in the JSON body.
     */
    @POST("order/counterpart/dismiss")
    Observable<BaseBean> dismissSmartOrder(@Body Map<String, String> params);

    // goods sources

    @POST("goods")
    Observable<BaseBean> createGoods(@Body Map<String, Object> goodsSource);

    @PUT("goods")
    Observable<BaseBean<String>> updateGoods(@Body Map<String, Object> params);

    @GET("goods/page")
    Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> fetchGoodsPage(@Query("current") int current, @Query("size") int size, @Query("type") String type, @Query("code") String code);

    /**
     * Paging and type stay in the query string, while the free-form filter map goes in the JSON
     * body.
     */
    @POST("goods/search")
    Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> searchGoods(@Query("current") int current, @Query("size") int size, @Query("type") String type, @Body Map<String, String> filter);

    /**
     * selectedIds goes out as a JSON array, so the server can leave out goods sources that are
     * already chosen for transBillNo.
     */
    @POST("goods/spell-candidates")
    Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> fetchSpellCandidates(@Query("transBillNo") String transBillNo, @Query("current") int current, @Query("size") int size, @Body List<Long> selectedIds);

    @GET("goods/{id}")
    Observable<BaseBean<GoodsDetailBean>> fetchGoods(@Path("id") Long id);

    /**
     * status 1 enables the goods source and 0 disables it, as ProprietorApiClient.updateBillStatus
     * documents.
     */
    @PUT("goods/{id}/enable")
    Observable<BaseBean> updateGoodsEnable(@Path("id") Long id, @Query("status") int status);

    @PUT("goods/{id}/terminate")
    Observable<BaseBean> terminateGoods(@Path("id") Long id);

    @POST("goods/append")
    Observable<BaseBean<GoodsDetailBean>> appendGoods(@Body Map<String, Object> params);

    @PUT("goods/grab")
    Observable<BaseBean<Boolean>> updateGrabSheet(@Body Map<String, Object> params);

    /**
     * Sends dependNum as a query value in a PUT that has no body.
     */
    @PUT("goods/recalculate")
    Observable<BaseBean<Boolean>> recalculateGoods(@Query("dependNum") String dependNum);

    @PUT("goods/relate-order")
    Observable<BaseBean> relateOrder(@Body Map<String, Long> params);

    /**
     * The path id is a String here, while other goods/{id} routes take a Long.
     */
    @POST("goods/{id}/dispatch")
    Observable<BaseBean> dispatchCar(@Path("id") String goodApplyId, @Body Map<String, Object> params);

    // carriers, vehicles, drivers

    @GET("carrier/page")
    Observable<BaseBean<CarrierPageBean>> getCarrierPage(@Query("current") int pageNum, @Query("size") int pageSize);

    @GET("carrier/page")
    Observable<BaseBean<CarrierPageBean>> searchCarrierPage(@Query("current") int pageNum, @Query("size") int pageSize, @Query("carrierName") String carrierName);

    /**
     * Adds carrierSource to the search; either filter can be null and is then left out.
     */
    @GET("carrier/page")
    Observable<BaseBean<CarrierPageBean>> filterCarrierPage(@Query("current") int pageNum, @Query("size") int pageSize, @Query("carrierName") String carrierName, @Query("carrierSource") String carrierSource);

    @GET("carrier/selected")
    Observable<BaseBean<CarrierBean>> getSelectedCarrier();

    /**
     * The Java parameter words is sent as the carNo query value.
     */
    @GET("vehicle/page")
    Observable<BaseBean<BaseRecordBean<CarNumberBean>>> fetchCarNumbers(@Query("carNo") String words, @Query("current") int current, @Query("size") int size);

    @GET("driver/page")
    Observable<BaseBean<BaseRecordBean<DriverInfo>>> fetchDriverPage(@Query("carNo") String carNo, @Query("current") int current, @Query("size") int size);

    // waybills

    @GET("waybill/page")
    Observable<BaseBean<GssBaseBean<WayBliiBean>>> getWayBills(@Query("current") int current, @Query("size") int size, @Query("type") String type, @Query("orderDependNum") String orderDependNum, @Query("goodsSupplyNo") String goodsSupplyNo);

    @POST("waybill/search")
    Observable<BaseBean<GssBaseBean<WayBliiBean>>> searchWayBills(@Query("current") int current, @Query("size") int size, @Query("type") String type, @Query("corpCode") String corpCode, @Body Map<String, String> filter);

    @GET("waybill/{id}")
    Observable<BaseBean<WayBliiBean>> fetchWayBill(@Path("id") Long id);

    @GET("waybill/{id}/status")
    Observable<BaseBean<List<WayBillStatusBean>>> fetchWayBillStatus(@Path("id") Long id);

    @PUT("waybill/{id}/finish")
    Observable<BaseBean> finishWayBill(@Path("id") Long id);

    @POST("waybill/void")
    Observable<BaseBean> voidWayBills(@Body Map<String, Object> params);

    /**
     * A PUT whose only input is transBillNo in the query string.
     */
    @PUT("waybill/transmit")
    Observable<BaseBean<Boolean>> transmitWayBill(@Query("transBillNo") String transBillNo);

    /**
     * Posts to the same path as updateDriverInfo but names the certificate field
     * roadTransportCertificateNumber; the two differ only in that field name.
     */
    @FormUrlEncoded
    @POST("waybill/{id}/driver")
    Observable<BaseBean<Boolean>> changeDriver(@Path("id") Long transBillId, @Field("driverName") String driverName, @Field("driverIdCard") String driverIdNumber, @Field("driverMobile") String driverPhone, @Field("roadTransportCertificateNumber") String roadTransportCertificateNumber);

    @FormUrlEncoded
    @POST("waybill/{id}/driver")
    Observable<BaseBean<Boolean>> updateDriverInfo(@Path("id") Long transBillId, @Field("driverName") String driverName, @Field("driverIdCard") String driverIdCard, @Field("driverMobile") String driverMobile, @Field("driverQualificationCertificateNumber") String qualificationCertificateNumber);

    /**
     * noticeType is sent as a plain int query value.
     */
    @GET("waybill/pound")
    Observable<BaseBean<PoundDataBean>> fetchPoundData(@Query("transBillNo") String transBillNo, @Query("noticeType") int noticeType);

    /**
     * The DTO is serialized whole as the JSON body.
     */
    @POST("waybill/pound")
    Observable<BaseBean> submitPoundData(@Body TransBillPoundDto dto);

    @POST("waybill/spell")
    Observable<BaseBean<Boolean>> submitMaterials(@Body Map<String, Object> params);

    // files and places

    @GET("file/sts-token")
    Observable<BaseBean<OssEntity>> fetchOssToken();

    /**
     * Relative path with no BaseBean wrapper. It still goes through whatever base URL the calling
     * instance was built with.
     */
    @GET("v3/place/text")
    Observable<PoiBean> searchPoi(@Query("keywords") String keyword);
}
