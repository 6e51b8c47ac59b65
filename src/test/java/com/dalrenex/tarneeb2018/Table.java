package com.dalrenex.tarneeb2018;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.devmazzi.andengine.MazziSprite;
import com.devmazzi.cards.Card;
import com.devmazzi.cards.Color;
import com.devmazzi.cards.Value;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives TarneebGame as a player would: the engine's clock, touches on its view, and the deal. */
final class Table {
    static final String PASS = "\ufeae\ufef3\ufeae\ufee4\ufe97";

    private Table() {
    }

    static ActivityController<TarneebGame> open() {
        ActivityController<TarneebGame> controller = Robolectric.buildActivity(TarneebGame.class).setup();
        run(0);
        return controller;
    }

    /** Lets the engine step for the given seconds of game time. */
    static void run(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** A touch on the game's view at a point of the 600x800 scene. */
    static void touch(TarneebGame game, int action, float x, float y) {
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 600,
                y * view.getHeight() / 800, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(TarneebGame game, MazziSprite sprite) {
        touch(game, MotionEvent.ACTION_DOWN, sprite.getX() + 20, sprite.getY() + 20);
        touch(game, MotionEvent.ACTION_UP, sprite.getX() + 20, sprite.getY() + 20);
    }

    /**
     * Deals every seat a card of each rank band in turn (seat k the cards whose ordinal is k
     * modulo 4), so that nobody asks for a redeal; then seat 0 bids 13 with its button, the
     * computer seats answer, and seat 0 names the trump.
     */
    static void bidThirteenAndNameTrump(TarneebGame game, MazziSprite suitButton) {
        run(0.5);
        Card[][] hands = new Card[4][13];
        for (Card card : Card.values()) {
            hands[card.ordinal() % 4][card.ordinal() / 4] = card;
        }
        deal(game, hands);
        tap(game, game.popup13Sprite);
        run(5);
        tap(game, suitButton);
        run(1.5);
    }

    /** The first card of seat 0 that may be played now, or null while it is not seat 0's turn. */
    static MazziSprite playable(TarneebGame game) {
        if (game.playerTurn == 0 && game.modifierFinished) {
            for (MazziSprite card : game.players.get(0).getCards()) {
                if (card.isTouchable()) {
                    return card;
                }
            }
        }
        return null;
    }

    /** The seat whose card wins a trick led by leader, by the rule: trump, else the lead suit. */
    static int winner(List<MazziSprite> trick, int leader, Color trump) {
        int best = 0;
        for (int i = 1; i < 4; i++) {
            Card card = trick.get(i).getCard();
            Card top = trick.get(best).getCard();
            boolean beats = card.mColor == top.mColor ? card.ordinal() > top.ordinal() : card.mColor == trump;
            if (beats) {
                best = i;
            }
        }
        return (leader + best) % 4;
    }

    /** The cards of one suit from one rank to another. */
    static Card[] suit(Color suit, Value from, Value to) {
        ArrayList<Card> cards = new ArrayList<Card>();
        for (Card card : Card.values()) {
            if (card.mColor == suit && card.mValue.compareTo(from) >= 0 && card.mValue.compareTo(to) <= 0) {
                cards.add(card);
            }
        }
        return cards.toArray(new Card[0]);
    }

    static Card[] hand(Card[]... parts) {
        ArrayList<Card> cards = new ArrayList<Card>();
        for (Card[] part : parts) {
            cards.addAll(Arrays.asList(part));
        }
        return cards.toArray(new Card[0]);
    }

    /**
     * Gives the first seats the listed cards and the other seats 13 each of the rest, every hand
     * sorted as the deal sorts it, and lays them out upright: seat 0's row at the bottom,
     * touchable, and every other card out of the way.
     */
    static void deal(TarneebGame game, Card[]... hands) {
        ArrayList<Card> rest = new ArrayList<Card>(Arrays.asList(Card.values()));
        for (Card[] hand : hands) {
            rest.removeAll(Arrays.asList(hand));
        }
        for (MazziSprite sprite : game.elkrootSprite) {
            sprite.reset();
            sprite.setPosition(-1000, -1000);
            sprite.setTouchable(false);
        }
        for (int seat = 0; seat < 4; seat++) {
            List<Card> hand = seat < hands.length ? Arrays.asList(hands[seat]) : rest.subList(0, 13);
            ArrayList<MazziSprite> cards = game.players.get(seat).getCards();
            cards.clear();
            for (MazziSprite sprite : game.elkrootSprite) {
                if (hand.contains(sprite.getCard())) {
                    cards.add(sprite);
                }
            }
            cards.sort((a, b) -> a.getCard().compareTo(b.getCard()));
            if (seat >= hands.length) {
                hand.clear();
            }
        }
        for (int i = 0; i < game.players.get(0).getCards().size(); i++) {
            game.players.get(0).getCards().get(i).setPosition(i * 44, 700);
            game.players.get(0).getCards().get(i).setTouchable(true);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
