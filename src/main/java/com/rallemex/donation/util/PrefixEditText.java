/*
 * Draws the view's tag string as a prefix left of the entered text: on the first measure it widens
 * the left padding by the tag's rendered width, and every draw paints the tag at the original
 * padding on the first line's baseline. The tag must be a String set before the first measure,
 * since a null tag throws in calculatePrefix.
 */
package com.rallemex.donation.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field that draws its tag as a fixed prefix in front of the entered text.
 */
public class PrefixEditText extends TextInputEditText {

	public PrefixEditText(@NonNull Context context) {
		super(context);
	}

	public PrefixEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public PrefixEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	/**
	 * -1 marks the padding as not yet adjusted; afterwards it holds the left compound padding from
	 * before the prefix width was added, and onDraw uses it as the prefix's x.
	 */
	float mOriginalLeftPadding = -1;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		calculatePrefix();
	}

	private void calculatePrefix() {
		// Runs once so later measures do not add the width again; e.g. a tag "+88" with glyph
		// widths 8, 9 and 9 px and 16 px original padding sets the left padding to 42.
		if (mOriginalLeftPadding == -1) {
			String prefix = (String) getTag();
			float[] widths = new float[prefix.length()];
			getPaint().getTextWidths(prefix, widths);
			float textWidth = 0;
			for (float w : widths) {
				textWidth += w;
			}
			mOriginalLeftPadding = getCompoundPaddingLeft();
			setPadding((int) (textWidth + mOriginalLeftPadding), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		String prefix = (String) getTag();
		canvas.drawText(prefix, mOriginalLeftPadding, getLineBounds(0, null), getPaint());
	}

}
