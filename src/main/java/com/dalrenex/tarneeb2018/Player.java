/*
 * Holds one player's state: a screen position, the card sprites in hand, a card Color, several
 * integer flags and counters, and a list of booleans. The constructor stores both lists as given,
 * not copied, so other holders of those lists see the same contents. resetPlayer restores the
 * per-round values and leaves ID, position, cards, type, gambling and la5aa5 alone.
 */
package com.dalrenex.tarneeb2018;

import com.devmazzi.andengine.MazziSprite;
import com.devmazzi.cards.Color;

import java.util.ArrayList;

public class Player {

	int playerID;
	int playerXPos;
	int playerYPos;
	ArrayList<MazziSprite> cards;
	int type;

	int order;
	Color cardType;
	int gambling;
	int la5aa5;
	int friendHelp;
	int canOrder;

	ArrayList<Boolean> haveCards;

	public Player(int playerID, int playerXPos, int playerYPos,
			ArrayList<MazziSprite> cards, int order, Color cardType,
			int type, int gambling, int la5aa5, int friendHelp,
			int canOrder, ArrayList<Boolean> haveCards) {
		this.playerID = playerID;
		this.playerXPos = playerXPos;
		this.playerYPos = playerYPos;
		this.cards = cards;
		this.order = order;
		this.cardType = cardType;
		this.type = type;
		this.gambling = gambling;
		this.la5aa5 = la5aa5;
		this.friendHelp = friendHelp;
		this.canOrder = canOrder;
		this.haveCards = haveCards;

		// resetPlayer relies on indices 0 to 3 existing, which these appends guarantee; entries
		// already in the list stay ahead of them, and a list passed to two players grows to eight.
		this.haveCards.add(true);
		this.haveCards.add(true);
		this.haveCards.add(true);
		this.haveCards.add(true);
	}

	public void resetPlayer() {
		setOrder(1);
		setCardType(null);
		canOrder = 1;
		friendHelp = 0;
		// Uses set rather than add, so the list keeps its size across rounds.
		haveCards.set(0, true);
		haveCards.set(1, true);
		haveCards.set(2, true);
		haveCards.set(3, true);
	}

	public int getPlayerID() {
		return playerID;
	}

	public void setPlayerID(int playerID) {
		this.playerID = playerID;
	}

	public int getPlayerXPos() {
		return playerXPos;
	}

	public void setPlayerXPos(int playerXPos) {
		this.playerXPos = playerXPos;
	}

	public int getPlayerYPos() {
		return playerYPos;
	}

	public void setPlayerYPos(int playerYPos) {
		this.playerYPos = playerYPos;
	}

	public ArrayList<MazziSprite> getCards() {
		return cards;
	}

	public void setCards(ArrayList<MazziSprite> cards) {
		this.cards = cards;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public Color getCardType() {
		return cardType;
	}

	public void setCardType(Color cardType) {
		this.cardType = cardType;
	}

	public int getGambling() {
		return gambling;
	}

	public void setGambling(int gambling) {
		this.gambling = gambling;
	}

	public int getLa5aa5() {
		return la5aa5;
	}

	public void setLa5aa5(int la5aa5) {
		this.la5aa5 = la5aa5;
	}

	public int getFriendHelp() {
		return friendHelp;
	}

	public void setFriendHelp(int friendHelp) {
		this.friendHelp = friendHelp;
	}

	public int getCanOrder() {
		return canOrder;
	}

	public void setCanOrder(int canOrder) {
		this.canOrder = canOrder;
	}

	public ArrayList<Boolean> getHaveCards() {
		return haveCards;
	}

	public void setHaveCards(ArrayList<Boolean> haveCards) {
		this.haveCards = haveCards;
	}

}
