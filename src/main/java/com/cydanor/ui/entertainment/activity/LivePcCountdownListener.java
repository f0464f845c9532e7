/*
 * Click handler for LivePcActivity built on the debounce interval given to the constructor: clicks
 * the base class accepts call registerChatListener, while clicks it reports as rapid do nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.DebouncedClickListener;

class LivePcCountdownListener extends DebouncedClickListener {

    LivePcCountdownListener(LivePcActivity activity, long debounceInterval) {
        super(debounceInterval);
        this.activity = activity;
    }

    final LivePcActivity activity;


    @Override
    protected void onValidClick() {
        activity.registerChatListener();
    }

    @Override
    protected void onRapidClick() {

    }
}
