/*
 * Stand-in for the GLES1 AndEngine (no registry serves it; an engine and renderer are not rebuilt).
 * It draws nothing, but runs the game's code as the engine would. This file:
 * an entity showing a region of a texture, which can be a touch area of the scene.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	private final float mWidth;
	private final float mHeight;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TextureRegion pTextureRegion) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Whether the scene point lies on this sprite, scaled about its centre (rotation aside). */
	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - (this.getX() + this.mWidth / 2)) <= this.mWidth * this.getScale() / 2
				&& Math.abs(pY - (this.getY() + this.mHeight / 2)) <= this.mHeight * this.getScale() / 2;
	}

	/** Returns true when this sprite takes the touch, so that no area behind it gets it. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
