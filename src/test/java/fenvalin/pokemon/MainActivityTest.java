/*
 * Robolectric tests for the category screen. waitFor is shared with ArticlesActivityTest to poll
 * for the results of asynchronous network requests. One test checks names, icon sizes and the
 * intent opened on a tap, and the other checks the error toast path.
 */
package fenvalin.pokemon;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Checks the condition first, then up to 100 times sleeps 50 ms and runs pending main-looper
     * tasks so Volley's delivered responses and the image task's onPostExecute execute. After
     * about 5 seconds it gives up silently and leaves the caller's assertions to fail.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static ImageView icon(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.category_icon);
    }

    @Test
    public void listsCategoriesWithIconsAndOpensTheirArticles() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list);
        String[] names = {"Ember Beasts", "Tide Beasts", "Leaf Beasts"};
        // The third row's icon becoming a BitmapDrawable is taken as the sign that the icon
        // downloads have finished.
        waitFor(() -> list.getChildCount() == 3 && icon(list, 2).getDrawable() instanceof BitmapDrawable);

        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.category_name)).getText().toString());
            assertEquals(16, ((BitmapDrawable) icon(list, i).getDrawable()).getBitmap().getWidth());
        }

        // Tapping row 1, the second category, must start ArticlesActivity with that category's id,
        // which the backend data gives as 2.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticlesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("categoryID", 0));
    }

    @Test
    public void showsErrorAndNoCategoriesWhenBackendIsUnreachable() throws Exception {
        // setProperty returns the previous value, so the finally block can put it back for later
        // tests.
        String port = System.setProperty("http.proxyPort", "1");
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getCount());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
