/*
 * Supplies one page per article to a view pager. The constructor creates one FragmentPokemon per
 * article up front. getItem returns the fragment at that position after giving it the article's
 * title and content as arguments.
 */
package fenvalin.pokemon.utils;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import fenvalin.pokemon.FragmentPokemon;
import fenvalin.pokemon.model.Article;

public class PagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<Article> articleArrayList;
    /**
     * Holds one fragment per article index. Because it is sized only once, the article list must
     * not grow after construction, or getItem will index past its end.
     */
    List<FragmentPokemon> fragmentPokemonList = new ArrayList<>();

    public PagerAdapter(FragmentManager fm, ArrayList<Article> articleArrayList) {
        super(fm);
        this.articleArrayList = articleArrayList;

        for (int i=0; i<articleArrayList.size(); i++) {
            fragmentPokemonList.add(new FragmentPokemon());
        }
    }

    @Override
    public FragmentPokemon getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.

        Bundle args = new Bundle();
        args.putString("title", articleArrayList.get(position).title);
        args.putString("content", articleArrayList.get(position).content);

        // The title and content are attached to the cached instance each time the page is
        // requested.
        fragmentPokemonList.get(position).setArguments(args);

        return fragmentPokemonList.get(position);
    }

    @Override
    public int getCount() {
        return articleArrayList.size();
    }
}
