// Stand-in for the Baidu Location SDK 7.x: one location request of LocationClient, repeated every scan
// span while the client is started.
package com.baidu.location;

import java.util.ArrayList;

final class LocateTask implements Runnable {
    final LocationClient client;

    LocateTask(LocationClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        BDLocation location = client.locate();
        for (BDLocationListener listener : new ArrayList<>(client.listeners)) {
            listener.onReceiveLocation(location);
        }
        // a listener may have stopped the client
        if (client.started && client.option.scanSpan >= 1000) {
            client.handler.postDelayed(this, client.option.scanSpan);
        }
    }
}
