/*
 * Client for the platform service that picks which server each request goes to. Every public
 * method calls passport(), getApi() or api("version", …); these resolve a base URL at call time,
 * first from the proprietor.server system property and otherwise from a SharedPreferences key with
 * an AppConfig default. They then return a service instance cached per URL in APIS. Many public
 * methods have names that differ from the endpoint they call, so the method body is the reliable
 * guide. Several pairs send identical requests, and a few build their JSON body maps here.
 */
package com.evbetor.proprietor.api;

import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.AppConfig;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.RetrofitFactory;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.BulkCompanyBean;
import com.evbetor.proprietor.bean.CarNumberBean;
import com.evbetor.proprietor.bean.CompanyListBean;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.FightMaterialBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * 平台接口客户端. The base URL is read on every call (SP keys login, business and version, which
 * the login screen and the environment switcher rewrite), unless the system property
 * proprietor.server names one server for all three.
 */
public class ProprietorApiClient extends RetrofitFactory {

    /**
     * Created eagerly when the class loads; the constructor is private, so this is the only
     * instance.
     */
    private static final ProprietorApiClient INSTANCE = new ProprietorApiClient();

    /**
     * Cache keyed by the resolved base URL, not by the SP key. "business" and "version" both
     * default to OMS_BASE_URL, so until one is rewritten they share one instance. Instances for
     * URLs no longer in use stay in the map.
     */
    private static final Map<String, ProprietorApi> APIS = new HashMap<>();

    private ProprietorApiClient() {
    }

    public static ProprietorApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * The service on the business server.
     */
    public static ProprietorApi getApi() {
        // Static, so callers such as ApiClient can reach the business service without the
        // singleton; it reads the "business" SP key on every call.
        return api("business", AppConfig.OMS_BASE_URL);
    }

    /**
     * Passport calls read the "login" SP key and fall back to PASSPORT_BASE_URL.
     */
    private static ProprietorApi passport() {
        return api("login", AppConfig.PASSPORT_BASE_URL);
    }

    /**
     * synchronized because APIS is a plain HashMap shared by all threads; without it, two first
     * calls for the same URL could both build an instance and corrupt the map.
     */
    private static synchronized ProprietorApi api(String key, String defaultUrl) {
        // A set system property wins over all three SP keys, so every request then goes to that
        // one server.
        String baseUrl = System.getProperty("proprietor.server");
        if (baseUrl == null) {
            baseUrl = SPUtils.getInstance().getString(key, defaultUrl);
        }
        // Example: if the "business" key changes from URL A to URL B, the next call misses, builds
        // an instance for B and caches it, and switching back to A reuses A's instance.
        ProprietorApi api = APIS.get(baseUrl);
        if (api == null) {
            // newBuilder copies the configuration of the Retrofit returned by createRetrofit, so
            // the adapter added below applies only to this copy.
            Retrofit.Builder builder = createRetrofit(baseUrl, GsonConverterFactory.create()).newBuilder();
            // Index 0 puts the main-thread factory ahead of any adapter factories already in the
            // list, so it gets the first chance to adapt each return type.
            builder.callAdapterFactories().add(0, new MainThreadCallAdapterFactory());
            api = builder.build().create(ProprietorApi.class);
            APIS.put(baseUrl, api);
        }
        return api;
    }

    public Observable<CurrentUser> login(String phone, String password) {
        // Always sends the fixed grant type "password" along with the phone and password.
        return passport().login(phone, password, "password");
    }

    /**
     * 退出登录: revokes the given token.
     */
    public Observable<BaseBean> fetchByCode(String accessToken) {
        // Goes to the passport server, not the business one.
        return passport().logout(accessToken);
    }

    public Observable<BaseBean<Integer>> fetchEnvironmentType(String deviceInfo) {
        return passport().fetchEnvironmentType(deviceInfo);
    }

    /**
     * 发送短信验证码.
     */
    public Observable<BaseBean> fetchByName(String account) {
        return passport().sendSmsCode(account);
    }

    /**
     * 用短信验证码重置密码.
     */
    public Observable<BaseBean> registerAccount(String account, String password, String vcode) {
        return passport().resetPassword(account, password, vcode);
    }

    /**
     * 修改密码: oldPassword, afterPassword.
     */
    public Observable<BaseBean> postStringMap(HashMap<String, String> params) {
        return passport().changePassword(params);
    }

    public Observable<BaseBean<UpdateBean>> fetchUpdate(String versionCode) {
        // Uses the "version" SP key, so update checks can go to a different server from business
        // calls.
        return api("version", AppConfig.OMS_BASE_URL).fetchUpdate(versionCode);
    }

    public Observable<BaseBean<UserInfoVo>> fetchUserInfo() {
        return getApi().getUserInfo();
    }

