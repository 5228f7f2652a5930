/*
 * Declares the injection entry points for three action fragments; the argument's static type picks
 * which overload is called.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.mvp.ui.fragment.action.AddressFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.CalendarFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.EditAddressFragment;

public interface ActionAddressComponent {
    void inject(AddressFragment fragment);

    void inject(CalendarFragment fragment);

    void inject(EditAddressFragment fragment);
}
