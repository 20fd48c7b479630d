// Stand-in for the Baidu Map SDK 5.x: the answer to one DistrictSearch, given to its listener.
package com.baidu.mapapi.search.district;

final class DistrictAnswer implements Runnable {
    final DistrictSearch search;

    DistrictAnswer(DistrictSearch search) {
        this.search = search;
    }

    @Override
    public void run() {
        if (search.listener != null) {
            search.listener.onGetDistrictResult(new DistrictResult());
        }
    }
}
