// Stand-in for the Brightcove player SDK's Video: the metadata the Catalog stand-in reads from the
// backend stand-in.
package com.brightcove.player.model;

import java.util.List;

public class Video {
    private final String id;
    private final String name;
    private final long duration;
    private final List<String> audioTracks;

    public Video(String id, String name, long duration, List<String> audioTracks) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.audioTracks = audioTracks;
    }

    public long getDurationLong() {
        return duration;
    }

    public List<String> getAudioTracks() {
        return audioTracks;
    }

    @Override
    public String toString() {
        return "Video{" + id + ", " + name + ", " + duration + " ms, " + audioTracks + "}";
    }
}
