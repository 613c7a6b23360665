/*
 * Builds an article from one JSON object. getInt and getString throw JSONException if any of the
 * four keys is missing, so incomplete records are rejected.
 */
package fenvalin.pokemon.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Article {

    public int id;
    public int categoryID;
    public String title;
    public String content;

    public Article (JSONObject article) throws JSONException {

        this.id = article.getInt("id");
        this.categoryID = article.getInt("categoryID");
        this.title = article.getString("title");
        this.content = article.getString("content");
    }

}
