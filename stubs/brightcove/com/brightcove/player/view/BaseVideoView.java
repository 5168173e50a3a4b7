// Stand-in for the Brightcove player SDK's video view. It renders nothing: it "plays" the current
// Video by moving its position with the clock on the main looper and emits the player events.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Position comes only from the uptime elapsed since start, and no media is fetched from the Video,
 * so playback here never stalls or buffers as in the Brightcove view.
 */
public class BaseVideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final EventEmitter eventEmitter = new EventEmitter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private BrightcoveMediaController mediaController;
    private Video currentVideo;
    // The position when playback last started, sought or stopped, and the uptime it started at
    // (-1 while not playing).
    private long position;
    private long startedAt = -1;

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
        addView(mediaController.getBrightcoveControlBar());
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public long getCurrentPositionLong() {
        if (!isPlaying()) return position;
        return Math.min(position + SystemClock.uptimeMillis() - startedAt, currentVideo.getDurationLong());
    }

    public void clear() {
        stopPlayback();
        currentVideo = null;
        position = 0;
    }

    /**
     * The stub drops the current video and puts this one in its place, whereas Brightcove's add
     * appends the video to the view's playlist.
     */
    public void add(Video video) {
        clear();
        currentVideo = video;
        eventEmitter.emit(EventType.DID_SET_VIDEO, Collections.singletonMap("video", video));
        eventEmitter.emit(EventType.AUDIO_TRACKS, Collections.singletonMap("tracks", new ArrayList<>(video.getAudioTracks())));
    }

    public void start() {
        if (currentVideo == null) return;
        eventEmitter.emit(EventType.PLAY);
        position = getCurrentPositionLong();
        startedAt = SystemClock.uptimeMillis();
        scheduleTick();
        eventEmitter.emit(EventType.DID_PLAY);
    }

    public void pause() {
        if (!isPlaying()) return;
        eventEmitter.emit(EventType.PAUSE);
        stopPlayback();
        eventEmitter.emit(EventType.DID_PAUSE);
    }

    public void stopPlayback() {
        position = getCurrentPositionLong();
        startedAt = -1;
        handler.removeCallbacks(tick);
    }

    public void seekTo(long milliseconds) {
        eventEmitter.emit(EventType.SEEK_TO, Collections.singletonMap("seekPosition", milliseconds));
        position = milliseconds;
        if (isPlaying()) startedAt = SystemClock.uptimeMillis();
        eventEmitter.emit(EventType.DID_SEEK_TO, Collections.singletonMap("seekPosition", milliseconds));
    }

    private void scheduleTick() {
        handler.removeCallbacks(tick);
        long remaining = currentVideo.getDurationLong() - getCurrentPositionLong();
        handler.postDelayed(tick, Math.max(0, Math.min(PROGRESS_INTERVAL_MS, remaining)));
    }

    private void tick() {
        long now = getCurrentPositionLong();
        if (now >= currentVideo.getDurationLong()) {
            stopPlayback();
            eventEmitter.emit(EventType.COMPLETED);
        } else {
            // Scheduled before emitting, so a listener that pauses also cancels it.
            scheduleTick();
            eventEmitter.emit(EventType.PROGRESS, Collections.singletonMap("playheadPosition", now));
        }
    }

    // A view taken off the screen stops where it is, without events.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlayback();
    }
}
