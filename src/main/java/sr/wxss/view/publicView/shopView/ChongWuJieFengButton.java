/*
 * A ViewButton whose hit test undoes the button scaling before comparing bounds: the touch point
 * is scaled about the chongWuList.tanKuangView origin by 1/MainActivity.buttonAdaptScale. With
 * origin x 100, scale 2 and touch x 300, the test uses x 200.
 */
package sr.wxss.view.publicView.shopView;

import android.graphics.Bitmap;

import sr.mfxydmx.MainActivity;
import sr.wxss.publicClass.ViewButton;

public class ChongWuJieFengButton extends ViewButton {

    public ChongWuList chongWuList;
    public ChongWuJieFengButton(Bitmap bmp_bg, ChongWuList chongWuList) {
        super(bmp_bg);
        this.chongWuList=chongWuList;
    }

    @Override
    public boolean isBeTouched(float x, float y) {
        float x_butt=chongWuList.tanKuangView.weizhix+(x-chongWuList.tanKuangView.weizhix)/ MainActivity.buttonAdaptScale;
        float y_butt=chongWuList.tanKuangView.weizhiy+(y-chongWuList.tanKuangView.weizhiy)/ MainActivity.buttonAdaptScale;
        // The comparisons are strict, so a touch exactly on an edge misses.
        if (x_butt > weizhix && x_butt < weizhix + width&& y_butt > weizhiy && y_butt < weizhiy + height) {
            return true;
        }
        return false;
    }
}
