/*
 * Forwards a debounced click on the change-company row to UserCenterFragment.onViewClicked, which
 * picks its action by view id and here opens the company list screen.
 */
package com.evbetor.proprietor.page.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeCompanyClickListener extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    ChangeCompanyClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
