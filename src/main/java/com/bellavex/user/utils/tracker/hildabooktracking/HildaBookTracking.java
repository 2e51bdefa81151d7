/*
 * Sends a tracking hit from a Tag Manager custom tag. The "url" parameter is the base address, and
 * every other parameter is turned into a query-string pair. The resulting URL is opened and the
 * HTTP status is logged. Any failure is caught and logged instead of being thrown.
 */
package com.bellavex.user.utils.tracker.hildabooktracking;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tagmanager.CustomTagProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

/**
 * Hilda Book Tracking
 */
public class   HildaBookTracking implements CustomTagProvider {

    @Override
    public void execute(Map<String, Object> params) {
        HttpURLConnection httpCon = null;
        try {
            String phpType = params.get("url").toString();
            // The "url" entry is removed so the loop in buildUrlParams does not also emit it as a
            // query pair. This changes the map the caller passed in.
            params.remove("url");
            String urlParm = buildUrlParams(phpType, params);
            URL url = new URL(urlParm);
            httpCon = (HttpURLConnection) url.openConnection();

            // Reading the response code is what actually sends the request. Any status other than
            // exactly 200 is logged as a failure.
            if (httpCon.getResponseCode() == 200) {
                Log.d("Book Hilda", "Success");
            } else {
                Log.d("Book Hilda", "Failed");
            }
        } catch (Exception e) {
            // A missing "url" entry or a null value fails on toString and ends up here.
            Log.e("Book Hilda", "Error" + e.toString());
        } finally {
            if (httpCon != null)
                httpCon.disconnect();
        }
    }

    private String buildUrlParams(String phpType, Map<String, Object> params) {
        Set<String> keys = params.keySet();

        StringBuilder urlParams = new StringBuilder(phpType + "?");
        for (String key : keys) {
            // Values are URI-encoded but keys are not. Every pair ends with '&', so base "a.php"
            // with {x: "1 2"} yields "a.php?x=1%202&", and an empty map yields "a.php?". Pair
            // order follows the map's key iteration.
            urlParams.append(key).append("=").append(Uri.encode(params.get(key).toString())).append("&");
        }

        return urlParams.toString();
    }
}
