/*
 * Builds the two backend requests as BERequest objects: one for the category list with an empty
 * JSON body, and one for a category's articles whose body holds categoryID. The requests are
 * returned unsent, so callers must queue them themselves. The response and error listeners are
 * passed through unchanged.
 */
package fenvalin.pokemon.utils.connectivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BEHandler {

    private static BEHandler instance;
    /**
     * Given to every request as its expiry in minutes, even though both requests here turn caching
     * off.
     */
    private final int EXPIRATION_TIME = 60; // in minutes

    private BEHandler (){

    }

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static BEHandler getInstance () {
        if (instance == null)
            instance = new BEHandler();
        return instance;
    }

    public BERequest getCategories (Response.Listener response, Response.ErrorListener responseError) {

        BERequest request = new BERequest (Request.Method.POST, "http://www.pokemon-guide.example/api/pokemon/o/getCategories", new JSONObject().toString(), response, responseError, EXPIRATION_TIME);
        request.setShouldCache(false);
        // A 15000 ms timeout with a retry limit of -1, so Volley does not retry after a failed
        // attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;

    }

    public BERequest getArticlesForCategory (int categoryID, Response.Listener response, Response.ErrorListener responseError) {

        JSONObject body = new JSONObject();//creating request JSON Object

        try {
            body.put("categoryID",categoryID);
        } catch (JSONException e) {
            // If put fails, the error is only printed and the request goes out with an empty JSON
            // body.
            e.printStackTrace();
        }

        BERequest request = new BERequest (Request.Method.POST, "http://www.pokemon-guide.example/api/pokemon/o/getArticlesForCategory", body.toString(), response, responseError, EXPIRATION_TIME);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;

    }

}
