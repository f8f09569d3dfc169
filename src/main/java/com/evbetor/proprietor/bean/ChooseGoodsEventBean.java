package com.evbetor.proprietor.bean;

/**
 * The chosen goods source under "goods".
 */
public class ChooseGoodsEventBean extends BaseEventBean {
}
