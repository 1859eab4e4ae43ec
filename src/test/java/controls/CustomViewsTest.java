/*
 * Checks that the custom views take their height from the width they are given. Each view is laid
 * out inside a parent of fixed width, and its resulting height is compared. Mybutton gets 150 at
 * width 400 and 200 at width 600, and Myimage gets 300 at width 300. For Myimage1 the minimum
 * height is checked instead.
 */
package controls;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unused.Myimage1;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /** Lays the view out in a vertical LinearLayout of the given width, twice, as a new size asks for a new layout. */
    private static <T extends View> T layOut(T view, int width) {
        LinearLayout parent = new LinearLayout(RuntimeEnvironment.getApplication());
        parent.setOrientation(LinearLayout.VERTICAL);
        // The child fills the parent's width but asks for only 10 px of height, so any larger
        // height must come from the view's own measuring.
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10));
        for (int pass = 0; pass < 2; pass++) {
            parent.requestLayout();
            // An exact width fixes the size the view sees. The 2000 px height is only a tall
            // enough box.
            parent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, width, 2000);
        }
        return view;
    }

    @Test
    public void sizesFollowTheWidth() {
        assertEquals(150, layOut(new Mybutton(RuntimeEnvironment.getApplication(), null), 400).getHeight());
        assertEquals(200, layOut(new Mybutton(RuntimeEnvironment.getApplication(), null), 600).getHeight());
        assertEquals(300, layOut(new Myimage(RuntimeEnvironment.getApplication(), null), 300).getHeight());
        assertEquals(300, layOut(new Myimage1(RuntimeEnvironment.getApplication(), null), 300).getMinimumHeight());
    }
}
