/*
 * Adds no fields or methods; instances carry only what LogicBean defines.
 */
package com.beldarex.twm.bean.integral;

import com.beldarex.twm.bean.base.LogicBean;

public class ParticpantBean extends LogicBean {
}
