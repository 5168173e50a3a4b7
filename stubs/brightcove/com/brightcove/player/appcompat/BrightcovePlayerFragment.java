// Stand-in for the Brightcove player SDK's player fragment: a Fragment holding the video view that
// the subclass assigns.
package com.brightcove.player.appcompat;

import androidx.fragment.app.Fragment;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerFragment extends Fragment {
    public BaseVideoView baseVideoView;
}
