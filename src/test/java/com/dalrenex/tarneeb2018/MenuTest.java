/*
 * Checks the launcher menu under Robolectric: its start, settings and more buttons, the game that
 * start opens, and the update check the menu runs when it starts. Before each test, a loopback
 * HTTP server answers at update_url's port and path with a JSON version taken from feedVersion and
 * counts its requests, and AsyncTasks are set to run inline. After each test the server is
 * stopped. Tests set feedVersion or the network state first, then build the menu and read the
 * requests, the stored lastUpdate, the notifications and the started activities.
 */
package com.dalrenex.tarneeb2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer feed;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile; a test
     * must set it before building the menu.
     */
    private volatile String feedVersion = "1.0";
    /**
     * The handler increments this away from the test thread, hence the atomic type.
     */
    private final AtomicInteger feedRequests = new AtomicInteger();

    /** Serves the update feed that update_url names, on this machine. */
    @Before
    public void serveTheUpdateFeed() throws IOException {
        // Only the port and path of update_url are used, and the server always binds the loopback
        // address, so the menu's requests reach it only if the URL names this machine.
        Uri url = Uri.parse(app.getString(R.string.update_url));
        feed = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
        feed.createContext(url.getPath(), exchange -> {
            feedRequests.incrementAndGet();
            // The body is the one-field object {"version": feedVersion}, and its byte length is
            // sent as a fixed content length.
            byte[] body = ("{\"version\": \"" + feedVersion + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        feed.start();
        // The update check runs as soon as it is started, so each test sees it end.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopTheFeed() {
        // A delay of 0 closes the server at once, which frees the port for the next test's
        // @Before.
        feed.stop(0);
    }

    /** The README's start command runs this: the launcher's menu, then the game it opens. */
    @Test
    public void launcherMenuOpensTheGameWhichDealsAndAsksSeatZeroToBid() {
        // The package's launcher intent, so the menu is built as a home-screen launch would build
        // it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.dalrenex.tarneeb2018");
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // A 320px wide screen: buttons 266 wide at 738:226, the logo 266 wide at 1080:456.
        assertSize(menu, R.id.logoImage, 266, 112);
        assertSize(menu, R.id.startImage, 266, 81);
        assertSize(menu, R.id.settingsImage, 266, 81);
        assertSize(menu, R.id.moreImage, 266, 81);

        // With Robolectric's default network state, start opens the game and finishes the menu.
        menu.findViewById(R.id.startImage).performClick();
        Intent play = shadowOf(menu).getNextStartedActivity();
        assertEquals(TarneebGame.class.getName(), play.getComponent().getClassName());
        assertTrue(menu.isFinishing());

        ActivityController<TarneebGame> controller = Robolectric.buildActivity(TarneebGame.class, play).setup();
        TarneebGame game = controller.get();
        assertTrue(game.getApplication() instanceof MainApplicationClass);
        // Half a second of game time, idled through the main looper, lets the deal complete.
        Table.run(0.5);
        for (Player player : game.players) {
            assertEquals(13, player.getCards().size());
        }
        // Both the 13 bid button and the pass button are shown and touchable, which is the bid
        // prompt for seat 0.
        assertTrue(game.popup13Sprite.isVisible() && game.popup13Sprite.isTouchable());
        assertTrue(game.popupPSprite.isVisible() && game.popupPSprite.isTouchable());
        System.out.println("Tarneeb started from its menu: seat 0 holds 13 cards and is asked to bid.");
    }

    /**
     * Compares the layout parameters the menu sets, not sizes measured after layout.
     */
    private static void assertSize(MainActivity menu, int id, int width, int height) {
        ImageView image = (ImageView) menu.findViewById(id);
        assertEquals(width, image.getLayoutParams().width);
        assertEquals(height, image.getLayoutParams().height);
    }

    @Test
    public void moreOpensTheStorePageAndSettingsOpensTheSettingsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.moreImage).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());

        menu.findViewById(R.id.settingsImage).performClick();
        Intent settings = shadowOf(menu).getNextStartedActivity();
        assertEquals(Settings.class.getName(), settings.getComponent().getClassName());
        // Unlike start, settings leaves the menu running beneath it.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void withoutANetworkTheStartImageAlertsAndNothingIsChecked() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the menu is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.startImage).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("عليك الاتصال بالانترنت", shadowOf(alert).getMessage().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
        // No request reached the feed and no check date was stored, so the update check never ran.
        assertEquals(0, feedRequests.get());
        assertFalse(app.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("lastUpdate"));
    }

    /**
     * Builds the menu once and idles the main looper, so the inline update check and anything it
     * posted back run before the asserts. A first start makes exactly one request and stores
     * lastUpdate.
     */
    private List<Notification> notificationsAfterTheFirstStart() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Table.run(0);
        assertEquals(1, feedRequests.get());
        assertTrue(app.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("lastUpdate"));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void aFeedWithAnotherVersionPostsTheUpdateNotification() {
        // A feed version of 1.1, unlike the default 1.0, gets one notification posted.
        feedVersion = "1.1";
        List<Notification> posted = notificationsAfterTheFirstStart();
        assertEquals(1, posted.size());
        assertEquals("يوجد تحديث للبرنامج", shadowOf(posted.get(0)).getContentTitle().toString());
    }

    @Test
    public void aFeedWithTheInstalledVersionPostsNothing() {
        // feedVersion stays at 1.0: the check still runs once but posts nothing.
        assertTrue(notificationsAfterTheFirstStart().isEmpty());
    }

    @Test
    public void anUnreadableCheckDateChecksAgainAndIsWrittenAnew() throws ParseException {
        SharedPreferences settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Stores a check date in a dot-separated form, not the form the menu writes.
        settings.edit().putString("lastUpdate", "14.06.2015").commit();
        assertTrue(notificationsAfterTheFirstStart().isEmpty());
        // Throws ParseException, and so fails the test, unless the check replaced the stored value
        // with one in yyyy/MM/dd HH:mm:ss form.
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(settings.getString("lastUpdate", ""));
    }
}
