/*
 * Click handler for one company row that holds the adapter, the bound position and the holder. It
 * forwards a click to the adapter's listener as type 0. It does nothing if no listener is set or
 * the row is the company already stored in user info.
 */
package com.evbetor.proprietor.page.changecompany;

import android.text.TextUtils;
import android.view.View;

import com.evbetor.proprietor.bean.UserInfoVo;

class ItemClickListener implements View.OnClickListener {
    final CompanyAdapter adapter;
    final int position;
    final CompanyAdapter.ViewHolder holder;

    ItemClickListener(CompanyAdapter adapter, int position, CompanyAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is dropped; this is the case before the activity calls
        // setListener.
        if (adapter.getListener() != null) {
            // 已经选择的公司了，不处理点击事件
            if (TextUtils.equals(UserInfoVo.getUserInfo().getCorpSocialCreditCode(),adapter.items.get(position).getCorpSocialCreditCode())) {
                return;
            }

            adapter.getListener()
                    .onItemClick(position, adapter.items.get(position), 0, holder);
        }
    }
}
