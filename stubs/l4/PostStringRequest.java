// Stands for Volley's StringRequest (com.android.volley.toolbox.StringRequest) under the made-up
// name some older screens use; its minified members are l4.j_2's.
package l4;

import com.android.volley.Response;

public class PostStringRequest extends j_2 {
    public PostStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
