package app.util;

/**
 * Swallows its argument, so a value can be marked as used without any effect.
 */
public class Sink {
	public static void consume(Object o) {
		// Intentionally does nothing.
	}
}
