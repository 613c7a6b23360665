/*
 * Lists categories and opens the articles of the one that is tapped. The list adapter wraps the
 * categories field itself. The response handler appends to that list and then notifies the adapter
 * to redraw, and the click handler reads the same list by position to pass the category id to
 * ArticlesActivity. errorToast builds the connection-error listener, which ArticlesActivity also
 * uses.
 */
package fenvalin.pokemon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import fenvalin.pokemon.model.Category;
import fenvalin.pokemon.utils.CustomAdapter;
import fenvalin.pokemon.utils.connectivity.BEHandler;

public class MainActivity extends Activity {

    ArrayList<Category> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        CustomAdapter adapter = new CustomAdapter(this, categories);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ArticlesActivity.class).putExtra("categoryID", categories.get(position).id)));

        Volley.newRequestQueue(this).add(BEHandler.getInstance().getCategories(response -> {
            try {
                JSONArray items = new JSONArray((String) response);
                // Categories parsed before a malformed item are kept, parsing stops at the first
                // failure, and the adapter is still notified below.
                for (int i = 0; i < items.length(); i++)
                    categories.add(new Category(items.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        }, errorToast(this)));
    }

    static Response.ErrorListener errorToast(Context context) {
        return error -> Toast.makeText(context, R.string.error_connection, Toast.LENGTH_SHORT).show();
    }
}
