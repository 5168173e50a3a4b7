// Stand-in for the Brightcove player SDK's media controller. It inflates the given control-bar layout,
// wires its "play" (play/pause) and "audio_tracks" (track list) buttons, shows the controls when a
// video is set and hides them after a few seconds while hiding is enabled.
package com.brightcove.player.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.brightcove.player.controller.BrightcovePlayerOptionsManager;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private static final long HIDE_AFTER_MS = 3000;

    private final BaseVideoView videoView;
    private final BrightcoveControlBar controlBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideLater = () -> {
        if (isHideControllerEnable()) hide();
    };
    private boolean showing;
    private boolean hideControllerEnable = true;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        controlBar = (BrightcoveControlBar) LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        controlBar.controller = this;
        controlBar.setAlpha(0f);
        onClick("play", v -> {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
        onClick("audio_tracks", v -> BrightcovePlayerOptionsManager.getInstance().showAudioTracks(videoView));
        getEventEmitter().on(EventType.DID_SET_VIDEO, e -> show());
        getEventEmitter().on("hidePlayerOptions", e -> BrightcovePlayerOptionsManager.getInstance().hide());
    }

    private void onClick(String idName, View.OnClickListener listener) {
        View view = controlBar.findViewById(controlBar.getResources().getIdentifier(idName, "id", controlBar.getContext().getPackageName()));
        if (view != null) view.setOnClickListener(listener);
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public EventEmitter getEventEmitter() {
        return videoView.getEventEmitter();
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isHideControllerEnable() {
        return hideControllerEnable;
    }

    public void setHideControllerEnable(boolean hideControllerEnable) {
        this.hideControllerEnable = hideControllerEnable;
    }

    public void show() {
        controlBar.setAlpha(1f);
        showing = true;
        scheduleHide();
        getEventEmitter().emit(EventType.DID_SHOW_MEDIA_CONTROLS);
    }

    public void hide() {
        handler.removeCallbacks(hideLater);
        controlBar.setAlpha(0f);
        showing = false;
    }

    void scheduleHide() {
        handler.removeCallbacks(hideLater);
        handler.postDelayed(hideLater, HIDE_AFTER_MS);
    }
}
