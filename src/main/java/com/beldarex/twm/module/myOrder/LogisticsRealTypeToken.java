/*
 * Gives Gson the type LogisticsRealBean at runtime; anonymous or named TypeToken subclasses are
 * how Gson captures that type.
 */
package com.beldarex.twm.module.myOrder;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.order.LogisticsRealBean;

class LogisticsRealTypeToken extends TypeToken<LogisticsRealBean> {

    final LogisticsInfoCallback owner;

    LogisticsRealTypeToken(LogisticsInfoCallback owner) {
        this.owner = owner;
    }

}
