package com.teltano.sugar;

/**
 * Aliases of the app module's value ids, kept separate from com.teltano.b2.R. Each name must match
 * a defined resource, or compilation fails.
 */
public final class StringIds {
	/**
	 * A bool resource, not a string, so its value can change with locale qualifiers.
	 */
	public static final int traditional_chinese = com.teltano.b2.R.bool.traditional_chinese;
}
