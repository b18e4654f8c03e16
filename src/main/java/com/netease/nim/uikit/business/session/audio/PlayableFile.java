/*
 * Describes one audio source by file path and duration, optionally tied to the chat message it
 * came from, and decides when two such sources count as the same audio for the player.
 */
package com.netease.nim.uikit.business.session.audio;

import android.text.TextUtils;

import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class PlayableFile implements Playable {

    private String path;
    private long duration;

    private IMMessage attachMessage;

    public void setAttachMessage(IMMessage attachMessage) {
        this.attachMessage = attachMessage;
    }

    public IMMessage getAttachMessage() {
        return attachMessage;
    }

    public PlayableFile(String path, long duration) {
        this.path = path;
        this.duration = duration;
        attachMessage = null;
    }

    public PlayableFile(String path, long duration, IMMessage attachMessage) {
        this.path = path;
        this.duration = duration;
        this.attachMessage = attachMessage;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public String getPath() {
        return path;
    }

    /**
     * Two sources match only if both are PlayableFile and either both have a message or both lack
     * one, with both paths non-empty and equal. When messages are present they must also be the
     * same per isTheSame. Example: two sources with path "/a.aac" and no message match; the same
     * path with a message on only one side does not, and an empty path never matches.
     */
    @Override
    public boolean isAudioEqual(Playable playable) {
        if (PlayableFile.class.isInstance(playable)) {
            PlayableFile file = (PlayableFile) playable;

            // 任一为sdcard
            if ((getAttachMessage() == null && file.getAttachMessage() != null) || (getAttachMessage() != null && file.getAttachMessage() == null)) {
                return false;
            }

            if (getAttachMessage() == null && file.getAttachMessage() == null) {
                if (TextUtils.isEmpty(playable.getPath()) || TextUtils.isEmpty(getPath())) {
                    return false;
                } else {
                    return playable.getPath().equals(getPath());
                }
            } else {
                if (TextUtils.isEmpty(playable.getPath()) || TextUtils.isEmpty(getPath()) || !playable.getPath().equals(getPath())) {
                    return false;
                } else {
                    // Reached only when both messages are non-null and the paths are already
                    // equal.
                    return getAttachMessage().isTheSame(file.getAttachMessage());
                }
            }
        }
        return false;
    }
}
