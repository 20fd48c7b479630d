/*
 * Hook that BaseApplication runs, once per registered entry, at the end of its onCreate.
 */
package com.welbevia.base.app;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);
}
