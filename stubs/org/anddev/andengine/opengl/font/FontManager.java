/*
 * Stand-in for the GLES1 AndEngine (no registry serves it; an engine and renderer are not rebuilt).
 * It draws nothing, but runs the game's code as the engine would. This file:
 * the fonts whose letters are to be loaded into video memory.
 */
package org.anddev.andengine.opengl.font;

import java.util.HashSet;

public class FontManager {
	private final HashSet<Font> mFontsLoaded = new HashSet<Font>();

	/** Returns false when the font was already loaded. */
	public boolean loadFont(final Font pFont) {
		return this.mFontsLoaded.add(pFont);
	}
}
