/*
 * Holds paging metadata (total, current page and total page) plus params and facet counts, which
 * Gson maps from JSON and the Parcel wrapper copies field by field. params can also be built from
 * a query string by setParams.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class BaseMetaModel {
    long total;
    @SerializedName("currentPage")
    int mCurrentPage;

    @SerializedName("totalPage")
    int mTotalPage;

    Map<String,String> params;

    Map<String,Map<String,Integer>> facets;

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    public void setCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    public void setTotalPage(int mTotalPage) {
        this.mTotalPage = mTotalPage;
    }

    public Map<String, Map<String, Integer>> getFacets() {
        return facets;
    }

    public void setFacets(Map<String, Map<String, Integer>> facets) {
        this.facets = facets;
    }

    public BaseMetaModel() {
    }

    public long getTotal() {
        return total;
    }

    /**
     * The int argument is widened into the long field, so totals beyond the int range can only
     * arrive through Gson or the Parcel.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * A null url leaves params untouched; otherwise params is replaced by a fresh map. Each
     * "&"-separated pair is split on "=", and pairs without a value are skipped. For example,
     * "a=1&b=&c=x+y" yields a→1 and c→"x y", because "b=" splits to a single element and
     * URLDecoder turns + into a space.
     */
    public void setParams(String url) {
        try {
            if (url == null)
                return;
            String[] pairs = url.split("&");
            params = new HashMap<>();
            for (String pair : pairs) {
                // Only the first two pieces are used, so "k=v=w" stores k→v.
                String[] kv = pair.split("=");
                if (kv.length > 1) {
                    String key = URLDecoder.decode(kv[0], "UTF-8");
                    String value = URLDecoder.decode(kv[1], "UTF-8");
                    params.put(key, value);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
