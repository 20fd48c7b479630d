package com.beldarex.twm.bean.base;

import com.welbevia.base.bean.Results;

/**
 * Results whose data carries the business status (logicStatus, msg) beside its payload.
 */
public class ExResults<T extends LogicBean> extends Results<T> {

    @Override
    public T getData() {
        return super.getData();
    }
}
