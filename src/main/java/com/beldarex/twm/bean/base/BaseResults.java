/*
 * Fixes Results' type argument to LogicBean and declares nothing of its own.
 */
package com.beldarex.twm.bean.base;

import com.welbevia.base.bean.Results;

public class BaseResults extends Results<LogicBean> {

}
