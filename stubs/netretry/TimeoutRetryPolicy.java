// Stands for Volley's DefaultRetryPolicy (com.android.volley.DefaultRetryPolicy) under the name the
// older screens use: timeout in milliseconds, retries, backoff multiplier.
package netretry;

import com.android.volley.DefaultRetryPolicy;

public class TimeoutRetryPolicy extends DefaultRetryPolicy {
    public TimeoutRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
