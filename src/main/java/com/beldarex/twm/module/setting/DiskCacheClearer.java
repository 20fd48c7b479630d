package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;

class DiskCacheClearer implements Runnable {
    final LogoutClickListener owner;

    DiskCacheClearer(LogoutClickListener logoutclicklistener) {
        owner= logoutclicklistener;
        
    }

    // Runs off the main thread; the follow-up task is posted back to the main handler
    @Override
    public void run() {
        AppImageLoader.clearDiskCache(owner.fragment.getActivity());
        BaseApplication.mainHandler.postDelayed(new AccountRedirectTask(this), 1L);
    }
}
