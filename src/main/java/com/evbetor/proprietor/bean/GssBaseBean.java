package com.evbetor.proprietor.bean;

/**
 * One page of results.
 */
public class GssBaseBean<T> extends BaseRecordBean<T> {
}
