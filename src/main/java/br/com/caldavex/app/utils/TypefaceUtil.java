/*
 * Font helpers that replace a static Typeface field with a font loaded from assets, set one
 * TextView's font from an asset path, and shrink text size as content grows. The replacement
 * relies on reflection over Typeface's declared fields, and its failures are only logged. The size
 * helper converts sp to pixels and back before applying the size.
 */
package br.com.caldavex.app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.reflect.Field;

public final class TypefaceUtil {

	private static final String TAG = "TypefaceUtil";

	/**
	 * Asset paths for the bundled fonts, meant to be passed to change or override.
	 */
	public static final class Fonts {

		public static final class Frutiger {

			/**
			 * Path to font
			 */
			public static final String REGULAR = "fonts/frutiger_roman.ttf";

			/**
			 * Path to font
			 */
			public static final String ITALIC = "fonts/frutiger_italic.otf";

			/**
			 * Path to font
			 */
			public static final String BOLD = "fonts/frutiger_bold.ttf";
		}
	}


	/**
	 * Looks up the named static field on Typeface and stores the asset font in it, so later reads
	 * of that field get the custom font; a missing asset or field is logged, not thrown.
	 */
	public static void override(final Context context, final String defaultFontNameToOverride,
	                            final String customFontFileNameInAssets) {

		try {
			final Typeface customFontTypeface = Typeface.createFromAsset(context
					.getAssets(), customFontFileNameInAssets);

			final Field defaultFontTypefaceField = Typeface.class.getDeclaredField
					(defaultFontNameToOverride);

			defaultFontTypefaceField.setAccessible(true);
			// The target is null because the field is static.
			defaultFontTypefaceField.set(null, customFontTypeface);

		} catch (final Exception e) {
			DebugUtil.e(TAG, e);
			DebugUtil.e(TAG, String.format("Can not set custom font %s instead of %s",
					customFontFileNameInAssets, defaultFontNameToOverride));
		}
	}

	/**
	 * Loads a new Typeface from the asset on every call.
	 */
	public static void change(final TextView textView, final String path) {
		textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), path));
	}

	public static void textSizeHelper(final Context context, final TextView textView,
	                                  final int length, int range) {

		// Integer division counts the full blocks of range characters, and range must be non-zero;
		// with a length below range, nothing changes.
		final int charsLen = length / range;

		if (charsLen > 0) {

			final DisplayMetrics dm = context.getResources().getDisplayMetrics();

			// Starts at 22 sp and subtracts 20% per block, with a floor of 14 sp: one block gives
			// 17.6 sp, while two give 13.2, which is clamped to 14.
			final float resize = 22 * (1 - (0.2F * charsLen));

			int pixel;

			if (resize < 14) {
				pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm);
			} else {
				pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resize, dm);
			}
			// setTextSize(float) takes sp, so the pixel value is converted back; the int cast
			// drops fractional pixels on the way.
			textView.setTextSize(pixelsToSp(context, pixel));
		}
	}

	/**
	 * Converts device specific pixels to sp.
	 */
	public static float pixelsToSp(final Context context, final float px) {
		final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return px / metrics.scaledDensity;
	}
}
