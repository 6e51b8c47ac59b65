/*
 * Robolectric tests that play TarneebGame through a bid, naming trump, a trick, a whole round, the
 * end of a game and the back dialog. Each test opens the game through Table and moves it on with
 * Table.run between taps and touches. It then checks the game's public fields, a few of its
 * private texts read by name, and the activity intents recorded by the shadow. Settings are
 * written before Table.open, because the game reads them when it opens.
 */
package com.dalrenex.tarneeb2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import com.devmazzi.andengine.MazziSprite;
import com.devmazzi.cards.Color;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TarneebGameTest {

    private static String text(TarneebGame game, String name) {
        // The field is named by a string, so renaming it in TarneebGame breaks these tests when
        // they run, not when they compile.
        return Table.<ChangeableText>field(game, name).getText();
    }

    /** Stores a value on the settings screen's preferences, which the next game reads. */
    private static void setting(String key, int value) {
        // commit() writes at once, so the value is stored before the test opens the game.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putInt(key, value).commit();
    }

    private static void assertStarted(TarneebGame game, Class<?> screen) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second check for
        // the same start would find null.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void seatZeroBidsAndNamesTrumpWhileTheComputerSeatsBidThroughChooseGame() {
        TarneebGame game = Table.open().get();
        Table.run(0.5);
        // Tapping the 13 popup makes seat 0's bid, which then shows in seat 0's score text.
        Table.tap(game, game.popup13Sprite);
        assertFalse(game.popup13Sprite.isVisible());
        assertEquals("13", text(game, "mPlayer1ScoreText"));
        Table.run(5);
        // Nobody can outbid 13: each computer seat passes in turn, then seat 0 is asked for trump.
        for (String seat : new String[] {"mPlayer2ScoreText", "mPlayer3ScoreText", "mPlayer4ScoreText"}) {
            assertEquals(Table.PASS, text(game, seat));
        }
        assertTrue(game.popupHSprite.isVisible());
        Table.tap(game, game.popupHSprite);
        Table.run(1.5);
        assertFalse(game.popupHSprite.isVisible());
        assertEquals(Color.HEART, TarneebGame.orderType);
        assertEquals(0, game.playerMaxIndex);
        assertEquals(13, game.playerMaxOrder);
        assertEquals("\u2665 \ufe94\ufe92\ufedb", text(game, "mGameText"));
        assertNotNull(Table.playable(game));
    }

    /** Lets the computer seats answer seat 0's lead and checks who takes the trick. */
    private static void assertTrickGoesToTheWinner(TarneebGame game, MazziSprite lead) {
        // A played card moves to the table spot at (270, 470), and the hand drops from 13 to 12.
        assertSame(lead, game.playedCards.get(0));
        assertEquals(270, lead.getX(), 0);
        assertEquals(470, lead.getY(), 0);
        assertEquals(12, game.players.get(0).getCards().size());
        Table.run(1);
        ArrayList<MazziSprite> trick = new ArrayList<MazziSprite>(game.playedCards);
        assertEquals(4, trick.size());
        // Table.winner works out the trick's winner from seat 0's lead and the trump suit.
        int winner = Table.winner(trick, 0, TarneebGame.orderType);
        assertEquals(winner, game.playerTurn);
        // Even seats score for players1Score and odd seats for players2Score; if seat 3 wins, 3 %
        // 2 = 1, so players2Score becomes 1.
        assertEquals(winner % 2 == 0 ? 1 : 0, game.players1Score);
        assertEquals(winner % 2 == 0 ? 0 : 1, game.players2Score);
        // Two more seconds clear the trick, which hides the lead card and takes it off the table.
        Table.run(2);
        assertFalse(lead.isVisible());
        assertFalse(game.playedCards.contains(lead));
    }

    @Test
    public void aCardTappedTwiceIsPlayedAndTheTrickGoesToItsWinner() {
        TarneebGame game = Table.open().get();
        Table.bidThirteenAndNameTrump(game, game.popupSSprite);
        MazziSprite lead = Table.playable(game);
        Table.tap(game, lead);
        // The first tap only raises the card to y 600; nothing is played until the second tap.
        assertEquals(600, lead.getY(), 0);
        assertTrue(game.playedCards.isEmpty());
        Table.tap(game, lead);
        assertTrickGoesToTheWinner(game, lead);
    }

    @Test
    public void inDragModeACardDroppedOnTheTableIsPlayedAndOneDroppedElsewhereGoesBack() {
        // With dragItem set to 1, a card is played by dragging it instead of by two taps.
        setting("dragItem", 1);
        TarneebGame game = Table.open().get();
        Table.bidThirteenAndNameTrump(game, game.popupDSprite);
        MazziSprite lead = Table.playable(game);
        float x = lead.getX();
        // The touch starts 20 pixels inside the card's left edge, level with the hand row at y
        // 700.
        Table.touch(game, MotionEvent.ACTION_DOWN, x + 20, 720);
        Table.touch(game, MotionEvent.ACTION_MOVE, 300, 780);
        // A drop at y 780 is below the table, so the card goes back.
        Table.touch(game, MotionEvent.ACTION_UP, 300, 780);
        Table.run(0.5);
        // Back in seat 0's row, which the game re-lays a few pixels from where the deal put it.
        assertTrue(game.playedCards.isEmpty());
        assertEquals(x, lead.getX(), 5);
        assertEquals(700, lead.getY(), 0);

        Table.touch(game, MotionEvent.ACTION_DOWN, x + 20, 720);
        Table.touch(game, MotionEvent.ACTION_MOVE, 300, 400);
        Table.touch(game, MotionEvent.ACTION_UP, 300, 400);
        assertTrickGoesToTheWinner(game, lead);
    }

    /** The cards that the six-card shuffle takes when it draws n of them at one index of the deck. */
    private static List<MazziSprite> takenAt(List<MazziSprite> deck, int index, int n) {
        // Copies the deck and takes n cards, each one at the same index, wrapping it with % over
        // the shrinking rest. Example: with index 50 and n = 6 it takes deck[50] and deck[51],
        // then 50 % 50 = 0 takes deck[0], then deck[1], deck[2] and deck[3].
        ArrayList<MazziSprite> rest = new ArrayList<MazziSprite>(deck);
        ArrayList<MazziSprite> taken = new ArrayList<MazziSprite>();
        for (int i = 0; i < n; i++) {
            taken.add(rest.remove(index % rest.size()));
        }
        return taken;
    }

    @Test
    public void aRoundEndScoresTheBiddersAddsAnOrderOpensGameResultsAndComingBackDealsAgain() {
        // Seat 1 plays the second character, who deals with the six-card shuffle.
        setting("player0", 1);
        ActivityController<TarneebGame> controller = Table.open();
        TarneebGame game = controller.get();
        Table.bidThirteenAndNameTrump(game, game.popupCSprite);
        // The limit of 1000 steps stops the loop if the round never opens a screen; each step
        // plays whatever card is playable and waits 0.1 seconds.
        for (int step = 0; step < 1000 && shadowOf(game).peekNextStartedActivity() == null; step++) {
            MazziSprite card = Table.playable(game);
            if (card != null) {
                Table.tap(game, card);
                Table.tap(game, card);
            }
            Table.run(0.1);
        }
        assertStarted(game, GameResults.class);
        // GameResults gets the same list object, not a copy.
        assertSame(game.orderArrayList, GameResults.orders);
        assertNotNull(GameResults.adView);
        assertEquals(1, game.orderArrayList.size());
        Order order = game.orderArrayList.get(0);
        assertEquals(13, order.getOrder());
        assertEquals("♣", order.getTarneeb());
        // Bidding 13 and taking all 13 scores 26; falling short costs 16 and the others add theirs.
        int theirs = game.players2Score;
        boolean made = theirs == 0;
        assertEquals(made ? "\u2714" : "\u2718", order.getWinOrLose());
        assertEquals(made ? 26 : -16, order.getWe());
        assertEquals(theirs, order.getThem());

        // The copy keeps the old card order for checking the next deal.
        ArrayList<MazziSprite> deck = new ArrayList<MazziSprite>(game.elkrootSprite);
        // This round trip through the lifecycle stands for coming back from GameResults, which
        // deals again.
        controller.pause().stop().restart().start().resume();
        Table.run(0.5);
        // Each block of 13 takes six cards at one index of the old order and seven drawn apart; the
        // last block is what is left.
        for (int i = 0; i < 3; i++) {
            // Seats 2, 3 and 0 get the first three blocks.
            List<MazziSprite> hand = game.players.get((1 + i) % 4).getCards();
            boolean six = false;
            boolean thirteen = false;
            for (int index = 0; index < 52; index++) {
                six |= hand.containsAll(takenAt(deck, index, 6));
                thirteen |= hand.containsAll(takenAt(deck, index, 13));
            }
            // Each hand holds six cards taken at one index, but not thirteen taken that way.
            assertTrue(six && !thirteen);
            // Taking the hand out of the deck leaves the cards that the next block draws from.
            deck.removeAll(hand);
        }
        // The round score starts again at 0, and the running total keeps the last round's points.
        assertEquals("0", text(game, "score1"));
        assertEquals(Integer.toString(order.getWe()), text(game, "scoreTotal1"));
        for (Player player : game.players) {
            assertEquals(13, player.getCards().size());
        }
        // Seat 1 deals this round, so it bids first.
        assertEquals(1, game.playerTurn);
        // Seat 1's text no longer reads 0, so seat 1 has already bid.
        assertFalse("0".equals(text(game, "mPlayer2ScoreText")));
    }

    @Test
    public void aTeamReachingTheWinValueEndsTheGameOnResults() {
        setting("winValue", 9);
        TarneebGame game = Table.open().get();
        Table.run(0.5);
        // Sets the end of a round by hand: seat 1 bid 8, and their team took 9 tricks, which
        // reaches the win value of 9.
        game.playerMaxIndex = 1;
        game.playerMaxOrder = 8;
        game.players1Score = 4;
        game.players2Score = 9;
        game.el3abJdede();
        assertEquals("\uFE95\uFEAE\uFEB4\uFEA7", text(game, "winnerText"));
        // The results screen opens only after two seconds, and the game then finishes.
        Table.run(2);
        assertStarted(game, Results.class);
        assertSame(game.orderArrayList, Results.orders);
        assertEquals(9, game.orderArrayList.get(0).getThem());
        assertTrue(game.isFinishing());
    }

    @Test
    public void answeringYesToTheBackDialogOpensResultsWithTheGamesOrders() {
        TarneebGame game = Table.open().get();
        game.onBackPressed();
        // onBackPressed shows the confirm dialog; clicking its positive button answers yes.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Table.run(0);
        assertStarted(game, Results.class);
        assertSame(game.orderArrayList, Results.orders);
        assertTrue(game.isFinishing());
    }
}