    public Observable<BaseBean<List<CompanyListBean>>> fetchCompanyList() {
        return getApi().fetchCompanyList();
    }

    /**
     * 切换公司.
     */
    public Observable<BaseBean> confirmBill(Long companyId) {
        return getApi().switchCompany(companyId);
    }

    /**
     * 注册推送: deviceType, registrationId, userId, appVersion.
     */
    public Observable<BaseBean> submitMap(HashMap<String, Object> params) {
        return getApi().registerPush(params);
    }

    public Observable<BaseBean<BulkCompanyBean>> fetchBulkCompany(String creditCode) {
        return getApi().fetchBulkCompany(creditCode);
    }

    public Observable<BaseBean<ExtendsWordBean>> fetchExtendsWords(HashMap<String, String> params) {
        return getApi().fetchExtendsWords(params);
    }

    public Observable<BaseBean<ExtendsWordBean>> getExtendsWords(HashMap<String, String> params) {
        // Sends the same request as fetchExtendsWords.
        return getApi().fetchExtendsWords(params);
    }

    public Observable<BaseBean<OrderBean>> fetchOrderPageByType(int businessType, int pageNo, int pageSize, String keyword) {
        return getApi().fetchOrderPage(businessType, pageNo, pageSize, keyword);
    }

    public Observable<BaseBean<Record>> fetchRecord(String orderId) {
        return getApi().fetchRecord(orderId);
    }

    /**
     * 对方订单(全部): the other company's orders between the two parties of order orderId.
     */
    public Observable<BaseBean<OrderBean>> fetchOrdersByTimeRange(int page, int pageSize, String type, Long orderId, Long otherCompanyId) {
        // The page argument becomes the current query value.
        return getApi().fetchCounterpartOrders(page, pageSize, type, orderId, otherCompanyId);
    }

    /**
     * 对方订单(智能推荐): orders of the same material code between the same consigner and recipient.
     */
    public Observable<BaseBean<OrderBean>> fetchOrdersByStatus(int page, int pageSize, String code, String consignerCode, String recipientCode) {
        // Filters by the three codes, not by any time range.
        return getApi().fetchSmartOrders(page, pageSize, code, consignerCode, recipientCode);
    }

    /**
     * 删除智能推荐的对方订单: otherSocialCode, code, otherCode.
     */
    public Observable<BaseBean> updateByMap(HashMap<String, String> params) {
        return getApi().dismissSmartOrder(params);
    }

    /**
     * 生成货源单.
     */
    public Observable<BaseBean> postObjectMap(HashMap<String, Object> goodsSource) {
        return getApi().createGoods(goodsSource);
    }

    /**
     * 修改货源单: id and the fields to change.
     */
    public Observable<BaseBean<String>> fetchStringByMap(HashMap<String, Object> params) {
        return getApi().updateGoods(params);
    }

    /**
     * 货源单列表: type "" (can dispatch), "end" or "all"; code an order's material code or "".
     */
    public Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> fetchWayBillPage(int page, int pageSize, String type, String code) {
        // Calls goods/page; despite its name it returns goods sources, not waybills.
        return getApi().fetchGoodsPage(page, pageSize, type, code);
    }

    public Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> fetchGoodsDetails(int page, int pageSize, String type, Map<String, String> filter) {
        return getApi().searchGoods(page, pageSize, type, filter);
    }

    /**
     * 可拼单的货源单.
     */
    public Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> fetchGoodsByIds(String transBillNo, int page, int pageSize, List<Long> selectedIds) {
        return getApi().fetchSpellCandidates(transBillNo, page, pageSize, selectedIds);
    }

    public Observable<BaseBean<GoodsDetailBean>> fetchGoodsDetailById(Long id) {
        return getApi().fetchGoods(id);
    }

    public Observable<BaseBean<GoodsDetailBean>> fetchGoodsById(Long goodApplyId) {
        // Sends the same request as fetchGoodsDetailById.
        return getApi().fetchGoods(goodApplyId);
    }

    /**
     * 启用(1)/停用(0)货源单.
     */
    public Observable<BaseBean> updateBillStatus(Long id, int status) {
        // status is passed through unchanged: 1 enables and 0 disables.
        return getApi().updateGoodsEnable(id, status);
    }

    /**
     * 终止货源单.
     */
    public Observable<BaseBean> cancelBill(Long id) {
        return getApi().terminateGoods(id);
    }

    /**
     * 追加: id, mainIncrease, subIncrease, carIncrease.
     */
    public Observable<BaseBean<GoodsDetailBean>> fetchGoodsDetail(HashMap<String, Object> params) {
        return getApi().appendGoods(params);
    }

