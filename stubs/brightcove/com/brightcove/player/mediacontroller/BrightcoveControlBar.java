// Stand-in for the Brightcove player SDK's control bar: a LinearLayout whose first key press while
// hidden only shows the controls (BACK excepted); later key presses keep them shown.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class BrightcoveControlBar extends LinearLayout {
    BrightcoveMediaController controller;

    public BrightcoveControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (controller != null && event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            if (!controller.isShowing()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) controller.show();
                return true;
            }
            controller.scheduleHide();
        }
        return super.dispatchKeyEvent(event);
    }
}
