/*
 * Renders one page: it inflates the page layout without attaching it to the container, then fills
 * the title and content views from the fragment's argument bundle under the keys "title" and
 * "content".
 */
package fenvalin.pokemon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FragmentPokemon extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pokemon, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.content)).setText(getArguments().getString("content"));
        return view;
    }
}
