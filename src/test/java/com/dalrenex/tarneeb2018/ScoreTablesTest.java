/*
 * Checks the two score tables, GameResults and Results. Each reads a static list of Order and
 * fills R.id.tablelayout with a header row and one row per Order. GameResults also takes a static
 * AdView, places it first in its layout, keeps it when recreated and detaches it on back.
 */
package com.dalrenex.tarneeb2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScoreTablesTest {

    /**
     * Arguments run bid, player, trump, tricks collected, mark, our total and their total, as the
     * second Order's 6, 17 and -8 show in its row.
     */
    private static final ArrayList<Order> ORDERS = new ArrayList<Order>(Arrays.asList(
            new Order(9, "نحن", "♠", 10, "\u2714", 10, 0),
            new Order(8, "هم", "♥", 6, "\u2718", 17, -8)));

    /**
     * Reads one row's cell texts; every cell must be a TextView or the cast fails.
     */
    private static String[] cells(TableLayout table, int row) {
        TableRow tableRow = (TableRow) table.getChildAt(row);
        String[] cells = new String[tableRow.getChildCount()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = ((TextView) tableRow.getChildAt(i)).getText().toString();
        }
        return cells;
    }

    /** The header, then one row per Order with win or lose before the tricks collected. */
    private static void assertTable(Activity screen, int rows) {
        TableLayout table = (TableLayout) screen.findViewById(R.id.tablelayout);
        assertEquals(1 + rows, table.getChildCount());
        assertEquals(Arrays.asList("الطلب", "اللاعب", "الطرنيب", "النتيجة", "الماكولات", "مجموعنا", "مجموعهم"),
                Arrays.asList(cells(table, 0)));
        // Data rows are checked against ORDERS' contents, so this helper fits only that list or an
        // empty one.
        if (rows > 0) {
            assertEquals(Arrays.asList("9", "نحن", "♠", "\u2714", "10", "10", "0"), Arrays.asList(cells(table, 1)));
            assertEquals(Arrays.asList("8", "هم", "♥", "\u2718", "6", "17", "-8"), Arrays.asList(cells(table, 2)));
        }
    }

    @Test
    public void gameResultsShowsTheAdAboveARowPerOrderAndGivesTheAdBackOnLeaving() {
        // Both static fields are set before the screen is built, since building it reads them.
        GameResults.adView = new AdView(RuntimeEnvironment.getApplication());
        GameResults.orders = ORDERS;
        ActivityController<GameResults> controller = Robolectric.buildActivity(GameResults.class).setup();
        GameResults screen = controller.get();
        LinearLayout layout = (LinearLayout) screen.findViewById(R.id.resultadlay);
        assertSame(GameResults.adView, layout.getChildAt(0));
        assertTable(screen, 2);
        // Turned, the screen is made again and takes the ad from the old layout.
        screen = controller.recreate().get();
        assertSame(GameResults.adView, ((LinearLayout) screen.findViewById(R.id.resultadlay)).getChildAt(0));
        screen.onBackPressed();
        // Back leaves the ad with no parent, so a later screen can add it again.
        assertNull(GameResults.adView.getParent());

        GameResults.orders = new ArrayList<Order>();
        // An empty list leaves only the header row.
        assertTable(Robolectric.buildActivity(GameResults.class).setup().get(), 0);
    }

    @Test
    public void resultsShowsARowPerOrderUnderTheHeader() {
        // Results reads its own static list but builds the same table.
        Results.orders = ORDERS;
        assertTable(Robolectric.buildActivity(Results.class).setup().get(), 2);
        Results.orders = new ArrayList<Order>();
        assertTable(Robolectric.buildActivity(Results.class).setup().get(), 0);
    }
}
