/*
 * Empty view model for the chat-square screen, holding no state beyond its base class.
 */
package com.fentavo.vm;

import android.app.Application;

import com.fentavo.commonlib.base.VMBaseViewModel;

public class ChatSquareViewModel extends VMBaseViewModel {


    public ChatSquareViewModel(Application application) {
        super(application);
    }

}
