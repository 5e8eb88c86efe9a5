// Stand-in for the JPush push SDK (cn.jpush.android.api), which Maven Central does not serve.
// No push service is reached.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static void init(Context context) {
        Log.i("JPushInterface", "init " + context.getPackageName());
    }
}
