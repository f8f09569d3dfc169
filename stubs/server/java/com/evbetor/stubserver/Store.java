// Stand-in for the platform's servers: the data and business rules behind StubServer.
package com.evbetor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The in-memory data and business rules behind {@link StubServer}, seeded from
 * stubserver/seed.json. Records are kept as JSON objects whose
 * field names are the app's bean fields.
 */
class Store {

    /** Goods-source states (GoodsSupplyStateEnum). */
    static final int GS_BUSINESS = 1, GS_END = 3, GS_STOP = 4;
    /** Waybill states; names in the seed's waybillStatusNames. */
    static final int WB_DISPATCHED = 1, WB_LOADED = 2, WB_UNLOADED = 4, WB_ENDED = 5;

    /** A business error: answered as code 1 with the message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private final JsonObject seed;
    private final List<JsonObject> companies, users, orders, goods, carriers, vehicles, drivers,
            waybills, statusLog, pounds, spells, dismissed, extendsWords, places;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> ossTokens = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    Store() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json", e);
        }
        companies = list("companies");
        users = list("users");
        orders = list("orders");
        goods = list("goodsSources");
        carriers = list("carriers");
        vehicles = list("vehicles");
        drivers = list("drivers");
        waybills = list("waybills");
        statusLog = list("waybillStatus");
        pounds = list("pounds");
        spells = list("spells");
        dismissed = list("dismissedOrders");
        extendsWords = list("extendsWords");
        places = list("places");
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    // ---- passport

    JsonObject login(String phone, String password) {
        JsonObject user = userByMobile(phone);
        if (user == null || !str(user, "password").equals(password)) {
            throw new Fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("userId").getAsLong());
        JsonObject current = new JsonObject();
        current.addProperty("access_token", token);
        current.addProperty("token_type", "bearer");
        // Nothing here checks this lifetime, so the token stays valid until logout or a restart.
        // An OAuth2 bearer token, by contrast, lapses after expires_in seconds.
        current.addProperty("expires_in", 7 * 24 * 3600);
        current.addProperty("userId", user.get("userId").getAsLong());
        return current;
    }

    /** The user a token was issued to, or null. */
    JsonObject userByToken(String token) {
        Long userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find(users, u -> u.get("userId").getAsLong() == userId);
    }

    void logout(String token) {
        tokens.remove(token);
    }

    int environment() {
        return seed.get("environment").getAsInt();
    }

    void sendSmsCode(String phone) {
        if (userByMobile(phone) == null) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // The code is only printed to the server console; it is not sent out by text message, so a
        // tester reads it there.
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
    }

    void resetPassword(String phone, String password, String code) {
        JsonObject user = userByMobile(phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(phone);
        user.addProperty("password", password);
    }

    void changePassword(JsonObject user, JsonObject params) {
        if (!str(user, "password").equals(str(params, "oldPassword"))) {
            throw new Fail("原密码错误");
        }
        user.addProperty("password", str(params, "afterPassword"));
    }

    private JsonObject userByMobile(String phone) {
        return find(users, u -> str(u, "mobile").equals(phone));
    }

    // ---- user, company, version

    JsonObject userInfo(JsonObject user) {
        JsonObject company = company(user);
        JsonObject info = new JsonObject();
        info.addProperty("corpSocialCreditCode", str(company, "corpSocialCreditCode"));
        info.addProperty("venderId", company.get("id").getAsLong());
        info.addProperty("mobile", str(user, "mobile"));
        info.addProperty("realName", str(user, "realName"));
        info.addProperty("companyName", str(company, "name"));
        return info;
    }

    JsonArray companies(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("companyIds")) {
            JsonObject company = find(companies, c -> str(c, "id").equals(id.getAsString()));
            JsonObject bean = new JsonObject();
            bean.add("id", company.get("id"));
            bean.add("name", company.get("name"));
            bean.add("corpSocialCreditCode", company.get("corpSocialCreditCode"));
            list.add(bean);
        }
        return list;
    }

    void switchCompany(JsonObject user, long companyId) {
        for (JsonElement id : user.getAsJsonArray("companyIds")) {
            if (id.getAsLong() == companyId) {
                user.addProperty("currentCompanyId", companyId);
                return;
            }
        }
        throw new Fail("您不属于该公司");
    }

    void registerPush(JsonObject user, JsonObject params) {
        for (String key : new String[]{"deviceType", "registrationId", "appVersion"}) {
            user.add(key, params.get(key));
        }
    }

    /** The latest version record, with the download's address and size in bytes. */
    JsonObject version(String appUrl, int appSize) {
        JsonObject version = seed.getAsJsonObject("version").deepCopy();
        version.addProperty("appUrl", appUrl);
        version.addProperty("appSize", appSize);
        return version;
    }

