package com.beldarex.twm.bean;

/**
 * Only held in a list that ApplyDetailFragment never fills.
 */
public class JsonBean {
}
