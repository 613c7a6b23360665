/*
 * Checks that the article screen for category 1 shows one page per valid article and drops the one
 * that fails parsing, using the backend's data for that category.
 */
package fenvalin.pokemon;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static fenvalin.pokemon.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ArticlesActivityTest {

    @Test
    public void showsTheCategoryArticlesOnePageEachLeavingOutTheBrokenOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticlesActivity.class).putExtra("categoryID", 1);
        ViewPager pager = Robolectric.buildActivity(ArticlesActivity.class, intent).setup().get().findViewById(R.id.pager);
        // Waits until the pager has built two page views, because the request completes
        // asynchronously.
        waitFor(() -> pager.getChildCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());

        // A set compares the pages without depending on the order in which the pager holds its
        // children.
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < 2; i++)
            pages.add(((TextView) pager.getChildAt(i).findViewById(R.id.title)).getText() + ": "
                    + ((TextView) pager.getChildAt(i).findViewById(R.id.content)).getText());
        assertEquals(new HashSet<>(Arrays.asList("Raising embers: Keep them warm.", "Ember diets: Coal daily.")), pages);
    }
}
