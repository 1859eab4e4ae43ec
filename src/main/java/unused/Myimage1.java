/*
 * An ImageView whose minimum height follows its width on each size change, with a static count of
 * those changes.
 */
package unused;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Myimage1 extends ImageView {

    public Myimage1(Context context, AttributeSet attr)
    {
        super(context, attr);
    }

    private static int counter = 0;

    @Override
    protected void onSizeChanged(int w, int h, int wold, int hold) {
        counter++;
        this.setMinimumHeight(w);
    }
}
