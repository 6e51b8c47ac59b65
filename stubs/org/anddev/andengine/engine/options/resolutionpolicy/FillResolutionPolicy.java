/*
 * Stand-in for the GLES1 AndEngine (no registry serves it; an engine and renderer are not rebuilt).
 * It draws nothing, but runs the game's code as the engine would. This file:
 * the camera is stretched over the whole view.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
