/*
 * Shows a game's scores as a table. onCreate puts the shared ad view at the top of the results
 * layout, labels seven header cells, then adds one row per entry in the static orders list. Other
 * code must set both static fields before this activity starts, since onCreate reads them with no
 * null checks. The ad view is one object moved between layouts, so onCreate detaches it from any
 * old parent and onBackPressed takes it out again on leaving.
 */
package com.dalrenex.tarneeb2018;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class GameResults extends Activity {
	/**
	 * Rows to show, in list order; an empty list leaves only the header.
	 */
	public static ArrayList<Order> orders;
	/**
	 * One ad view kept across activity instances; it can belong to only one parent at a time.
	 */
	public static AdView adView;
	LinearLayout layout ;

	@Override
	public void onBackPressed() {
		// The ad is removed from this layout on leaving so it is free to be added to another
		// layout.
		finish();
		layout.removeView(adView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gameresults);

		layout = (LinearLayout) findViewById(R.id.resultadlay);
		// Index 0 places the ad above the table. addView throws while adView still belongs to
		// another layout, as after a rotation or a results screen left open, so it is taken out first.
		if (adView.getParent() != null) {
			((ViewGroup) adView.getParent()).removeView(adView);
		}
		layout.addView(adView, 0); // Add ad to your linearlayout

		// Makes the ad layout the whole content view; the table and header lookups below still
		// work only if those views lie inside this layout.
		setContentView(layout);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Seven columns share the screen width equally: on a 1080-pixel-wide screen each cell is
		// 1080 / 7 = 154 pixels, and the 2 pixels left over go unused.
		int lastX = displaymetrics.widthPixels / 7;
		TableLayout tableLayout = (TableLayout) findViewById(R.id.tablelayout);

		TextView order = (TextView) findViewById(R.id.textvieworder);
		TextView player = (TextView) findViewById(R.id.textviewplayer);
		TextView tarneeb = (TextView) findViewById(R.id.textviewtarneeb);
		TextView collect = (TextView) findViewById(R.id.textviewcollected);
		TextView wol = (TextView) findViewById(R.id.textviewwol);
		TextView we = (TextView) findViewById(R.id.textviewwe);
		TextView them = (TextView) findViewById(R.id.textviewthem);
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
		// Each cell is a new TextView with the same width and centring as the headers; numbers
		// become text by concatenating with an empty string.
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

			// Cells go in as order, player, tarneeb, winOrLose, collect, we, them; the header
			// cells keep whatever positions the layout file gives them, so the two must be changed
			// together.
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
