/*
 * Runnable wrapper that calls CateGoodsFragment.login each time it is run.
 */
package com.beldarex.twm.module.cate;

class CateRefreshRunnable implements Runnable {
  final CateGoodsFragment host;

  CateRefreshRunnable(CateGoodsFragment host) {
    this.host = host;
  }

  @Override
  public void run() {
    host.login();
  }
}
