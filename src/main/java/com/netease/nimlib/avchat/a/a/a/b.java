/*
 * Handles a packet only when n() is true, casting it to m and rebuilding a record with i.b from
 * the index-10 field of m.a().
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.m;
import com.netease.nimlib.avchat.e;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.c.b.i_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;

public class b extends i_2 {

    @Override
    public void a(com.netease.nimlib.c.d.a_2 packet) {
        if (!packet.n()) {
            return;
        }
        m offlinePacket = (m) packet;
        i callRecord = i.b(offlinePacket.a().c(10));
        // A null record ends handling with no further calls.
        if (callRecord == null) {
            return;
        }
        callRecord.b(true);
        // After b(true) is set, the second argument to e.a is true only for a record in state
        // Missed.
        e.a(callRecord, callRecord.getState() == AVChatRecordState.Missed);
    }
}
