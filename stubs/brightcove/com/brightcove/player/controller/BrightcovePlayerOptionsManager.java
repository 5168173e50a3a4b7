// Stand-in for the Brightcove player SDK's player-options manager: a list of the current video's audio
// tracks over the video view. Choosing one emits "selectAudioTrack" with its "track", then closes the
// list by "hidePlayerOptions" unless a listener already did.
package com.brightcove.player.controller;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brightcove.player.view.BaseVideoView;

import java.util.Collections;

public class BrightcovePlayerOptionsManager {
    private static final BrightcovePlayerOptionsManager instance = new BrightcovePlayerOptionsManager();

    private View playerOptionsView;

    public static BrightcovePlayerOptionsManager getInstance() {
        return instance;
    }

    // A list left in a destroyed player screen no longer counts.
    public boolean isPlayerOptionsVisible() {
        return playerOptionsView != null && playerOptionsView.isAttachedToWindow();
    }

    public View getPlayerOptionsView() {
        return playerOptionsView;
    }

    public void showAudioTracks(BaseVideoView videoView) {
        if (videoView.getCurrentVideo() == null || videoView.getCurrentVideo().getAudioTracks().isEmpty()) return;
        hide();
        LinearLayout list = new LinearLayout(videoView.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (String track : videoView.getCurrentVideo().getAudioTracks()) {
            Button button = new Button(videoView.getContext());
            button.setText(track);
            button.setOnClickListener(v -> {
                videoView.getEventEmitter().emit("selectAudioTrack", Collections.singletonMap("track", track));
                if (playerOptionsView == list) videoView.getEventEmitter().emit("hidePlayerOptions");
            });
            list.addView(button);
        }
        videoView.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playerOptionsView = list;
        list.requestFocus();
    }

    public void hide() {
        if (playerOptionsView == null) return;
        ((ViewGroup) playerOptionsView.getParent()).removeView(playerOptionsView);
        playerOptionsView = null;
    }
}
