// Stand-in for the Brightcove player SDK's Catalog: reads a video's metadata from the backend stand-in
// (GET <backend>/catalog/videos/{id}) on a background thread and answers on the main looper. Any
// account and policy are accepted.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Catalog {
    private Catalog() {
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Without a backend.url system property, this reads from a fixed local address,
                // whereas the SDK's Catalog requests video data from Brightcove's Playback API.
                String backend = System.getProperty("backend.url", "http://127.0.0.1:18080/");
                HttpURLConnection connection = (HttpURLConnection) new URL(backend + "catalog/videos/" + videoId).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    main.post(() -> listener.onError("video " + videoId + ": HTTP " + code));
                    return;
                }
                JSONObject json = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                List<String> tracks = new ArrayList<>();
                JSONArray array = json.optJSONArray("audioTracks");
                for (int i = 0; array != null && i < array.length(); i++) {
                    tracks.add(array.getString(i));
                }
                Video video = new Video(json.getString("id"), json.optString("name"), json.getLong("duration"), tracks);
                main.post(() -> listener.onVideo(video));
            } catch (Exception e) {
                main.post(() -> listener.onError("video " + videoId + ": " + e));
            }
        }).start();
    }

    public static class Builder {
        public Builder(EventEmitter eventEmitter, String accountId) {
        }

        public Builder setPolicy(String policy) {
            return this;
        }

        public Catalog build() {
            return new Catalog();
        }
    }
}
