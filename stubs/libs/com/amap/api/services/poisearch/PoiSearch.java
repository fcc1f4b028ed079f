package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch), written from this
 * app's calls. A map server is not rebuilt: the search answers from a data file named by the
 * system property {@code amap.poi.file}, a JSON array of places such as
 * {@code [{"name":"人民广场","address":"黄浦区人民大道","city":"上海","latitude":31.2304,"longitude":121.4737}]}.
 * A place matches when its name or address contains the keyword; places in the query's city come
 * first. The answer reaches the listener on the main thread after searchPOIAsyn() returns, with
 * code 1000, or with code 1900 and no places when the file is not set or cannot be read.
 */
public class PoiSearch {
    public static final String DATA_FILE_PROPERTY = "amap.poi.file";
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_ERROR = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;

        /** The type narrows nothing here: the data file holds no place types. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> inCity = new ArrayList<>();
        ArrayList<PoiItem> elsewhere = new ArrayList<>();
        int code = CODE_SUCCESS;
        try {
            String file = System.getProperty(DATA_FILE_PROPERTY);
            if (file == null) {
                throw new IOException(DATA_FILE_PROPERTY + " is not set");
            }
            JSONArray places = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                if (query.keyword == null || query.keyword.isEmpty()
                        || !(place.optString("name").contains(query.keyword) || place.optString("address").contains(query.keyword))) {
                    continue;
                }
                PoiItem item = new PoiItem(new LatLonPoint(place.getDouble("latitude"), place.getDouble("longitude")));
                String city = place.optString("city");
                boolean sameCity = query.city != null && !city.isEmpty() && (city.contains(query.city) || query.city.contains(city));
                (sameCity ? inCity : elsewhere).add(item);
            }
            inCity.addAll(elsewhere);
        } catch (IOException | JSONException e) {
            code = CODE_UNKNOWN_ERROR;
            inCity.clear();
        }
        PoiResult result = new PoiResult(inCity);
        int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, rCode);
            }
        });
    }
}
