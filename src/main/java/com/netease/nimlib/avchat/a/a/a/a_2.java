/*
 * Packets whose n() is false are dropped at once; of the rest, only those whose q() matches the
 * single case are cast to j. Its a(), d(), b() and c() values go to h.a, and every other value is
 * ignored silently.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.j;
import com.netease.nimlib.avchat.h;
import com.netease.nimlib.c.b.i_2;

/**
 * 只处理命令号 12 的回执
 */
public class a_2 extends i_2 {

    @Override
    public void a(com.netease.nimlib.c.d.a_2 packet) {
        if (!packet.n()) {
            return;
        }
        switch (packet.q()) {
            case 12:
                j ackPacket = (j) packet;
                a(ackPacket);
                break;
            default:
                break;
        }
    }

    private void a(j packet) {
        h.a(packet.a(), packet.d(), packet.b(), packet.c());
    }

}
