/*
 * Checks the settings screen against the preferences TarneebGame reads. The first test checks that
 * a fresh screen shows the defaults, that saving stores the changed values, and that a new game
 * picks them up. The second checks that an unparseable win value stores nothing. Both rely on each
 * test starting with empty preferences.
 */
package com.dalrenex.tarneeb2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theSavedValuesAreWhatTheNextGameReads() {
        // Setup runs onCreate, which fills the widgets from the "settings" preferences or their
        // defaults.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        EditText winValue = (EditText) settings.findViewById(R.id.winValue);
        CheckBox dragItem = (CheckBox) settings.findViewById(R.id.dragItem);
        // The stored values, or TarneebGame's defaults.
        assertEquals("61", winValue.getText().toString());
        // Unchecked because the stored default for dragItem is 2, not 1.
        assertFalse(dragItem.isChecked());
        // Each seat's spinner defaults to its own index, here 2.
        assertEquals(2, ((Spinner) settings.findViewById(R.id.player2)).getSelectedItemPosition());

        winValue.setText("31");
        dragItem.setChecked(true);
        ((CheckBox) settings.findViewById(R.id.rulesValue)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.help)).setChecked(true);
        ((Spinner) settings.findViewById(R.id.player0)).setSelection(5);
        ((Spinner) settings.findViewById(R.id.player1)).setSelection(6);
        ((Spinner) settings.findViewById(R.id.player2)).setSelection(7);
        settings.findViewById(R.id.save).performClick();
        // A valid save commits the values and closes the screen.
        assertTrue(settings.isFinishing());

        // A game built after the save reads the committed values in its onCreate.
        TarneebGame game = Table.open().get();
        assertEquals(31, game.winValue);
        assertEquals(1, game.dragItem);
        assertEquals(1, game.rulesValue);
        assertEquals(1, game.help);
        // Seats 1 to 3 carry the chosen characters' names, as getPlayerName writes them.
        assertEquals("\uFE8E\uFE92\uFEBB", Table.<ChangeableText>field(game, "mPlayer2Text").getText());
        assertEquals("\uFEAA\uFEE4\uFEA4\uFEE3", Table.<ChangeableText>field(game, "mPlayer3Text").getText());
        assertEquals("\uFEF2\uFEE3\uFE8E\uFEB3", Table.<ChangeableText>field(game, "mPlayer4Text").getText());
    }

    @Test
    public void anEmptyWinValueSavesNothingAndSaysSo() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((EditText) settings.findViewById(R.id.winValue)).setText("");
        ((CheckBox) settings.findViewById(R.id.dragItem)).setChecked(true);
        // Parsing the empty text throws, so the toast is shown and the handler returns before any
        // editor is opened.
        settings.findViewById(R.id.save).performClick();

        assertFalse(settings.isFinishing());
        assertEquals(settings.getString(R.string.wrong_win_value), ShadowToast.getTextOfLatestToast());
        // Even the checked drag box was not saved: the preferences stay empty.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getAll().isEmpty());
    }
}
