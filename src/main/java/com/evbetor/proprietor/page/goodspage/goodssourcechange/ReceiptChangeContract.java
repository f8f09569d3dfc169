/*
 * Declares the three roles of the receipt-change screen. View2 extends LoadingView with callbacks
 * for extension fields, company info, lookup errors and submit success; its companyId string tells
 * the view which party a result belongs to. Model returns rx Observables of BaseBean-wrapped data,
 * and Presenter starts the two loads and the submission.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.BulkCompanyBean;

import java.util.HashMap;

import rx.Observable;

public interface ReceiptChangeContract
    {
        interface View2 extends LoadingView
        {
            void showExtendsWords(String companyId, ExtendsWordBean data);
            void showBulkCompany(String companyId, BulkCompanyBean data);
            void showCompanyInfoError(String msg);
            void onSubmitSuccess();
        }

        interface Model
        {
            Observable<BaseBean<ExtendsWordBean>> fetchExtendsWords(HashMap<String, String> param);
            Observable<BaseBean<String>> submitChange(HashMap<String, Object> param);
            /**
             * Looks a company up by its social credit code.
             */
            Observable<BaseBean<BulkCompanyBean>> fetchCompanyInfo(String creditCode);
        }

        interface Presenter
        {
            void loadExtendsWords(String companyId, HashMap<String, String> param);
            void loadCompanyInfo(String companyId, String creditCode);
            void submitChange(HashMap<String, Object> param);
        }
    }
