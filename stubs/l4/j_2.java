// Stands for Volley's StringRequest (com.android.volley.toolbox.StringRequest) under the minified
// name the older screens use: a StringRequest whose minified members hand on to the real ones
// (r: getParams, m: getBodyContentType, M: setRetryPolicy), so that their overrides take effect.
package l4;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class j_2 extends StringRequest {
    public j_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public j_2(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    protected Map<String, String> r() throws AuthFailureError {
        return super.getParams();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return r();
    }

    public String m() {
        return super.getBodyContentType();
    }

    @Override
    public String getBodyContentType() {
        return m();
    }

    public Request<?> M(RetryPolicy retryPolicy) {
        return setRetryPolicy(retryPolicy);
    }
}
