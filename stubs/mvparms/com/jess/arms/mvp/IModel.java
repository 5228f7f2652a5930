// Stand-in for MVPArms' IModel (library not served).
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
