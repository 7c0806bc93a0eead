// Stand-in for me.relex:photodraweeview (not served by any registry): a plain ImageView, without
// pinch zoom. The app only binds it from a layout.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoDraweeView extends ImageView {

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
