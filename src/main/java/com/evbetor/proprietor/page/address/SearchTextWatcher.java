/*
 * Text watcher for the address search box. On every text change it starts a new asynchronous POI
 * search, using the current text as the keyword together with the activity's city, and the results
 * come back to the activity's onPoiSearched. It stores the new query and search object in the
 * activity's fields so that the search icon can rerun the latest search.
 */
package com.evbetor.proprietor.page.address;

import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.services.poisearch.PoiSearch;

class SearchTextWatcher implements TextWatcher {

    final AddressPageActivity activity;

    SearchTextWatcher(AddressPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // city is read at the moment of each edit, so searches made before the location fix
        // arrives carry whatever city held then.
        activity.query = new PoiSearch.Query(s.toString(), "", activity.city);
        activity.poiSearch = new PoiSearch(activity, activity.query);
        // The activity is the listener, so results from every search, old or new, land in its
        // onPoiSearched.
        activity.poiSearch.setOnPoiSearchListener(activity);
        activity.poiSearch.searchPOIAsyn();
        activity.adapter.setKeyword(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
