/*
 * Selects which client OkHttpClientFactory.getClient returns: COMMON or NO_CER.
 */
package com.evbetor.baselib.net.okhttp;

public enum OkType {
	COMMON,
	/** 无证书 */
	NO_CER
}
