// Stand-in for MVPArms' DefaultAdapter (library not served): only its static releaseAllHolder is used.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;

public abstract class DefaultAdapter {

    private DefaultAdapter() {
    }

    /**
     * MVPArms releases its own BaseHolders here; the app's lists use other holders, which hold
     * nothing to release.
     */
    public static void releaseAllHolder(RecyclerView recyclerView) {
    }
}
