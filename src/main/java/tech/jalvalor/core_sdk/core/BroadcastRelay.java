/*
 * Relays broadcasts: each received broadcast, whatever its context or intent, passes the stored
 * dispatcher to EventDispatcher.dispatch, which does the real handling.
 */
package tech.jalvalor.core_sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastRelay extends BroadcastReceiver {

    public final EventDispatcher host;

    public BroadcastRelay(EventDispatcher eventDispatcher) {
        host = eventDispatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventDispatcher.dispatch(host);
    }
}
