// Stand-in for the Brightcove player SDK's EventType: the event names the app listens for.
package com.brightcove.player.event;

/**
 * Only these event names exist here, while the SDK's EventType declares many more.
 */
public final class EventType {
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String PLAY = "play";
    public static final String DID_PLAY = "didPlay";
    public static final String PAUSE = "pause";
    public static final String DID_PAUSE = "didPause";
    public static final String SEEK_TO = "seekTo";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String PROGRESS = "progress";
    public static final String COMPLETED = "completed";
    public static final String AUDIO_TRACKS = "audioTracks";
    public static final String DID_SHOW_MEDIA_CONTROLS = "didShowMediaControls";

    private EventType() {
    }
}
