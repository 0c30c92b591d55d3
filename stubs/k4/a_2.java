// Stands for Volley's DefaultRetryPolicy (com.android.volley.DefaultRetryPolicy) under the name the
// older screens use: timeout in milliseconds, retries, backoff multiplier.
package k4;

import com.android.volley.DefaultRetryPolicy;

public class a_2 extends DefaultRetryPolicy {
    public a_2(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
