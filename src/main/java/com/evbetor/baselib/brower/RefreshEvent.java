package com.evbetor.baselib.brower;

/**
 * 通知网页刷新的事件
 */
public class RefreshEvent {
}