    JsonObject bulkCompany(String creditCode) {
        JsonObject company = find(companies, c -> str(c, "corpSocialCreditCode").equals(creditCode));
        if (company == null) {
            return null;
        }
        JsonObject bulk = new JsonObject();
        bulk.add("id", company.get("id"));
        bulk.add("corpSocialCreditCode", company.get("corpSocialCreditCode"));
        bulk.add("docking", company.get("docking"));
        return bulk;
    }

    JsonObject extendsWords(String businessKey, String companyId) {
        JsonObject set = find(extendsWords, e -> str(e, "businessKey").equals(businessKey) && str(e, "companyId").equals(companyId));
        JsonObject bean = new JsonObject();
        bean.add("fields", set == null ? new JsonArray() : set.getAsJsonArray("fields").deepCopy());
        return bean;
    }

    // ---- orders

    JsonObject orderPage(JsonObject user, int businessType, String keyword, int current, int size) {
        String companyId = str(company(user), "id");
        return page(filter(orders, o -> str(o, "venderId").equals(companyId)
                && o.get("businessType").getAsInt() == businessType
                && (empty(keyword) || contains(o, keyword, "dependNum", "customer", "consignerName", "recipientName", "materialName"))),
                current, size, this::orderView);
    }

    JsonObject order(String id) {
        JsonObject order = find(orders, o -> str(o, "id").equals(id));
        if (order == null) {
            throw new Fail("订单不存在");
        }
        return orderView(order);
    }

    /** The other company's orders between the same two parties as order orderId. */
    JsonObject counterpartOrders(String orderId, String otherCompanyId, int current, int size) {
        JsonObject mine = find(orders, o -> str(o, "id").equals(orderId));
        if (mine == null) {
            throw new Fail("订单不存在");
        }
        return page(filter(orders, o -> str(o, "venderId").equals(otherCompanyId)
                && str(o, "consignerCorpSocialCreditCode").equals(str(mine, "consignerCorpSocialCreditCode"))
                && str(o, "recipientCorpSocialCreditCode").equals(str(mine, "recipientCorpSocialCreditCode"))),
                current, size, this::orderView);
    }

    /** Other companies' orders of the same material code between the same parties, less dismissed ones. */
    JsonObject smartOrders(JsonObject user, String code, String consignerCode, String recipientCode, int current, int size) {
        String companyId = str(company(user), "id");
        return page(filter(orders, o -> !str(o, "venderId").equals(companyId)
                && str(o, "code").equals(code)
                && str(o, "consignerCorpSocialCreditCode").equals(consignerCode)
                && str(o, "recipientCorpSocialCreditCode").equals(recipientCode)
                && find(dismissed, d -> str(d, "code").equals(code) && str(d, "otherCode").equals(str(o, "code"))
                        && str(d, "otherSocialCode").equals(str(owner(o), "corpSocialCreditCode"))) == null),
                current, size, this::orderView);
    }

    void dismissSmartOrder(JsonObject params) {
        dismissed.add(params);
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        List<JsonObject> sources = filter(goods, g -> str(g, "platformOrderDetailId").equals(str(order, "id")));
        double used = 0;
        int bills = 0;
        for (JsonObject source : sources) {
            for (JsonObject bill : activeBills(source)) {
                used += num(bill, "mainAmount");
                bills++;
            }
        }
        view.addProperty("goodsSupplyNum", sources.size());
        view.addProperty("transBillNum", bills);
        view.addProperty("restMainAmountReal", amount(num(order, "mainTotalNumber") - used));
        return view;
    }

    // ---- goods sources

    /** type "" = can dispatch, "end" = ended or terminated, anything else = all; code an order's material code. */
    JsonObject goodsPage(JsonObject user, String type, String code, int current, int size) {
        return page(filter(partyGoods(user), g -> {
            int status = g.get("status").getAsInt();
            boolean ended = status == GS_END || status == GS_STOP;
            return ("".equals(type) ? !ended : !"end".equals(type) || ended)
                    && (empty(code) || str(orderOf(g), "orderMaterialCode").equals(code));
        }), current, size, this::goodsView);
    }

    JsonObject searchGoods(JsonObject user, Map<String, String> filter, int current, int size) {
        return page(filter(partyGoods(user), g -> matches(g, filter)), current, size, this::goodsView);
    }

    /** Goods sources that can be combined into waybill transBillNo. */
    JsonObject spellCandidates(JsonObject user, String transBillNo, List<String> selectedIds, int current, int size) {
        JsonObject bill = billByNo(transBillNo);
        return page(filter(companyGoods(user), g -> isOpen(g) && g.get("enable").getAsBoolean()
                && !str(g, "id").equals(str(bill, "goodsSupplyId")) && !selectedIds.contains(str(g, "id"))),
                current, size, this::goodsView);
    }

