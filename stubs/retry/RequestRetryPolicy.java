// Stands for Volley's DefaultRetryPolicy (com.android.volley.DefaultRetryPolicy) under the name the
// older screens use: timeout in milliseconds, retries, backoff multiplier.
package retry;

import com.android.volley.DefaultRetryPolicy;

public class RequestRetryPolicy extends DefaultRetryPolicy {
    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
