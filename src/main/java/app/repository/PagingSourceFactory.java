/*
 * Zero-argument factory that builds a new paging source on every invoke. It chooses the type by
 * index and wires it with the two numbers and two values taken from TaggedHolder.
 */
package app.repository;

import app.flow.UserSettings;
import app.loader.MessagePagingSource;
import app.loader.PageLoader;
import app.network.api.CallApi;
import io.sentry.TaggedHolder;
import kotlin.jvm.functions.Function0;

public final class PagingSourceFactory implements Function0 {
    public final int index;
    public final TaggedHolder taggedHolder;
    public final String jcNumber;
    public final String clientNumber;

    public PagingSourceFactory(TaggedHolder taggedHolder2, String jcNumber2, String clientNumber2, int index2) {
        this.index = index2;
        this.taggedHolder = taggedHolder2;
        this.jcNumber = jcNumber2;
        this.clientNumber = clientNumber2;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields a PageLoader; 1 or any other value, such as 5 or -1, yields a
        // MessagePagingSource.
        switch (this.index) {
            case 0:
                TaggedHolder taggedHolder = this.taggedHolder;
                // The casts throw ClassCastException if c or b hold other types.
                return new PageLoader((UserSettings) taggedHolder.c, this.jcNumber, this.clientNumber, (CallApi) taggedHolder.b);
            default:
                TaggedHolder taggedHolder2 = this.taggedHolder;
                return new MessagePagingSource((UserSettings) taggedHolder2.c, this.jcNumber, this.clientNumber, (CallApi) taggedHolder2.b);
        }
    }
}
