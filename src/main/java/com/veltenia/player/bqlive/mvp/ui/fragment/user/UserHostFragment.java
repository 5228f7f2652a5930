/*
 * Hosts one user screen inside a bare container: newInstance stores a type string in the
 * arguments, initData reads it back, turns it into a child fragment and loads it as the only root.
 * A back-stack listener watches the child manager and finishes the activity once no child is left.
 * On recreation the manager restores the child itself, so initData loads a root only into an empty
 * container.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.AddressFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.CalendarFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.PrizeRecordFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.customer.CustomerSerFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.recharge.RechargeFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.setting.SettingFragment;
import com.veltenia.tv.player.app.R;
import com.jess.arms.di.component.AppComponent;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Host of the "/app/user" screens. The "fragmentType" argument names the fragment shown as the
 * root child; the child then moves on with replaceChild, startWithPop and the pop methods.
 */
public class UserHostFragment extends BaseSupportFragment {

    /**
     * Read from the arguments in initData; stays null when no arguments were set.
     */
    private String fragmentType;

    /**
     * Keeping the type in the arguments Bundle, rather than in a field, lets it survive
     * recreation, since initData reads it back from there.
     */
    public static UserHostFragment newInstance(String fragmentType) {
        UserHostFragment fragment = new UserHostFragment();
        Bundle args = new Bundle();
        args.putString("fragmentType", fragmentType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps a fragmentType value to a new fragment. An unknown value gives null, and nothing is
     * shown.
     */
    private ISupportFragment createFragment(String type) {
        // A switch on a null String throws NullPointerException, so null is turned away here
        // first.
        if (type == null) return null;
        // Keys must match exactly, case included: "LoginFragment" gives a LoginFragment, while
        // "loginfragment" falls to default and returns null.
        switch (type) {
            case "LoginFragment":
                return LoginFragment.newInstance();
            case "RegisterFragment":
                return RegisterFragment.newInstance();
            case "PersonalFragment":
                return PersonalFragment.newInstance();
            case "RechargeFragment":
                return RechargeFragment.newInstance();
            case "AttentionFragment":
                return AttentionFragment.newInstance();
            case "ManagerFragment":
                return ManagerFragment.newInstance();
            case "SettingFragment":
                return SettingFragment.newInstance();
            case "CustomerSerFragment":
                return CustomerSerFragment.newInstance();
            case "CalendarFragment":
                return CalendarFragment.newInstance();
            case "AddressFragment":
                return AddressFragment.newInstance();
            case "PrizeRecordFragment":
                return PrizeRecordFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare container: the children bring their own toolbars and layouts.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The id is required: loadMultiRootFragment targets R.id.fl_container, and a restored
        // child needs a container with the same id to be placed back into.
        layout.setId(R.id.fl_container);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * Left empty because this host has no injected dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no arguments the type stays null, createFragment returns null, and the container
        // stays empty.
        fragmentType = getArguments() == null ? null : getArguments().getString("fragmentType");
        // A screen started with pop (forgot password, records, details) leaves nothing beneath it:
        // popping it off closes the host screen instead of showing it empty.
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            // Checked on every back-stack change, so the activity closes as soon as the last child
            // is removed.
            if (getChildFragmentManager().getFragments().isEmpty()) {
                activity.finish();
            }
        });
        // After recreation the child is restored by the fragment manager, so it is loaded only
        // when the container is still empty.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            ISupportFragment root = createFragment(fragmentType);
            if (root != null) {
                // Position 0 picks the first, and here only, fragment in the list as the one
                // shown.
                loadMultiRootFragment(R.id.fl_container, 0, root);
            }
        }
    }
}
