/*
 * Content background of the knowledge-book popup; it hands the popup and bitmap to
 * TanKuangViewNeiRong and adds no behaviour.
 */
package sr.wxss.view.publicView.ZhiShiZhiShu;

import android.graphics.Bitmap;

import sr.wxss.publicClass.TanKuangView;
import sr.wxss.publicClass.TanKuangViewNeiRong;

/**
 * 知识之书弹窗的内容背景
 */
public class ZhiShiZhiShuNeiRong extends TanKuangViewNeiRong {

    public ZhiShiZhiShuNeiRong(TanKuangView tanKuangView, Bitmap bmp_background) {
        super(tanKuangView, bmp_background);
    }

}
