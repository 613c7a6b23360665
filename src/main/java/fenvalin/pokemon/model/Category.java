/*
 * Builds a category from JSON with opt lookups, so missing keys give 0 or an empty string; the
 * icon becomes a full image URL.
 */
package fenvalin.pokemon.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Category {

    public int id;
    public String name;
    public String icon;

    public Category (JSONObject category) throws JSONException {

        this.id = category.optInt("id");
        this.name = category.optString("name");
        this.icon = "http://pokemon-guide.example/api/pokemon/images/"+category.optString("image");

    }
}
