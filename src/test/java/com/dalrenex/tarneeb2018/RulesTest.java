package com.dalrenex.tarneeb2018;

import static com.dalrenex.tarneeb2018.Table.hand;
import static com.dalrenex.tarneeb2018.Table.suit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.devmazzi.andengine.MazziSprite;
import com.devmazzi.cards.Card;
import com.devmazzi.cards.Color;
import com.devmazzi.cards.Value;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * A game past its first deal in which seat 0 holds the top bid with the given trump and the
     * seats hold the given hands.
     */
    private static TarneebGame table(Color trump, Card[]... hands) {
        TarneebGame game = Table.open().get();
        Table.run(0.5);
        game.hideOrderSprites();
        Table.deal(game, hands);
        TarneebGame.orderType = trump;
        game.playerMaxIndex = 0;
        game.playerMaxOrder = 7;
        return game;
    }

    /** Seat 0 leads its one card, and each computer seat answers with its one. */
    private static TarneebGame lastTrick(Color trump, Card... cards) {
        TarneebGame game = table(trump, new Card[] {cards[0]}, new Card[] {cards[1]}, new Card[] {cards[2]},
                new Card[] {cards[3]});
        game.modifierFinished = true;
        MazziSprite lead = game.players.get(0).getCards().get(0);
        Table.tap(game, lead);
        Table.tap(game, lead);
        Table.run(3);
        return game;
    }

    @Test
    public void theTrickGoesToTheHighestOfTheLeadSuitOrTheHighestTrump() {
        // Clubs led, nobody ruffs: the partner's king takes it; the ace of another suit does not.
        TarneebGame game = lastTrick(Color.HEART, Card.CLUB_FIVE, Card.CLUB_NINE, Card.CLUB_KING, Card.DIAMOND_ACE);
        assertEquals(2, game.playerTurn);
        assertEquals(1, game.players1Score);
        assertEquals(0, game.players2Score);

        // A trump takes the trick over the led ace.
        game = lastTrick(Color.HEART, Card.CLUB_ACE, Card.CLUB_TWO, Card.CLUB_THREE, Card.HEART_TWO);
        assertEquals(3, game.playerTurn);
        assertEquals(1, game.players2Score);

        // A later, lower trump does not take it from an earlier, higher one.
        game = lastTrick(Color.HEART, Card.CLUB_ACE, Card.HEART_FOUR, Card.CLUB_TWO, Card.HEART_THREE);
        assertEquals(1, game.playerTurn);
        assertEquals(1, game.players2Score);
        assertEquals(0, game.players1Score);
    }

    /** Seat 3 leads from two clubs, so that seat 0, holding the given cards, answers. */
    private static TarneebGame clubsLedTo(Card... seatZero) {
        TarneebGame game = table(Color.SPADE, seatZero, new Card[] {Card.SPADE_TWO, Card.DIAMOND_FIVE},
                new Card[] {Card.DIAMOND_THREE, Card.DIAMOND_FOUR}, new Card[] {Card.CLUB_KING, Card.CLUB_ACE});
        game.playerTurn = 3;
        game.whatToPlay(game.players.get(3).getCards());
        Table.run(0.5);
        return game;
    }

    @Test
    public void seatZeroMustFollowTheLeadSuitUnlessItHasNone() {
        TarneebGame game = clubsLedTo(Card.CLUB_TWO, Card.HEART_ACE);
        MazziSprite club = game.players.get(0).getCards().get(0);
        MazziSprite heart = game.players.get(0).getCards().get(1);
        assertTrue(club.isTouchable());
        assertFalse(heart.isTouchable());
        Table.tap(game, heart);
        Table.tap(game, heart);
        assertEquals(1, game.playedCards.size());
        Table.tap(game, club);
        Table.tap(game, club);
        assertEquals(club, game.playedCards.get(1));

        // Void in clubs: any card may be played.
        game = clubsLedTo(Card.DIAMOND_TWO, Card.HEART_ACE);
        assertTrue(game.players.get(0).getCards().get(0).isTouchable());
        assertTrue(game.players.get(0).getCards().get(1).isTouchable());
    }

    @Test
    public void aComputerSeatWithoutAWinnerLeadsItsShortestSideSuit() {
        // Seat 3 has no club and no card that is sure to win; hearts are its shortest side suit.
        TarneebGame game = table(Color.DIAMOND, new Card[] {Card.HEART_KING},
                new Card[] {Card.HEART_ACE, Card.SPADE_ACE}, new Card[] {Card.SPADE_KING},
                hand(suit(Color.HEART, Value.TWO, Value.THREE), suit(Color.SPADE, Value.TWO, Value.SIX)));
        game.playerTurn = 3;
        game.whatToPlay(game.players.get(3).getCards());
        assertEquals(Card.HEART_TWO, game.playedCards.get(0).getCard());
        assertEquals(Color.HEART, game.players.get(3).getCardType());
    }

    /** Ends a round in which the given seat bid and the two teams took the given tricks. */
    private static Order score(TarneebGame game, int bidder, int bid, int ourTricks, int theirTricks) {
        game.playerMaxIndex = bidder;
        game.playerMaxOrder = bid;
        game.players1Score = ourTricks;
        game.players2Score = theirTricks;
        game.el3abJdede();
        return game.orderArrayList.get(game.orderArrayList.size() - 1);
    }

    private static void assertOrder(Order order, int collect, String winOrLose, int we, int them) {
        assertEquals(collect, order.getCollect());
        assertEquals(winOrLose, order.getWinOrLose());
        assertEquals(we, order.getWe());
        assertEquals(them, order.getThem());
    }

    @Test
    public void aMadeBidAddsTheTricksAFailedOneCostsTheBidAndThirteenCountsDouble() {
        TarneebGame game = Table.open().get();
        game.winValue = 1000;
        TarneebGame.orderType = Color.SPADE;
        Order made = score(game, 0, 9, 10, 3);
        assertEquals(9, made.getOrder());
        assertEquals("نحن", made.getPlayer());
        assertEquals("♠", made.getTarneeb());
        assertOrder(made, 10, "\u2714", 10, 0);
        // The bidders lose their bid and the others add the tricks they took.
        assertOrder(score(game, 2, 9, 7, 6), 7, "\u2718", 1, 6);
        assertEquals("هم", score(game, 1, 13, 0, 13).getPlayer());
        assertOrder(game.orderArrayList.get(2), 26, "\u2714", 1, 32);
        assertOrder(score(game, 3, 8, 0, 13), 16, "\u2714", 1, 48);
        assertOrder(score(game, 0, 13, 12, 1), 16, "\u2718", -15, 49);
        assertEquals(5, game.orderArrayList.size());
    }

    @Test
    public void whenAllPassOrSeatZeroAsksForARedealNothingIsScoredAndTheNextDealerBidsFirst() {
        ActivityController<TarneebGame> controller = Table.open();
        TarneebGame game = controller.get();
        Table.run(0.5);
        // Each computer seat holds one jack among low cards, so each passes.
        Table.deal(game,
                hand(suit(Color.CLUB, Value.QUEEN, Value.ACE), suit(Color.HEART, Value.QUEEN, Value.ACE),
                        suit(Color.SPADE, Value.QUEEN, Value.ACE), suit(Color.DIAMOND, Value.JACK, Value.ACE)),
                hand(suit(Color.CLUB, Value.TWO, Value.SIX), new Card[] {Card.CLUB_JACK},
                        suit(Color.DIAMOND, Value.TWO, Value.EIGHT)),
                hand(suit(Color.HEART, Value.TWO, Value.SIX), new Card[] {Card.HEART_JACK},
                        suit(Color.CLUB, Value.SEVEN, Value.TEN), suit(Color.DIAMOND, Value.NINE, Value.TEN),
                        new Card[] {Card.SPADE_TWO}),
                hand(suit(Color.SPADE, Value.THREE, Value.JACK), suit(Color.HEART, Value.SEVEN, Value.TEN)));
        Table.tap(game, game.popupPSprite);
        assertEquals(Table.PASS, Table.<ChangeableText>field(game, "mPlayer1ScoreText").getText());
        assertNull(shadowOf(game).getNextStartedActivity());
        Table.run(4.5);
        for (String text : new String[] {"mPlayer2ScoreText", "mPlayer3ScoreText", "mPlayer4ScoreText"}) {
            assertEquals(Table.PASS, Table.<ChangeableText>field(game, text).getText());
        }
        Intent results = shadowOf(game).getNextStartedActivity();
        assertEquals(GameResults.class.getName(), results.getComponent().getClassName());
        assertTrue(game.orderArrayList.isEmpty());

        controller.pause().stop().restart().start().resume();
        Table.run(0.5);
        assertEquals(1, game.playerTurn);
        assertEquals(13, game.players.get(1).getCards().size());
        assertFalse(game.popupPSprite.isVisible());

        // Seat 0 without a jack, queen, king or ace is offered the redeal button.
        game = Table.open().get();
        Table.run(0.5);
        game.hideOrderSprites();
        Table.deal(game, hand(suit(Color.CLUB, Value.TWO, Value.TEN), suit(Color.HEART, Value.TWO, Value.FIVE)));
        game.showOrderList();
        Table.tap(game, game.popupFSprite);
        assertEquals("\ufeb6\ufef3\ufeae\ufed3", Table.<ChangeableText>field(game, "mPlayer1ScoreText").getText());
        Table.run(1.5);
        results = shadowOf(game).getNextStartedActivity();
        assertEquals(GameResults.class.getName(), results.getComponent().getClassName());
        assertTrue(game.orderArrayList.isEmpty());
    }
}
