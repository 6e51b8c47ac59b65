/*
 * Runs the start menu: it sizes the logo and three image buttons to the screen width and wires the
 * buttons to start a game, open settings or open a store page. When a network is up, it checks an
 * online feed for a newer version at most once every ten days. The check date is kept in the
 * "settings" shared preferences under lastUpdate. RetrieveFeedTask fetches the feed off the main
 * thread and posts a notification when the feed's version string differs from the installed one.
 * isConnected gates both the start button and the update check.
 */
package com.dalrenex.tarneeb2018;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class MainActivity extends Activity {

    Context context;

    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous click listener can build its dialog on this activity.
        context = this;

        setContentView(R.layout.activity_main);

        LinearLayout menulayout = (LinearLayout) findViewById(R.id.menulayout);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int w = displaymetrics.widthPixels;

        // Buttons take five sixths of the screen width, at most 738 pixels, and keep the 738:226
        // image ratio; on a 720-pixel screen wid = 600 and hei = 600 * 226 / 738 = 183 after
        // integer division.
        int wid = w * 5 / 6;
        int hei = 226;
        if (wid < 738) {
            hei = (wid * 226) / 738;
        } else {
            wid = 738;
        }
        LayoutParams buttonParams=new LayoutParams(wid, hei);

        // The logo uses a 1080:456 ratio: a 720-pixel screen gives wid 600 and hei 600 * 456 /
        // 1080 = 253, while any wid of 900 or more becomes 1080 by 456.
        wid = w * 5 / 6;
        hei = 456;
        if (wid < 900) {
            hei = (wid * 456) / 1080;
        } else {
            wid = 1080;
        }
        LayoutParams logoParams=new LayoutParams(wid, hei);
        ImageView logoImage = (ImageView) findViewById(R.id.logoImage);
        logoImage.setLayoutParams(logoParams);

        ImageView startButton = (ImageView) findViewById(R.id.startImage);
        startButton.setLayoutParams(buttonParams);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Play needs a network; without one, a dialog is shown that back and outside taps
                // can't dismiss, and its only button just closes it.
                if (isConnected()) {
                    goToPlay();
                } else {
                    new AlertDialog.Builder(context)
                            .setMessage("عليك الاتصال بالانترنت")
                            .setTitle("تنبيه")
                            .setCancelable(false)
                            .setPositiveButton("نعم",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {

                                        }
                                    }).show();
                }
            }
        });
        ImageView settingsImage = (ImageView) findViewById(R.id.settingsImage);
        settingsImage.setLayoutParams(buttonParams);
        settingsImage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(getApplicationContext(),
                        Settings.class));
            }
        });

        ImageView moreImage = (ImageView) findViewById(R.id.moreImage);
        moreImage.setLayoutParams(buttonParams);
        moreImage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View arg0) {
                Uri uri = Uri
                        .parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                // Opens the URI with whatever app handles ACTION_VIEW, such as a browser or the
                // store app.
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myIntent);
            }
        });

        // With no network there is no check and the stored date stays the same, so the next launch
        // that has a network tries again.
        if (isConnected()) {
            // Equals 86,400,000 milliseconds; the integer division below drops partial days, so 10
            // days and 23 hours counts as 10.
            final long MILLI_TO_DAY = 1000 * 60 * 60 * 24;

            // Stays 0 on first run, when no date is stored; the contains test below covers that
            // case.
            long difference = 0;

            Date startDate = null;
            Date endDate = null;

            Calendar today = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy/MM/dd HH:mm:ss", Locale.getDefault());

            sharedpreferences = getSharedPreferences("settings", MODE_PRIVATE);

            if (sharedpreferences.contains("lastUpdate")) {

                String lastdate = sharedpreferences.getString("lastUpdate",
                        "2015/06/14 11:00:00");

                try {
                    startDate = sdf.parse(lastdate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    // An unreadable date, say one written under another locale, counts as long
                    // ago, so the check runs and writes the date anew.
                    startDate = new Date(0);
                }

                endDate = today.getTime();
                long diff = endDate.getTime() - startDate.getTime();
                // For instance, 11 days and 2 hours since the stored date gives 11, which passes
                // the test below, while exactly 10 does not.
                difference = diff / MILLI_TO_DAY;
            }
            // Check for an update at most every ten days
            if (difference > 10 || !sharedpreferences.contains("lastUpdate")) {
                SharedPreferences.Editor editor = sharedpreferences.edit();

                // The task runs in the background, so the new date is saved at once, whatever the
                // fetch later returns; after a failed fetch, the next check still waits until more
                // than ten days pass again.
                new RetrieveFeedTask().execute();

                editor.putString("lastUpdate",
                        sdf.format(today.getTime()));
                editor.commit();
            }
        }

    }

    public void goToPlay() {
        // Sets TarneebGame's static player count before starting it, then finishes the menu so
        // back does not return here.
        TarneebGame.PLAYERS_COUNT=4;
        startActivity(new Intent(getApplicationContext(), TarneebGame.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Fetches the update feed on a background thread and handles the result on the main thread; no
     * parameters are used.
     */
    class RetrieveFeedTask extends AsyncTask<String, Void, JSONObject> {

        /**
         * Reads the update feed named by the update_url string; null when it can't be read.
         */
        @Override
        protected JSONObject doInBackground(String... arg0) {
            try {
                URL url = new URL(getString(R.string.update_url));
                BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
                StringBuilder feed = new StringBuilder();
                String line;
                // Lines are joined without line breaks, which JSON parsing does not need.
                while ((line = reader.readLine()) != null) {
                    feed.append(line);
                }
                reader.close();
                return new JSONObject(feed.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject val) {

            // Runs on the main thread with the parsed feed or null; null, a missing version key or
            // an unknown package name posts nothing.
            PackageInfo pInfo;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;

                if (val != null) {
                    String updatedVersion = val.getString("version");

                    // Plain string inequality: any difference, including a feed version lower than
                    // the installed one, posts the notice.
                    if (!updatedVersion.equals(version)) {
                        // Posted with id 0, so a repeat replaces the earlier notice instead of
                        // adding another.
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                                getApplicationContext())
                                .setSmallIcon(R.drawable.ic_notification)
                                .setContentTitle("يوجد تحديث للبرنامج")
                                .setContentText("يوجد نسخة على موقع جووجل جديدة");

                        // Gets an instance of the NotificationManager service
                        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        // Builds the notification and issues it.
                        mNotificationManager.notify(0, mBuilder.build());
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * counts as offline.
     */
    public boolean isConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
