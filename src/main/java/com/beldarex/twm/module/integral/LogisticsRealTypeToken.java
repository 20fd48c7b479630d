/*
 * Subclassing TypeToken captures LogisticsRealBean as a Type that Gson can deserialize into. It
 * also keeps the callback that created it.
 */
package com.beldarex.twm.module.integral;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.order.LogisticsRealBean;

class LogisticsRealTypeToken extends TypeToken<LogisticsRealBean> {
    final LogisticsCallback callback;

    LogisticsRealTypeToken(LogisticsCallback callback) {
        this.callback = callback;
    }
}
