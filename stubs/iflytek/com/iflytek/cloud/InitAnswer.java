// Stand-in for the iFlytek MSC SDK: tells an InitListener, on the main thread, that its recognizer or
// synthesizer is ready.
package com.iflytek.cloud;

final class InitAnswer implements Runnable {
    final InitListener listener;

    InitAnswer(InitListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInit(ErrorCode.SUCCESS);
    }
}
