/*
 * An image button that, whenever its size changes, replaces its layout params with linear-layout
 * params whose height is 37.5% of the new width, capped at 200.
 */
package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class Mybutton extends ImageButton {

	public Mybutton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// height follows the width, capped at 200
		int newheight = (int) (w * 0.375);
		// For example, a width of 400 gives 150, while a width of 640 gives 240, which is lowered
		// to 200.
		if ( newheight > 200) {
			newheight = 200;
		}

		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
				w, newheight);
		this.setLayoutParams(layoutParams);
	}

}
