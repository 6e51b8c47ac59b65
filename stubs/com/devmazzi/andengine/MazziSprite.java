/*
 * Stand-in for the outside card library's sprite (no registry serves it), written from its
 * callers: an engine sprite that knows its card and whether the player may touch it.
 */
package com.devmazzi.andengine;

import com.devmazzi.cards.Card;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class MazziSprite extends Sprite {
	private final Card mCard;
	private boolean mTouchable;

	public MazziSprite(final float pX, final float pY, final TextureRegion pTextureRegion, final Card pCard,
			final boolean pTouchable) {
		super(pX, pY, pTextureRegion);
		this.mCard = pCard;
		this.mTouchable = pTouchable;
	}

	public Card getCard() {
		return this.mCard;
	}

	public boolean isTouchable() {
		return this.mTouchable;
	}

	public void setTouchable(final boolean pTouchable) {
		this.mTouchable = pTouchable;
	}

	/** Shows another region, such as the card's face or its back; nothing is drawn, so it is not kept. */
	public void setTextureRegion(final TextureRegion pTextureRegion) {
	}
}