    JsonObject goods(String id) {
        return goodsView(goodsById(id));
    }

    JsonObject createGoods(JsonObject user, JsonObject params) {
        JsonObject order = find(orders, o -> str(o, "id").equals(str(params, "platformOrderDetailId")));
        if (order == null) {
            throw new Fail("订单不存在");
        }
        JsonObject carrier = params.getAsJsonObject("carrier");
        double amount = num(carrier, "mainTotalNumber");
        int cars = carrier.get("carAmount").getAsInt();
        if (amount <= 0 || cars <= 0) {
            throw new Fail("承运数量和车次必须大于0");
        }
        if (amount > num(order, "restMainAmount")) {
            throw new Fail("承运数量超过订单余量");
        }
        JsonObject company = company(user);
        JsonObject source = params.deepCopy();
        source.remove("carrier");
        long id = nextId++;
        source.addProperty("id", id);
        source.addProperty("dependNum", "HY" + day() + id);
        source.addProperty("qrCodeContent", "HY" + day() + id);
        source.add("venderId", company.get("id"));
        source.add("socialCreditCode", company.get("corpSocialCreditCode"));
        for (String key : new String[]{"orderId", "businessType", "consignerName", "consignerCorpSocialCreditCode",
                "recipientName", "recipientCorpSocialCreditCode", "price", "foreignCode"}) {
            if (!source.has(key) || source.get(key).isJsonNull()) {
                source.add(key, order.get(key));
            }
        }
        source.add("platformOrderDetailCode", order.get("dependNum"));
        source.add("materialLabel", order.get("materialName"));
        source.add("materialCode", order.get("code"));
        source.add("conMaterialName", order.get("materialName"));
        source.add("conNorms", order.get("norms"));
        source.add("conModel", order.get("model"));
        source.add("recMaterialName", order.get("materialName"));
        source.add("recNorms", order.get("norms"));
        source.add("recModel", order.get("model"));
        for (String side : new String[]{"consigner", "recipient"}) {
            source.add(side + "MaterialCode", order.get("code"));
            source.add(side + "MaterialLabel", order.get("materialName"));
        }
        source.add("carrierId", carrier.get("carrierId"));
        source.add("carrierName", carrier.get("carrierName"));
        source.add("carrierCorpSocialCreditCode", carrier.get("carrierCorpSocialCreditCode"));
        source.add("remark", carrier.get("remark"));
        source.addProperty("mainTotalNumber", amount);
        source.addProperty("restMainAmount", amount);
        source.addProperty("carAmount", cars);
        source.addProperty("restCarAmount", cars);
        source.addProperty("status", GS_BUSINESS);
        source.addProperty("enable", true);
        source.addProperty("cancel", false);
        source.addProperty("spellList", true);
        source.addProperty("dispatchLimit", false);
        source.addProperty("gmtCreate", now());
        if (!empty(str(source, "relatePlatformOrderDetailId"))) {
            JsonObject related = find(orders, o -> str(o, "id").equals(str(source, "relatePlatformOrderDetailId")));
            source.add("relatePlatformOrderDetailCode", related == null ? null : related.get("dependNum"));
            source.add("relateForeignCode", related == null ? null : related.get("foreignCode"));
        }
        order.addProperty("restMainAmount", amount(num(order, "restMainAmount") - amount));
        goods.add(source);
        return goodsView(source);
    }

