/*
 * Stand-in for the GLES1 AndEngine (no registry serves it; an engine and renderer are not rebuilt).
 * It draws nothing, but runs the game's code as the engine would. This file:
 * the part of the scene that fills the screen.
 */
package org.anddev.andengine.engine.camera;

public class Camera {
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Scene x of a point at pViewX on a view pViewWidth wide. */
	public float toSceneX(final float pViewX, final int pViewWidth) {
		return this.mX + pViewX * this.mWidth / pViewWidth;
	}

	/** Scene y of a point at pViewY on a view pViewHeight high. */
	public float toSceneY(final float pViewY, final int pViewHeight) {
		return this.mY + pViewY * this.mHeight / pViewHeight;
	}
}
