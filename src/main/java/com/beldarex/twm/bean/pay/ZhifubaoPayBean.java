package com.beldarex.twm.bean.pay;

import com.beldarex.twm.bean.base.LogicBean;

/**
 * body is the signed Alipay order string handed to PayTask.
 */
public class ZhifubaoPayBean extends LogicBean {

    private String body;

    public String getBody() {
        return body;
    }
}