    /** Changes the given fields of a disabled goods source. */
    void updateGoods(JsonObject params) {
        JsonObject source = goodsById(str(params, "id"));
        if (source.get("enable").getAsBoolean()) {
            throw new Fail("请先停用该货源单后，再进行操作");
        }
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            if (!entry.getKey().equals("id")) {
                source.add(entry.getKey(), entry.getValue());
            }
        }
    }

    void setEnable(String id, int status) {
        JsonObject source = goodsById(id);
        if (!isOpen(source)) {
            throw new Fail("货源单已结束");
        }
        source.addProperty("enable", status == 1);
    }

    /** Terminates a goods source; its remaining amount goes back to the order. */
    void terminate(String id) {
        JsonObject source = goodsById(id);
        if (source.get("status").getAsInt() == GS_STOP) {
            throw new Fail("货源单已终止");
        }
        JsonObject order = orderOf(source);
        order.addProperty("restMainAmount", amount(num(order, "restMainAmount") + num(source, "restMainAmount")));
        source.addProperty("restMainAmount", 0);
        source.addProperty("restCarAmount", 0);
        source.addProperty("status", GS_STOP);
    }

    /** 追加: more weight (taken from the order's remaining amount) and more cars. */
    JsonObject append(JsonObject params) {
        JsonObject source = goodsById(str(params, "id"));
        if (source.get("status").getAsInt() == GS_STOP) {
            throw new Fail("货源单已终止");
        }
        double weight = empty(str(params, "mainIncrease")) ? 0 : num(params, "mainIncrease");
        int cars = empty(str(params, "carIncrease")) ? 0 : (int) num(params, "carIncrease");
        if (weight < 0 || cars < 0) {
            throw new Fail("追加量不能为负数");
        }
        JsonObject order = orderOf(source);
        if (weight > num(order, "restMainAmount")) {
            throw new Fail("追加量超过订单余量");
        }
        order.addProperty("restMainAmount", amount(num(order, "restMainAmount") - weight));
        source.addProperty("mainTotalNumber", round(num(source, "mainTotalNumber") + weight));
        source.addProperty("restMainAmount", round(num(source, "restMainAmount") + weight));
        source.addProperty("carAmount", source.get("carAmount").getAsInt() + cars);
        source.addProperty("restCarAmount", source.get("restCarAmount").getAsInt() + cars);
        reopen(source);
        return goodsView(source);
    }

    void setGrabSheet(JsonObject params) {
        JsonObject source = find(goods, g -> str(g, "dependNum").equals(str(params, "dependNum")));
        if (source == null) {
            throw new Fail("货源单不存在");
        }
        source.add("grabSheet", params.get("grabSheet"));
    }

    /** 余量整理: the remaining amount and cars from the waybills not voided and the combined materials; refused once terminated. */
    void recalculate(String dependNum) {
        JsonObject source = find(goods, g -> str(g, "dependNum").equals(dependNum));
        if (source == null) {
            throw new Fail("货源单不存在");
        }
        if (source.get("status").getAsInt() == GS_STOP) {
            throw new Fail("货源单已终止");
        }
        if (!isOpen(source)) {
            return;
        }
        List<JsonObject> bills = activeBills(source);
        double used = 0;
        for (JsonObject bill : bills) {
            used += num(bill, "mainAmount");
        }
        for (JsonObject spell : spells) {
            for (JsonElement material : spell.getAsJsonArray("poundList")) {
                if (str(material.getAsJsonObject(), "goodsSupplyId").equals(str(source, "id")) && !str(spell, "goodsSupplyId").equals(str(source, "id"))) {
                    used += num(material.getAsJsonObject(), "grabSheetNo");
                }
            }
        }
        source.addProperty("restMainAmount", round(num(source, "mainTotalNumber") - used));
        source.addProperty("restCarAmount", source.get("carAmount").getAsInt() - bills.size());
        closeIfUsedUp(source);
        reopen(source);
    }

    void relateOrder(JsonObject params) {
        JsonObject source = goodsById(str(params, "goodsSupplyId"));
        JsonObject related = find(orders, o -> str(o, "id").equals(str(params, "relateOrderDetailId")));
        if (related == null) {
            throw new Fail("订单不存在");
        }
        source.add("relatePlatformOrderDetailId", params.get("relateOrderDetailId"));
        source.add("relatePlatformOrderDetailCode", related.get("dependNum"));
        source.add("relateOrderId", related.get("orderId"));
        source.add("relateForeignCode", related.get("foreignCode"));
    }

    /** 派车: one waybill per vehicle, each taking a car and its preload weight from the goods source. */
    void dispatch(JsonObject user, String goodsId, JsonObject params) {
        JsonObject source = goodsById(goodsId);
        if (!source.get("enable").getAsBoolean()) {
            throw new Fail("该货源单已经停用,请启用后再派单");
        }
        if (source.get("status").getAsInt() != GS_BUSINESS) {
            throw new Fail("货源单当前状态不能派车");
        }
        JsonArray vehicles = params.getAsJsonArray("driverAndVehicleDTOList");
        double weight = num(params.getAsJsonArray("subPickDTOList").get(0).getAsJsonObject(), "grabSheetNo");
        if (source.get("restCarAmount").getAsInt() < vehicles.size()) {
            throw new Fail("货源单剩余车次不足");
        }
        if (weight * vehicles.size() > num(source, "restMainAmount")) {
            throw new Fail("货源单余量不足");
        }
        for (JsonElement element : vehicles) {
            String carNo = str(element.getAsJsonObject(), "carNo");
            if (find(waybills, b -> str(b, "carNo").equals(carNo) && isRunning(b)) != null) {
                throw new Fail("车辆" + carNo + "有未完成的运单");
            }
        }
        for (JsonElement element : vehicles) {
            JsonObject bill = newBill(user, source, element.getAsJsonObject(), weight, params);
            waybills.add(bill);
            log(bill, WB_DISPATCHED, statusName(WB_DISPATCHED));
        }
        source.addProperty("restCarAmount", source.get("restCarAmount").getAsInt() - vehicles.size());
        source.addProperty("restMainAmount", round(num(source, "restMainAmount") - weight * vehicles.size()));
        closeIfUsedUp(source);
    }

    private JsonObject newBill(JsonObject user, JsonObject source, JsonObject vehicle, double weight, JsonObject params) {
        JsonObject bill = new JsonObject();
        long id = nextId++;
        bill.addProperty("id", id);
        bill.addProperty("transBillNo", "YD" + day() + id);
        bill.add("goodsSupplyId", source.get("id"));
        bill.add("goodsSupplyNo", source.get("dependNum"));
        for (String key : new String[]{"venderId", "socialCreditCode", "materialCode", "materialLabel", "orderDetailId",
                "platformOrderDetailCode", "relatePlatformOrderDetailCode", "carrierId", "carrierName",
                "carrierCorpSocialCreditCode", "handleRequire", "effectiveDate", "expirationDate", "timeLimit",
                "allowRoadWasteRate", "theoryWeight", "consignerWarehouse", "recipientWarehouse"}) {
            bill.add(key, source.get(key));
        }
        for (String side : new String[]{"consigner", "recipient"}) {
            for (String key : new String[]{"Id", "Name", "Address", "AddressCode", "ContactMan", "ContactNumber",
                    "CorpSocialCreditCode", "Longitude", "Latitude", "SignRadius", "MaterialCode", "MaterialLabel"}) {
                bill.add(side + key, source.get(side + key));
            }
        }
        for (Map.Entry<String, JsonElement> entry : vehicle.entrySet()) {
            bill.add(entry.getKey(), entry.getValue());
        }
        bill.add("price", source.get("freightPrice"));
        bill.add("goodsValue", source.get("price"));
        bill.addProperty("mainAmount", weight);
        bill.addProperty("mainUnitName", "吨");
        bill.add("remark", params.get("remark"));
        bill.add("consignerExtend", params.get("billConsignerExtend"));
        bill.add("recipientExtend", params.get("billRecipientExtend"));
        bill.add("supplyConsignerExtendJson", source.get("consignerExtend"));
        bill.add("supplyRecipientExtendJson", source.get("recipientExtend"));
        bill.addProperty("status", WB_DISPATCHED);
        bill.addProperty("cancel", 0);
        bill.addProperty("settleStatus", 100000);
        bill.addProperty("billResource", "COMPANY");
        bill.add("billMaker", user.get("realName"));
        bill.add("billMakerMobile", user.get("mobile"));
        bill.add("spellList", source.get("spellList"));
        bill.addProperty("mainBill", false);
        bill.addProperty("gmtCreate", now());
        return bill;
    }

    private JsonObject goodsView(JsonObject source) {
        JsonObject view = source.deepCopy();
        view.addProperty("billAmount", activeBills(source).size());
        JsonObject order = orderOf(source);
        view.addProperty("restOrderAmount", order == null ? 0 : num(order, "restMainAmount"));
        return view;
    }

    private List<JsonObject> companyGoods(JsonObject user) {
        String companyId = str(company(user), "id");
        return filter(goods, g -> str(g, "venderId").equals(companyId));
    }

    /** The company's own goods sources and those made by others that it sends or receives. */
    private List<JsonObject> partyGoods(JsonObject user) {
        JsonObject company = company(user);
        String code = str(company, "corpSocialCreditCode");
        return filter(goods, g -> str(g, "venderId").equals(str(company, "id"))
                || str(g, "consignerCorpSocialCreditCode").equals(code) || str(g, "recipientCorpSocialCreditCode").equals(code));
    }

    private JsonObject goodsById(String id) {
        JsonObject source = find(goods, g -> str(g, "id").equals(id));
        if (source == null) {
            throw new Fail("货源单不存在");
        }
        return source;
    }

    private JsonObject orderOf(JsonObject source) {
        return find(orders, o -> str(o, "id").equals(str(source, "platformOrderDetailId")));
    }

    private List<JsonObject> activeBills(JsonObject source) {
        return filter(waybills, b -> str(b, "goodsSupplyId").equals(str(source, "id")) && b.get("cancel").getAsInt() == 0);
    }

    private static boolean isOpen(JsonObject source) {
        int status = source.get("status").getAsInt();
        return status != GS_END && status != GS_STOP;
    }

    private static void closeIfUsedUp(JsonObject source) {
        if (source.get("restCarAmount").getAsInt() <= 0 || num(source, "restMainAmount") <= 0) {
            source.addProperty("status", GS_END);
        }
    }

    /** An ended goods source that has cars and weight again goes back into business. */
    private static void reopen(JsonObject source) {
        if (source.get("status").getAsInt() == GS_END && source.get("restCarAmount").getAsInt() > 0 && num(source, "restMainAmount") > 0) {
            source.addProperty("status", GS_BUSINESS);
        }
    }

    // ---- carriers, vehicles, drivers

    JsonObject carrierPage(JsonObject user, String name, String source, int current, int size) {
        String companyId = str(company(user), "id");
        List<JsonObject> partners = filter(carriers, c -> str(c, "companyId").equals(companyId));
        if (partners.isEmpty()) {
            throw new Fail("暂无合作记录！");
        }
        return page(filter(partners, c -> (empty(name) || str(c, "carrierName").contains(name))
                && (empty(source) || str(c, "carrierSource").equals(source))), current, size, this::carrierView);
    }

    /** The carrier of the company's latest goods source. */
    JsonObject selectedCarrier(JsonObject user) {
        List<JsonObject> own = companyGoods(user);
        for (int i = own.size() - 1; i >= 0; i--) {
            String carrierId = str(own.get(i), "carrierId");
            JsonObject carrier = find(carriers, c -> str(c, "carrierId").equals(carrierId));
            if (carrier != null) {
                return carrierView(carrier);
            }
        }
        return null;
    }

    private JsonObject carrierView(JsonObject carrier) {
        JsonObject view = new JsonObject();
        view.add("carrierId", carrier.get("carrierId"));
        view.add("carrierName", carrier.get("carrierName"));
        view.add("carrierCreditCode", carrier.get("carrierCreditCode"));
        return view;
    }

    JsonObject vehiclePage(String words, int current, int size) {
        String upper = words == null ? "" : words.toUpperCase();
        return page(filter(vehicles, v -> str(v, "carNo").toUpperCase().contains(upper)), current, size, JsonObject::deepCopy);
    }

    JsonObject driverPage(String carNo, int current, int size) {
        return page(filter(drivers, d -> {
            for (JsonElement car : d.getAsJsonArray("carNos")) {
                if (car.getAsString().equals(carNo)) {
                    return true;
                }
            }
            return false;
        }), current, size, d -> {
            JsonObject view = d.deepCopy();
            view.remove("carNos");
            return view;
        });
    }

    // ---- waybills

    /** type "" = running, "end" = ended or voided, "all" = every state; filtered by order or goods source number. */
    JsonObject billPage(JsonObject user, String type, String orderDependNum, String goodsSupplyNo, int current, int size) {
        return page(filter(companyBills(user), b -> ("all".equals(type) || "end".equals(type) != isRunning(b))
                && (empty(goodsSupplyNo) || str(b, "goodsSupplyNo").equals(goodsSupplyNo))
                && (empty(orderDependNum) || str(orderOf(goodsById(str(b, "goodsSupplyId"))), "dependNum").equals(orderDependNum))),
                current, size, this::billView);
    }

    JsonObject searchBills(JsonObject user, String corpCode, Map<String, String> filter, int current, int size) {
        return page(filter(companyBills(user), b -> (empty(corpCode) || str(b, "socialCreditCode").equals(corpCode))
                && matches(b, filter)), current, size, this::billView);
    }

    JsonObject bill(String id) {
        return billView(billById(id));
    }

    JsonArray billStatus(String id) {
        JsonArray list = new JsonArray();
        for (JsonObject entry : filter(statusLog, s -> str(s, "transId").equals(id))) {
            list.add(entry);
        }
        return list;
    }

    void finish(String id) {
        JsonObject bill = billById(id);
        if (!isRunning(bill)) {
            throw new Fail("运单已结束或已作废");
        }
        bill.addProperty("status", WB_ENDED);
        bill.addProperty("endDate", now());
        log(bill, WB_ENDED, statusName(WB_ENDED));
    }

    /** 作废: the car and the weight go back to the goods source. */
    void voidBills(JsonArray ids, String reason) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject bill = billById(id.getAsString());
            if (!isRunning(bill)) {
                throw new Fail("运单" + str(bill, "transBillNo") + "已结束或已作废");
            }
            bills.add(bill);
        }
        for (JsonObject bill : bills) {
            bill.addProperty("cancel", 1);
            bill.addProperty("cancelOpinion", reason);
            log(bill, bill.get("status").getAsInt(), "已作废");
            JsonObject source = goodsById(str(bill, "goodsSupplyId"));
            if (source.get("status").getAsInt() != GS_STOP) {
                source.addProperty("restCarAmount", source.get("restCarAmount").getAsInt() + 1);
                source.addProperty("restMainAmount", round(num(source, "restMainAmount") + num(bill, "mainAmount")));
                reopen(source);
            }
        }
    }

    void transmit(String transBillNo) {
        JsonObject bill = billByNo(transBillNo);
        if (!billView(bill).get("downStream").getAsBoolean()) {
            throw new Fail("该运单没有下游企业");
        }
        bill.addProperty("syncState", 1);
    }

    void changeDriver(String id, Map<String, String> driver) {
        JsonObject bill = billById(id);
        if (!isRunning(bill)) {
            throw new Fail("运单已结束或已作废，不能更换司机");
        }
        for (Map.Entry<String, String> entry : driver.entrySet()) {
            bill.addProperty(entry.getKey(), entry.getValue());
        }
        log(bill, bill.get("status").getAsInt(), "更换司机");
    }

    /** The stored pound ticket, or a new one carrying the waybill's weight and material. */
    JsonObject pound(String transBillNo, int noticeType) {
        JsonObject bill = billByNo(transBillNo);
        JsonObject pound = find(pounds, p -> str(p, "transBillNo").equals(transBillNo) && p.get("noticeType").getAsInt() == noticeType);
        JsonObject view = pound == null ? new JsonObject() : pound.deepCopy();
        if (pound == null) {
            view.add("materialLabel", bill.get("materialLabel"));
        }
        view.add("grabSheetNo", bill.get("mainAmount"));
        view.add("carNo", bill.get("carNo"));
        view.add("driverName", bill.get("driverName"));
        view.add("companyName", bill.get("carrierName"));
        return view;
    }

    /** 磅单: noticeType 1 is the sent amount (loaded), 0 the received amount (unloaded). */
    void savePound(JsonObject dto) {
        JsonObject bill = billByNo(str(dto, "transBillNo"));
        int noticeType = dto.get("noticeType").getAsInt();
        JsonObject pound = poundOf(bill, noticeType);
        pound.add("poundNo", dto.get("poundNo"));
        pound.addProperty("receive", num(dto, "weight"));
        pound.add("secondPoundTime", dto.get("weighTime"));
        pound.add("materialLabel", dto.get("materialLabel"));
        if (!empty(str(dto, "img"))) {
            pound.add("img", dto.get("img"));
        }
        int status = noticeType == 1 ? WB_LOADED : WB_UNLOADED;
        if (isRunning(bill) && bill.get("status").getAsInt() < status) {
            bill.addProperty("status", status);
            log(bill, status, statusName(status));
        }
    }

    private JsonObject poundOf(JsonObject bill, int noticeType) {
        JsonObject pound = find(pounds, p -> str(p, "transBillNo").equals(str(bill, "transBillNo")) && p.get("noticeType").getAsInt() == noticeType);
        if (pound == null) {
            pound = new JsonObject();
            pound.add("transBillNo", bill.get("transBillNo"));
            pound.addProperty("noticeType", noticeType);
            pounds.add(pound);
        }
        return pound;
    }

    /** 拼单: the materials' sent amounts (grabSheetNo) come out of their goods sources; the waybill becomes a main bill. */
    void spell(JsonObject params) {
        JsonObject bill = billByNo(str(params, "transBillNo"));
        if (!isRunning(bill)) {
            throw new Fail("运单已结束或已作废");
        }
        List<JsonObject> sources = new ArrayList<>();
        for (JsonElement element : params.getAsJsonArray("poundList")) {
            JsonObject material = element.getAsJsonObject();
            JsonObject source = goodsById(str(material, "goodsSupplyId"));
            if (!str(source, "id").equals(str(bill, "goodsSupplyId")) && num(material, "grabSheetNo") > num(source, "restMainAmount")) {
                throw new Fail("货源单" + str(source, "dependNum") + "余量不足");
            }
            sources.add(source);
        }
        for (int i = 0; i < sources.size(); i++) {
            JsonObject source = sources.get(i);
            if (!str(source, "id").equals(str(bill, "goodsSupplyId"))) {
                double weight = num(params.getAsJsonArray("poundList").get(i).getAsJsonObject(), "grabSheetNo");
                source.addProperty("restMainAmount", round(num(source, "restMainAmount") - weight));
                closeIfUsedUp(source);
            }
        }
        // the master material's pound photo is the waybill's sent pound ticket photo
        if (!empty(str(params, "masterImg"))) {
            poundOf(bill, 1).add("img", params.get("masterImg"));
        }
        params.add("goodsSupplyId", bill.get("goodsSupplyId"));
        spells.add(params);
        bill.addProperty("mainBill", true);
        bill.addProperty("isSpellList", 1);
        log(bill, bill.get("status").getAsInt(), "拼单");
    }

    private JsonObject billView(JsonObject bill) {
        JsonObject view = bill.deepCopy();
        JsonObject source = find(goods, g -> str(g, "id").equals(str(bill, "goodsSupplyId")));
        view.addProperty("changeDriver", isRunning(bill));
        view.addProperty("downStream", bill.get("cancel").getAsInt() == 0 && source != null && !empty(str(source, "relatePlatformOrderDetailId")));
        // 1: a sales bill (we send), 0: a purchase bill (we receive), as the goods source's businessType
        view.addProperty("noticeType", "1".equals(str(source, "businessType")) ? 1 : 0);
        return view;
    }

    private List<JsonObject> companyBills(JsonObject user) {
        String companyId = str(company(user), "id");
        return filter(waybills, b -> str(b, "venderId").equals(companyId));
    }

    private JsonObject billById(String id) {
        JsonObject bill = find(waybills, b -> str(b, "id").equals(id));
        if (bill == null) {
            throw new Fail("运单不存在");
        }
        return bill;
    }

    private JsonObject billByNo(String transBillNo) {
        JsonObject bill = find(waybills, b -> str(b, "transBillNo").equals(transBillNo));
        if (bill == null) {
            throw new Fail("运单不存在");
        }
        return bill;
    }

    private static boolean isRunning(JsonObject bill) {
        return bill.get("cancel").getAsInt() == 0 && bill.get("status").getAsInt() < WB_ENDED;
    }

    private void log(JsonObject bill, int statusCode, String status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId++);
        entry.add("transId", bill.get("id"));
        entry.addProperty("statusCode", statusCode);
        entry.addProperty("status", status);
        entry.addProperty("happenDate", now());
        statusLog.add(entry);
    }

    private String statusName(int status) {
        return str(seed.getAsJsonObject("waybillStatusNames"), String.valueOf(status));
    }

    // ---- files and places

    JsonObject ossToken(String endPoint) {
        String token = UUID.randomUUID().toString().replace("-", "");
        ossTokens.add(token);
        JsonObject oss = new JsonObject();
        oss.addProperty("AccessKeyId", "STS." + token.substring(0, 16));
        oss.addProperty("AccessKeySecret", token.substring(16));
        oss.addProperty("SecurityToken", token);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // isOssToken keeps accepting the token after this Expiration, whereas temporary STS
        // credentials stop working at that time.
        oss.addProperty("Expiration", utc.format(new Date(System.currentTimeMillis() + 3600000)));
        oss.addProperty("bucketName", "proprietor");
        oss.addProperty("endPoint", endPoint);
        return oss;
    }

    boolean isOssToken(String token) {
        return ossTokens.contains(token);
    }

    JsonObject searchPoi(String keyword) {
        JsonArray pois = new JsonArray();
        for (JsonObject place : places) {
            if (!empty(keyword) && contains(place, keyword, "name", "address", "cityname", "adname")) {
                pois.add(place);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", "1");
        result.addProperty("info", "OK");
        result.addProperty("infocode", "10000");
        result.addProperty("count", String.valueOf(pois.size()));
        result.add("pois", pois);
        return result;
    }

    // ---- helpers

    private JsonObject company(JsonObject user) {
        return find(companies, c -> str(c, "id").equals(str(user, "currentCompanyId")));
    }

    private JsonObject owner(JsonObject order) {
        JsonObject company = find(companies, c -> str(c, "id").equals(str(order, "venderId")));
        return company == null ? new JsonObject() : company;
    }

    /** Filter keys are "col1|col2:OP" with snake_case columns; OP EQ needs an equal value, MATCH, OR and MULT_MATCH a containing one. */
    private static boolean matches(JsonObject item, Map<String, String> filter) {
        for (Map.Entry<String, String> entry : filter.entrySet()) {
            String[] key = entry.getKey().split(":");
            String value = entry.getValue();
            if (empty(value)) {
                continue;
            }
            boolean found = false;
            for (String column : key[0].split("\\|")) {
                String field = str(item, camel(column));
                found |= "EQ".equals(key.length > 1 ? key[1] : "EQ") ? field.equals(value) : field.contains(value);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static String camel(String column) {
        StringBuilder name = new StringBuilder();
        for (String part : column.split("_")) {
            name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return name.toString();
    }

    private static boolean contains(JsonObject item, String text, String... fields) {
        for (String field : fields) {
            if (str(item, field).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Newest first, pages from 1: records, total (items), size, current and pages. */
    private static JsonObject page(List<JsonObject> items, int current, int size, Function<JsonObject, JsonObject> view) {
        List<JsonObject> newest = new ArrayList<>(items);
        Collections.reverse(newest);
        int from = Math.min((current - 1) * size, newest.size());
        JsonArray records = new JsonArray();
        for (JsonObject item : newest.subList(from, Math.min(from + size, newest.size()))) {
            records.add(view.apply(item));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", items.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (items.size() + size - 1) / size);
        return page;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : list) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    private static JsonObject find(List<JsonObject> list, Predicate<JsonObject> test) {
        for (JsonObject item : list) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** A field as text; "" when absent or null. */
    static String str(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        return value == null || value instanceof JsonNull ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static double num(JsonObject item, String key) {
        try {
            return Double.parseDouble(str(item, key));
        } catch (NumberFormatException e) {
            throw new Fail("数量格式不正确");
        }
    }

    /** An order amount, kept as text like the order beans: "12.5". */
    private static String amount(double value) {
        return BigDecimal.valueOf(round(value)).stripTrailingZeros().toPlainString();
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String day() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