    /**
     * 允许/禁止抢单: dependNum, grabSheet.
     */
    public Observable<BaseBean<Boolean>> checkMapStatus(HashMap<String, Object> params) {
        return getApi().updateGrabSheet(params);
    }

    /**
     * 余量整理.
     */
    public Observable<BaseBean<Boolean>> checkStatus(String dependNum) {
        return getApi().recalculateGoods(dependNum);
    }

    /**
     * 变更货源单关联的对方订单: goodsSupplyId, relateOrderDetailId.
     */
    public Observable<BaseBean> queryByMap(HashMap<String, Long> params) {
        return getApi().relateOrder(params);
    }

    /**
     * 派车: creates a waybill on goods source goodApplyId.
     */
    public Observable<BaseBean> postFormRequest(String goodApplyId, HashMap<String, Object> params) {
        return getApi().dispatchCar(goodApplyId, params);
    }

    public Observable<BaseBean<BaseRecordBean<CarNumberBean>>> fetchCarNumbers(String words, int page, int pageSize) {
        return getApi().fetchCarNumbers(words, page, pageSize);
    }

    public Observable<BaseBean<GssBaseBean<WayBliiBean>>> getWayBills(int page, int pageSize, String type, String orderDependNum, String goodsSupplyNo) {
        return getApi().getWayBills(page, pageSize, type, orderDependNum, goodsSupplyNo);
    }

    public Observable<BaseBean<GssBaseBean<WayBliiBean>>> searchWayBills(int page, int pageSize, String type, String corpCode, HashMap<String, String> filter) {
        return getApi().searchWayBills(page, pageSize, type, corpCode, filter);
    }

    public Observable<BaseBean<WayBliiBean>> fetchWayBill(Long id) {
        return getApi().fetchWayBill(id);
    }

    public Observable<BaseBean<WayBliiBean>> getWayBillDetail(Long id) {
        // Sends the same request as fetchWayBill.
        return getApi().fetchWayBill(id);
    }

    public Observable<BaseBean<List<WayBillStatusBean>>> fetchWayBillStatus(Long id) {
        return getApi().fetchWayBillStatus(id);
    }

    /**
     * 结束运单.
     */
    public Observable<BaseBean> fetchBill(Long id) {
        return getApi().finishWayBill(id);
    }

    public Observable<BaseBean> finishWayBill(Long id) {
        // Sends the same request as fetchBill.
        return getApi().finishWayBill(id);
    }

    /**
     * 作废运单.
     */
    public Observable<BaseBean> fetchByIdList(List<Long> ids, String reason) {
        // The ids and the reason go out together in one JSON body built by voidParams.
        return getApi().voidWayBills(voidParams(ids, reason));
    }

    public Observable<BaseBean> updateWayBillStatus(List<Long> ids, String reason) {
        return getApi().voidWayBills(voidParams(ids, reason));
    }

    /**
     * Builds the void request body, for example {"ids":[3,7],"reason":"..."}; a null reason is
     * still put into the map.
     */
    private static Map<String, Object> voidParams(List<Long> ids, String reason) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("ids", ids);
        params.put("reason", reason);
        return params;
    }

    /**
     * 数据下传.
     */
    public Observable<BaseBean<Boolean>> transmitWayBill(String transBillNo) {
        return getApi().transmitWayBill(transBillNo);
    }

    public Observable<BaseBean<PoundDataBean>> fetchPoundData(String transBillNo, int noticeType) {
        return getApi().fetchPoundData(transBillNo, noticeType);
    }

    public Observable<BaseBean> submitPoundData(TransBillPoundDto dto) {
        return getApi().submitPoundData(dto);
    }

    /**
     * 拼单: the materials combined into waybill transBillNo.
     */
    public Observable<BaseBean<Boolean>> submitMaterials(String transBillNo, String type, Long goodsSupplyId, String goodsSupplyNo, float usedProportion, String userName, String masterImg, List<FightMaterialBean> poundList) {
        // Every argument goes into the JSON body under its own name; poundList is serialized as an
        // array of FightMaterialBean objects.
        Map<String, Object> params = new HashMap<>(8);
        params.put("transBillNo", transBillNo);
        params.put("type", type);
        params.put("goodsSupplyId", goodsSupplyId);
        params.put("goodsSupplyNo", goodsSupplyNo);
        params.put("usedProportion", usedProportion);
        params.put("userName", userName);
        params.put("masterImg", masterImg);
        params.put("poundList", poundList);
        return getApi().submitMaterials(params);
    }

    public Observable<BaseBean<OssEntity>> fetchOssToken() {
        return getApi().fetchOssToken();
    }

    public Observable<PoiBean> searchPoi(String keyword) {
        // Goes through getApi(), so it uses the business base URL like the other business calls.
        return getApi().searchPoi(keyword);
    }
}
