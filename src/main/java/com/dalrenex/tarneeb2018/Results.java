/*
 * Shows the same seven-column results table as GameResults, filled from its own static orders
 * list, without an ad. Other code must assign orders before starting this activity, since onCreate
 * reads it with no null check. Back starts the main menu and finishes this screen.
 */
package com.dalrenex.tarneeb2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

public class Results extends Activity {

    /**
     * Separate from GameResults.orders; an empty list leaves only the header row.
     */
    public static ArrayList<Order> orders;
    boolean adLoaded = false;

    @Override
    public void onBackPressed() {
        // Opens the menu explicitly instead of returning to whatever lies below in the back stack,
        // then finishes so this screen is not kept.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Width is divided equally over seven columns: a 720-pixel screen gives 102 per cell, with
        // 6 pixels left over and unused.
        int lastX = displaymetrics.widthPixels / 7;
        TableLayout tableLayout = (TableLayout) findViewById(R.id.tablelayout);

        TextView order = (TextView) findViewById(R.id.textvieworder);
        TextView player = (TextView) findViewById(R.id.textviewplayer);
        TextView tarneeb = (TextView) findViewById(R.id.textviewtarneeb);
        TextView collect = (TextView) findViewById(R.id.textviewcollected);
        TextView wol = (TextView) findViewById(R.id.textviewwol);
        TextView we = (TextView) findViewById(R.id.textviewwe);
        TextView them = (TextView) findViewById(R.id.textviewthem);
        // Header labels are set in code, overriding any text the layout gives these views, with
        // the same width and centring as the data cells so the columns line up.
        order.setText("الطلب");
        order.setGravity(Gravity.CENTER);
        order.setWidth(lastX);
        player.setText("اللاعب");
        player.setGravity(Gravity.CENTER);
        player.setWidth(lastX);
        tarneeb.setText("الطرنيب");
        tarneeb.setGravity(Gravity.CENTER);
        tarneeb.setWidth(lastX);
        collect.setText("الماكولات");
        collect.setGravity(Gravity.CENTER);
        collect.setWidth(lastX);
        wol.setText("النتيجة");
        wol.setGravity(Gravity.CENTER);
        wol.setWidth(lastX);
        we.setText("مجموعنا");
        we.setGravity(Gravity.CENTER);
        we.setWidth(lastX);
        them.setText("مجموعهم");
        them.setGravity(Gravity.CENTER);
        them.setWidth(lastX);
        // One row per Order in list order, each cell a fresh TextView; numbers become text through
        // concatenation with an empty string.
        for (int i = 0; i < orders.size(); i++) {
            TableRow tr = new TableRow(this);
            int orderInt = orders.get(i).getOrder();
            String playerString = orders.get(i).getPlayer();
            String tarneebString = orders.get(i).getTarneeb();
            int collectInt = orders.get(i).getCollect();
            String wolString = orders.get(i).getWinOrLose();
            int weInt = orders.get(i).getWe();
            int themInt = orders.get(i).getThem();

            TextView orderObj = new TextView(this);
            orderObj.setWidth(lastX);
            orderObj.setGravity(Gravity.CENTER);
            orderObj.setText("" + orderInt);

            TextView playerObj = new TextView(this);
            playerObj.setWidth(lastX);
            playerObj.setGravity(Gravity.CENTER);
            playerObj.setText(playerString);

            TextView tarneebObj = new TextView(this);
            tarneebObj.setWidth(lastX);
            tarneebObj.setGravity(Gravity.CENTER);
            tarneebObj.setText(tarneebString);

            TextView wolObj = new TextView(this);
            wolObj.setWidth(lastX);
            wolObj.setGravity(Gravity.CENTER);
            wolObj.setText(wolString);

            TextView collectObj = new TextView(this);
            collectObj.setWidth(lastX);
            collectObj.setGravity(Gravity.CENTER);
            collectObj.setText("" + collectInt);

            TextView weObj = new TextView(this);
            weObj.setWidth(lastX);
            weObj.setGravity(Gravity.CENTER);
            weObj.setText("" + weInt);

            TextView themObj = new TextView(this);
            themObj.setWidth(lastX);
            themObj.setGravity(Gravity.CENTER);
            themObj.setText("" + themInt);

            // Row cells run order, player, tarneeb, winOrLose, collect, we, them; the header
            // cells' positions come from the layout, so reordering one side means reordering the
            // other.
            tr.addView(orderObj);
            tr.addView(playerObj);
            tr.addView(tarneebObj);
            tr.addView(wolObj);
            tr.addView(collectObj);
            tr.addView(weObj);
            tr.addView(themObj);
            tableLayout.addView(tr);

        }
    }
}
