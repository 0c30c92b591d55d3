/*
 * Callable with two modes set by the constructor: mode 0 wraps a ResultCallback in a DataEvent,
 * and mode 1 converts a HashMap through DataMap.fromMap and wraps it in a CancelEvent; both events
 * use type VALUE and the stored key. Each mode flushes the owner's SyncClient, then passes its
 * event to StateUpdateLambda.updateState and returns that result.
 */
package app.events;

import callbacks.ResultCallback;
import paths.Path;
import persistence.SyncClient;
import sync.CancelEvent;
import sync.DataEvent;
import sync.EventType;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class SubscribeCallable implements Callable {
    /**
     * Set by the constructor that was used: 0 for the ResultCallback form, 1 for the HashMap form.
     */
    public final int state;
    public final StateUpdateLambda owner;
    public final ContentLoadedState key;
    /**
     * A ResultCallback in mode 0, a HashMap in mode 1.
     */
    public final Object value;

    public SubscribeCallable(StateUpdateLambda stateUpdateLambda, ContentLoadedState contentLoadedState, ResultCallback resultCallback) {
        this.state = 0;
        this.owner = stateUpdateLambda;
        this.key = contentLoadedState;
        this.value = resultCallback;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.state) {
            case 0:
                StateUpdateLambda stateUpdateLambda = this.owner;
                // The owner's client is cast to SyncClient, so an owner holding any other client
                // type fails here.
                SyncClient syncClient = (SyncClient) stateUpdateLambda.client;
                ContentLoadedState contentLoadedState = this.key;
                Path.of(contentLoadedState);
                syncClient.flush();
                return StateUpdateLambda.updateState(stateUpdateLambda, new DataEvent(EventType.VALUE, contentLoadedState, (ResultCallback) this.value));
            default:
                // The map is converted before the flush, so a conversion failure leaves the client
                // unflushed.
                DataMap dataMapFromMap = DataMap.fromMap((HashMap) this.value);
                StateUpdateLambda stateUpdateLambda2 = this.owner;
                SyncClient syncClient2 = (SyncClient) stateUpdateLambda2.client;
                ContentLoadedState contentLoadedState2 = this.key;
                syncClient2.flush();
                return StateUpdateLambda.updateState(stateUpdateLambda2, new CancelEvent(EventType.VALUE, contentLoadedState2, dataMapFromMap));
        }
    }

    public SubscribeCallable(StateUpdateLambda stateUpdateLambda, HashMap hashMap, ContentLoadedState contentLoadedState) {
        this.state = 1;
        this.owner = stateUpdateLambda;
        this.value = hashMap;
        this.key = contentLoadedState;
    }
}
