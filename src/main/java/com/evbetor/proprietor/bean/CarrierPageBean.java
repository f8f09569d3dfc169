package com.evbetor.proprietor.bean;

/**
 * One page of carriers; total is the number of carriers in all pages.
 */
public class CarrierPageBean extends BaseRecordBean<CarrierBean> {
}
