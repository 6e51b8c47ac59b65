package com.dalrenex.tarneeb2018;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Shows and saves the options that TarneebGame.onCreate reads from the "settings" preferences,
 * with the same keys and defaults.
 */
public class Settings extends Activity {

    // Seats 1 (right), 2 (partner) and 3 (left); "player" + i holds the character index, default i.
    static final int[] PLAYER_IDS = {R.id.player0, R.id.player1, R.id.player2};

    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        sharedpreferences = getSharedPreferences("settings", MODE_PRIVATE);

        final EditText winValue = (EditText) findViewById(R.id.winValue);
        final CheckBox rulesValue = (CheckBox) findViewById(R.id.rulesValue);
        final CheckBox help = (CheckBox) findViewById(R.id.help);
        final CheckBox dragItem = (CheckBox) findViewById(R.id.dragItem);
        final Spinner[] players = new Spinner[PLAYER_IDS.length];

        winValue.setText(Integer.toString(sharedpreferences.getInt("winValue", 61)));
        rulesValue.setChecked(sharedpreferences.getInt("rulesValue", 0) == 1);
        help.setChecked(sharedpreferences.getInt("help", 0) == 1);
        // dragItem 1 plays a card by dragging it; any other value by tapping it twice.
        dragItem.setChecked(sharedpreferences.getInt("dragItem", 2) == 1);
        for (int i = 0; i < players.length; i++) {
            players[i] = (Spinner) findViewById(PLAYER_IDS[i]);
            players[i].setSelection(sharedpreferences.getInt("player" + i, i));
        }

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int win;
                try {
                    win = Integer.parseInt(winValue.getText().toString());
                } catch (NumberFormatException e) {
                    // An empty or non-numeric win value keeps every stored value.
                    Toast.makeText(Settings.this, R.string.wrong_win_value, Toast.LENGTH_LONG).show();
                    return;
                }
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("winValue", win);
                editor.putInt("rulesValue", rulesValue.isChecked() ? 1 : 0);
                editor.putInt("help", help.isChecked() ? 1 : 0);
                editor.putInt("dragItem", dragItem.isChecked() ? 1 : 2);
                for (int i = 0; i < players.length; i++) {
                    editor.putInt("player" + i, players[i].getSelectedItemPosition());
                }
                editor.commit();
                finish();
            }
        });
    }
}
