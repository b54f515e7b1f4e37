/*
 * Draws a full-screen black overlay whose alpha, currentValue, moves one speedValue step per
 * myDraw call while isStartAnim is set, clamping at minValue or maxValue. startAnim ignores calls
 * during a fade and picks the direction from the end it is at: from 0 the values go 20, 40 … 160,
 * then clamp to 180 on the ninth frame; from 180 it steps -20 back to 0.
 */
package sr.wxss.view.publicView.maskView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.mfxydmx.MainActivity;

public class MaskView {
    public int currentValue=0;
    public int speedValue=30;
    public boolean isStartAnim=false;

    public int maxValue=180;
    public int minValue=0;

    public void myDraw(Canvas canvas,Paint paint)
    {
        paint.setColor(Color.BLACK);
        paint.setAlpha(currentValue);
        canvas.drawRect(0,0,MainActivity.screenW,MainActivity.screenH,paint);
        // Restores full opacity so later draws with the same Paint are not faded.
        paint.setAlpha(255);
        if(isStartAnim)
        {
            if(currentValue+speedValue>=maxValue)
            {
                currentValue=maxValue;
                isStartAnim=false;
            }
            else if(currentValue+speedValue<=minValue)
            {
                currentValue=minValue;
                isStartAnim=false;
            }
            else
            {
                currentValue+=speedValue;
            }
        }
    }

    public void startAnim()
    {
        if(!isStartAnim)
        {
            isStartAnim=true;
            if(currentValue==minValue)
            {
                speedValue=20;
            }
            else if(currentValue==maxValue)
            {
                speedValue=-20;
            }
        }
    }
}
