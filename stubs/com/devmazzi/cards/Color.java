/*
 * Stand-in for the outside card library (no registry serves it), written from its callers: the
 * four suits. The ordinal is the suit's row in the deck texture and TarneebGame's suit index.
 */
package com.devmazzi.cards;

public enum Color {
	CLUB, HEART, SPADE, DIAMOND
}
