/*
 * Debounced click listener for the address page's search icon, installed by
 * AddressPageActivity_ViewBinding. Each click it accepts goes to AddressPageActivity.onViewClicked
 * with the clicked view.
 */
package com.evbetor.proprietor.page.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickBinding extends DebouncingOnClickListener {

        final AddressPageActivity_ViewBinding binding;
        final AddressPageActivity activity;
        AddressClickBinding(AddressPageActivity_ViewBinding binding,AddressPageActivity target) {
            this.binding = binding;
            this.activity = target;
        }

        @Override
        public void doClick(View p0) {
            activity.onViewClicked(p0);
        }
    }
