/*
 * Shows the articles of one category as swipeable pages. The category id comes from an intent
 * extra, or 0 when it is absent, and goes into the backend handler's request, which is queued with
 * Volley. The response text is parsed as a JSON array into Article objects. The pager gets its
 * adapter only after parsing, so it stays empty until the reply arrives, and a connection error
 * shows a toast instead.
 */
package fenvalin.pokemon;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import fenvalin.pokemon.model.Article;
import fenvalin.pokemon.utils.PagerAdapter;
import fenvalin.pokemon.utils.connectivity.BEHandler;

public class ArticlesActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);

        ViewPager pager = findViewById(R.id.pager);
        int categoryID = getIntent().getIntExtra("categoryID", 0);

        Volley.newRequestQueue(this).add(BEHandler.getInstance().getArticlesForCategory(categoryID, response -> {
            ArrayList<Article> articles = new ArrayList<>();
            try {
                JSONArray items = new JSONArray((String) response);
                // Each item is parsed in its own try, so one bad article is skipped and the rest
                // still become pages.
                for (int i = 0; i < items.length(); i++) {
                    try {
                        articles.add(new Article(items.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace(); // left out: it fails Article's strict parsing
                    }
                }
            } catch (JSONException e) {
                // If the whole response is not a JSON array, the list stays empty and the pager
                // gets an adapter with no pages.
                e.printStackTrace();
            }
            pager.setAdapter(new PagerAdapter(getSupportFragmentManager(), articles));
        }, MainActivity.errorToast(this)));
    }
}
