/*
 * Loads the native library when the application process starts.
 */
package sr.mfxydmx;

import android.app.Application;

public class CmgameApplication extends Application
{
	@Override
	public void onCreate() 
	{
		
		//加载指定的lib库
		System.loadLibrary("megjb");//只写库名，系统会自动补上lib前缀和.so后缀
		
	}

}
