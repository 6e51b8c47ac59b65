/*
 * Stand-in for the GLES1 AndEngine (no registry serves it; an engine and renderer are not rebuilt).
 * It draws nothing, but runs the game's code as the engine would. This file:
 * something the engine calls on every step.
 */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
