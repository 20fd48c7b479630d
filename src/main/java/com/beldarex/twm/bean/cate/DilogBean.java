package com.beldarex.twm.bean.cate;

/**
 * Only held in a list that DilogActivity never fills.
 */
public class DilogBean {
}
