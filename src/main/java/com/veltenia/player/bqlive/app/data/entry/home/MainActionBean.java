/*
 * Serves two roles: it carries a server group, and through SectionEntity it is one list row,
 * either a header or a wrapped ActionData.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A group of activities as the server sends it (group title and raw list), and also one row of
 * the activities list: either the group's header or one ActionData of it.
 */
public class MainActionBean extends SectionEntity<ActionData> {

    private List<ActionData> actionLists;
    private String group;
    /**
     * Untyped list; its elements are Objects and must be cast or converted before use.
     */
    private List<Object> list;

    /**
     * Header row: the title goes to SectionEntity's header, and no ActionData is wrapped.
     */
    public MainActionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item row: wraps one ActionData and leaves the header flag false.
     */
    public MainActionBean(ActionData actionData) {
        super(actionData);
    }

    public List<ActionData> getActionLists() {
        return actionLists;
    }

    public String getGroup() {
        return group;
    }

    public List<Object> getList() {
        return list;
    }

    public void setActionLists(List<ActionData> actionLists) {
        this.actionLists = actionLists;
    }
}
