package com.evbetor.proprietor.bean;

/**
 * The chosen carrier under "carrierBean".
 */
public class CarrierEventBean extends BaseEventBean {
}
