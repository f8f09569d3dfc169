/*
 * Receives item events from the company adapter. For type 0, the plain row click sent by
 * ItemClickListener, it asks the activity's presenter to switch to the clicked company's id.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.CompanyListBean;

class CompanyItemListener extends ItemEventListener<CompanyListBean, CompanyAdapter.ViewHolder> {
    final CompanyListActivity activity;

    CompanyItemListener(CompanyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, CompanyListBean model, int type, CompanyAdapter.ViewHolder viewHolder) {
        super.onItemClick(position, model, type, viewHolder);

        if (type == 0) {
            // The cast relies on the activity's presenter being a CompanyPresenter, which
            // createPresenter in CompanyListActivity provides.
            CompanyPresenter presenter = (CompanyPresenter) activity.presenter;
            presenter.switchCompany(model.getId());
        }
    }
}
