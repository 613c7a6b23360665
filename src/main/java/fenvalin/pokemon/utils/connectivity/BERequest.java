/*
 * A Volley JSON request that sends a caller-supplied string body and passes the raw response text
 * to the listener as a String, without parsing it as JSON. It keeps the expiry minutes it is
 * given.
 */
package fenvalin.pokemon.utils.connectivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.util.HashMap;
import java.util.Map;

public class BERequest extends JsonRequest {

    int minutesUntilExpire;

    public BERequest (int method, String url, String requestBody, Response.Listener listener, Response.ErrorListener errorListener, int minutesUntilExpire) {
        super (method, url, requestBody, listener, errorListener);
        this.minutesUntilExpire = minutesUntilExpire;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        // Only Accept is set here; the Content-Type of the JSON body comes from JsonRequest's body
        // content type, not from these headers.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    protected Response<?> parseNetworkResponse(NetworkResponse response) {

        Response<?> res = null;

        // A null response produces a null result rather than a success or an error.
        if (response != null) {

            // new String(byte[]) decodes with the platform default charset and ignores any charset
            // named in the response headers.
            String res_string = new String(response.data);

            // Both branches build the same success result with cache headers parsed from the
            // response, so GET and other methods are handled the same way.
            if (getMethod() == Request.Method.GET) {
                res = Response.success(res_string, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                res = Response.success(res_string, HttpHeaderParser.parseCacheHeaders(response));
            }
        }
        return res;
    }

    @Override
    public int compareTo(Object another) {
        return 0;
    }
}
