/*
 * Stand-in for the outside card library (no registry serves it), written from its callers: the
 * thirteen ranks, lowest first. The ordinal is the rank's column in the deck texture.
 */
package com.devmazzi.cards;

public enum Value {
	TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE
}
