/*
 * Forwards a debounced click on the logout row to UserCenterFragment.onViewClicked, which picks
 * its action by view id and here asks for confirmation before logging out.
 */
package com.evbetor.proprietor.page.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    LogoutClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
