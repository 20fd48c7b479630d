// Stand-in for the Baidu Map SDK 5.x GeoCoder: there is no search service, so each search is answered,
// on the main thread, with RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    final Handler handler = new Handler(Looper.getMainLooper());
    OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        handler.post(new GeoCodeAnswer(this, false));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        handler.post(new GeoCodeAnswer(this, true));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
