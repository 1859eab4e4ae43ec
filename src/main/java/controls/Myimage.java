/*
 * An image view that, whenever its size changes, sets linear-layout params with the height equal
 * to the new width, so a width of 300 gives a 300 by 300 view.
 */
package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Myimage extends ImageView {

	public Myimage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// keep the image square, based on the width
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
				w, w);
		this.setLayoutParams(layoutParams);
	}

}
