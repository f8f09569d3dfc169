/*
 * Click handler for the add-pound screen. Butter Knife's DebouncingOnClickListener filters out
 * rapid repeat clicks and passes each accepted click to the activity's onViewClicked, along with
 * the clicked view.
 */
package com.evbetor.proprietor.page.addpound;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPoundClickBinding1 extends DebouncingOnClickListener {

        final AddPoundActivity_ViewBinding binding;
        final AddPoundActivity activity;

        AddPoundClickBinding1(AddPoundActivity_ViewBinding binding, AddPoundActivity target) {
            this.binding = binding;
            this.activity = target;
        }

        @Override
        public void doClick(View p0) {
            activity.onViewClicked(p0);
        }
    }
