// Stand-in for OkGo 3.0.x: com.lzy.okgo.model.Progress, a download's progress.
package com.lzy.okgo.model;

public class Progress {
    /**
     * Share done, 0 to 1.
     */
    public float fraction;
}
