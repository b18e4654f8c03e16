// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.business.session.audio;

import android.content.Context;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageAudioControl extends BaseAudioControl<IMMessage> {
    private static MessageAudioControl instance;

    private MessageAudioControl(Context context) {
        super(context);
    }

    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context);
        }
        return instance;
    }

    /** 播放本地录音 */
    public void startPlayRecord(Playable playable, AudioControlListener listener) {
        startPlay(playable, listener);
    }
}
