// Stand-in for Fragmentation's transaction helper (library not served): the FragmentManager transactions behind load/start/show/pop.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

final class TransactionDelegate {

    private TransactionDelegate() {
    }

    static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    static void commit(FragmentTransaction ft) {
        try {
            // Commits at once in this stub; Fragmentation puts each transaction in its action
            // queue and runs them one after another on the main thread.
            ft.commitAllowingStateLoss();
        } catch (RuntimeException e) {
            handle(e);
        }
    }

    static void handle(RuntimeException e) {
        ExceptionHandler handler = Fragmentation.getDefault().getHandler();
        if (handler == null) {
            throw e;
        }
        handler.onException(e);
    }

    /** Adds the root fragment of a container; it goes on the back stack like every started one. */
    static void loadRootFragment(FragmentManager fm, int containerId, ISupportFragment to) {
        String tag = tagOf(to);
        commit(fm.beginTransaction().add(containerId, (Fragment) to, tag).addToBackStack(tag));
    }

    /** Adds all fragments into one container and shows only the one at showPosition (no back stack). */
    static void loadMultipleRootFragment(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment to = (Fragment) tos[i];
            ft.add(containerId, to, tagOf(to));
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        commit(ft);
    }

    /** Shows one fragment and hides the other one, or every other fragment of the manager when hide is null. */
    static void showHideFragment(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment != show && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide((Fragment) hide);
        }
        commit(ft);
    }

    /** Adds to into the container of from, hides from, and records it on the back stack. */
    static void start(Fragment from, ISupportFragment to) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction().add(from.getId(), (Fragment) to, tag);
        if (from.isAdded() && !from.isHidden()) {
            ft.hide(from);
        }
        commit(ft.addToBackStack(tag));
    }

    /** Takes from off the stack, then adds to in its container above whatever lies beneath. */
    static void startWithPop(Fragment from, ISupportFragment to) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        int containerId = from.getId();
        try {
            int count = fm.getBackStackEntryCount();
            if (count > 0 && tagOf(from).equals(fm.getBackStackEntryAt(count - 1).getName())) {
                fm.popBackStackImmediate();
            } else {
                fm.beginTransaction().remove(from).commitNowAllowingStateLoss();
            }
        } catch (RuntimeException e) {
            handle(e);
        }
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, (Fragment) to, tag);
        Fragment below = topVisible(fm, containerId);
        if (below != null) {
            ft.hide(below);
        }
        commit(ft.addToBackStack(tag));
    }

    /** Puts to in place of from in from's container. */
    static void replaceFragment(Fragment from, ISupportFragment to, boolean addToBackStack) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction().replace(from.getId(), (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        commit(ft);
    }

    static void pop(FragmentManager fm) {
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            try {
                fm.popBackStack();
            } catch (RuntimeException e) {
                handle(e);
            }
        }
    }

    private static Fragment topVisible(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.getId() == containerId) {
                return fragment;
            }
        }
        return null;
    }
}
