// Stand-in for the Baidu Map SDK 5.x DistrictSearch: there is no search service, so each search is
// answered, on the main thread, with RESULT_NOT_FOUND.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

public class DistrictSearch {
    final Handler handler = new Handler(Looper.getMainLooper());
    OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        handler.post(new DistrictAnswer(this));
        return true;
    }
}
