// Stand-in for MVPArms' BaseModel (library not served): a model holding the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    public IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Not a lifecycle observer here as it is in MVPArms, so this runs only when a presenter or
     * caller invokes it.
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
