// Stand-in for the Cocos2d-x engine's JavaScript bridge: no JS engine runs here, so the script
// goes to the Android log and a run shows what the game would evaluate.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
