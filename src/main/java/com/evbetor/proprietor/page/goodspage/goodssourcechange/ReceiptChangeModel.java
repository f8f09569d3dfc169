/*
 * Forwards each request to the shared ProprietorApiClient instance and returns its Observable
 * without transforming it.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.BulkCompanyBean;

import java.util.HashMap;

import rx.Observable;

public class ReceiptChangeModel implements ReceiptChangeContract.Model
{
    @Override
    public Observable<BaseBean<ExtendsWordBean>> fetchExtendsWords(HashMap<String, String> param) {
        return ProprietorApiClient.getInstance().fetchExtendsWords(param);
    }

    @Override
    public Observable<BaseBean<String>> submitChange(HashMap<String, Object> param) {
        // The submission goes through the client's generic fetchStringByMap with the parameter map
        // unchanged.
        return ProprietorApiClient.getInstance().fetchStringByMap(param);
    }

    @Override
    public Observable<BaseBean<BulkCompanyBean>> fetchCompanyInfo(String creditCode) {
        return ProprietorApiClient.getInstance().fetchBulkCompany(creditCode);
    }
}
