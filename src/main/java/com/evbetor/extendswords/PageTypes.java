/*
 * Holds the four screen keys that ExtendsWordAdapter compares with TextUtils.equals to choose how
 * each row is bound.
 */
package com.evbetor.extendswords;

//页面编辑状态
public class PageTypes {

    public static final String CREATE_GOODS_RESOURCE = "CREATE_GOODS_RESOURCE";//创建

    public static final String GOODS_DETAIL = "GOODS_DETAIL";//货源详情

    public static final String CHANGE_GOODS_RESOURCE  = "CHANGE_GOODS_RESOURCE";//修改货源

    public static final String CREATE_WAYBILL  = "CREATE_WAYBILL";//创建运单
}
