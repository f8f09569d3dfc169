// Stand-in for AMap's keyword place search (com.amap.api:search), which asks AMap's web service
// (GET v3/place/text). This one asks the same path at the address the system property
// proprietor.server names (the server stand-in, whose place list answers), on a background
// thread, and answers on the main thread with code 1000 and the places, or with an error code
// and no result: 1901 without a query, 1806 when the service cannot be reached, 1900 otherwise.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String city;

        /**
         * The category argument is ignored here, whereas AMap's query uses it to limit the search
         * to those place types.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored, so unlike the real SDK, no AMap API key is read from the app or sent
     * with the request.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(() -> {
            PoiResult result = null;
            int code;
            if (query == null) {
                code = 1901;
            } else {
                try {
                    result = new PoiResult(search());
                    code = 1000;
                } catch (IOException e) {
                    code = 1806;
                } catch (Exception e) {
                    code = 1900;
                }
            }
            PoiResult answer = result;
            int rCode = code;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(answer, rCode);
                }
            });
        }).start();
    }

    private ArrayList<PoiItem> search() throws Exception {
        Uri.Builder url = Uri.parse(System.getProperty("proprietor.server", "https://restapi.amap.com/") + "v3/place/text")
                .buildUpon().appendQueryParameter("keywords", query.query);
        if (query.city != null) {
            url.appendQueryParameter("city", query.city);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.build().toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            if (!"1".equals(answer.optString("status"))) {
                throw new IllegalStateException(answer.optString("info"));
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray list = answer.getJSONArray("pois");
            for (int i = 0; i < list.length(); i++) {
                JSONObject place = list.getJSONObject(i);
                String[] location = place.getString("location").split(",");
                PoiItem item = new PoiItem(place.getString("id"), new LatLonPoint(Double.parseDouble(location[1]),
                        Double.parseDouble(location[0])), place.getString("name"), place.optString("address"));
                item.setProvinceName(place.optString("pname"));
                item.setCityName(place.optString("cityname"));
                item.setAdName(place.optString("adname"));
                item.setAdCode(place.optString("adcode"));
                pois.add(item);
            }
            return pois;
        } finally {
            connection.disconnect();
        }
    }
}
