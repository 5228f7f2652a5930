/*
 * Fetches grouped activities from HomeApi without caching and, through sortActions, turns those
 * groups into one flat list suitable for a sectioned view.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.HomeApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.ActionData;
import com.veltenia.player.bqlive.app.data.entry.home.MainActionBean;
import com.veltenia.player.bqlive.contract.MainActionContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MainActionModel extends BaseModel implements MainActionContract {
    public MainActionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // Flattens the groups into a header entry followed by one entry per action
    @Override
    public List<MainActionBean> sortActions(List<MainActionBean> data){
        // A fresh list is always returned; null or empty input yields an empty list rather than
        // null.
        List<MainActionBean> arrayList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Groups whose list is null are dropped entirely, header included. Example: group
                // A with two actions and group B with a null list give [header A, a1, a2].
                if (data.get(i).getList() == null) {
                } else {
                    arrayList.add(new MainActionBean(true, data.get(i).getGroup()));
                    Gson gson = new Gson();
                    // The list is serialised and parsed back with the type token so its elements
                    // become ActionData. The loop below depends on this.
                    String json = gson.toJson(data.get(i).getList());

                    List<ActionData> actionLists = gson.fromJson(json, new ActionListTypeToken(this).getType());

                    // Writes the parsed list back onto the input bean, so the caller's data is
                    // modified; the loop below then reads the actions from there.
                    data.get(i).setActionLists(actionLists);

                    for (int j = 0; j < data.get(i).getActionLists().size(); j++) {
                        arrayList.add(new MainActionBean(data.get(i).getActionLists().get(j)));
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public Observable<LiveBaseBean<List<MainActionBean>>> getMainActions() {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getActivities();
    }
}
