/*
 * Fetches a URL's body on an AsyncTask background thread and passes it to a listener on the main
 * thread. execute must receive the URL string first and a JsonRequestListener second.
 * doInBackground stores the listener and calls getJSONFromUrl, and onPostExecute then reports
 * onSuccess for a non-empty body or onError otherwise. The listener is dropped afterwards.
 */
package com.bellavex.user.utils;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONParser extends AsyncTask<Object, String, String> {

    private JsonRequestListener mRequestListener;

    public interface JsonRequestListener {
        void onSuccess(String value);
        void onError(Exception error);
    }

    @Override
    protected String doInBackground(Object... value) {
        mRequestListener = (JsonRequestListener) value[1];
        return getJSONFromUrl((String) value[0]);
    }

    @Override
    protected void onPostExecute(String s) {
        // Null covers non-200 responses and any exception caught in getJSONFromUrl, and empty
        // covers a body with no text. The Exception passed to onError carries no message.
        if (TextUtils.isEmpty(s))
            mRequestListener.onError(new Exception());
        else
            mRequestListener.onSuccess(s);

        mRequestListener = null;
    }

    public String getJSONFromUrl(String url) {
        InputStream is;
        String myResult = null, fullUrl;

        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            fullUrl = "https://" + url;
        } else {
            fullUrl = url;
        }

        HttpURLConnection httpURLConnection = null;
        try {
            java.net.URL url2 = new URL(fullUrl);
            httpURLConnection = (HttpURLConnection) url2.openConnection();

            // get response from server
            int responseCode = httpURLConnection.getResponseCode();

            // Only 200 returns a body. Any other code, including other 2xx codes, leaves myResult
            // null and only logs the error body and the code.
            if (responseCode == 200) {
                is = httpURLConnection.getInputStream();
                myResult = readStream(is);
                Log.d("Route", myResult);
            } else {
                is = httpURLConnection.getErrorStream();
                Log.d("Route", "Response :" + readStream(is));
                Log.d("Route", "Response code:" + responseCode);
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the caller sees null.
            Log.e("Buffer Error", "Error converting result " + e.toString());
        } finally {
            // Disconnect runs on every path, including after an exception.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return myResult;
    }

    /**
     * Lines are joined with no separator, so "{\n}" becomes "{}". A read error returns an empty
     * string.
     */
    private String readStream(InputStream is) {
        //convert response to string
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is));

            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            sb.setLength(0);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
