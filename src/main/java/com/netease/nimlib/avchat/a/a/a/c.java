/*
 * For each entry of a list packet, rebuilds a record from its index-10 field and passes it to e.a.
 * A Missed record also gets its session, looked up by the string form of d(), handed to
 * com.netease.nimlib.i.b.b in a one-element list, followed by e.a(record). The index-12 value of
 * each entry that yielded a record is collected. When any exist, a single request built with bytes
 * 9 and 11 and carrying those values goes out through f_2.a(). Packets whose n() is false are
 * ignored.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.n;
import com.netease.nimlib.avchat.e;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.c.b.i_2;
import com.netease.nimlib.c.f_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.session.k;

import java.util.ArrayList;
import java.util.List;

public class c extends i_2 {

    @Override
    public void a(com.netease.nimlib.c.d.a_2 packet) {
        if (!packet.n()) {
            return;
        }
        n listPacket = (n) packet;
        // Sized to the entry count as an upper bound; entries with no record add nothing.
        List<Long> ackList = new ArrayList<>(listPacket.a().size());
        for (com.netease.nimlib.push.packet.b.c item : listPacket.a()) {
            i offlineRecord = i.b(item.c(10));
            if (offlineRecord == null) {
                continue;
            }
            // The flag is true for every state except Missed, the opposite of the test right
            // below.
            e.a(offlineRecord, offlineRecord.getState() != AVChatRecordState.Missed);
            if (offlineRecord.getState() == AVChatRecordState.Missed) {
                com.netease.nimlib.session.c session = (com.netease.nimlib.session.c) k.b(String.valueOf(offlineRecord.d()));
                // A missing session skips only the session step; e.a(record) still runs.
                if (session != null) {
                    ArrayList<com.netease.nimlib.session.c> list = new ArrayList<>();
                    list.add(session);
                    com.netease.nimlib.i.b.b(list);
                }
                e.a(offlineRecord);
            }
            // Only entries that produced a record reach this line, so skipped entries get no
            // acknowledgement.
            ackList.add(Long.valueOf(item.e(12)));
        }

        // 对已处理的记录回执
        if (!ackList.isEmpty()) {
            com.netease.nimlib.c.c.d.a_2 requestPacket = new com.netease.nimlib.c.c.d.a_2();
            requestPacket.a((byte) 9);
            requestPacket.b((byte) 11);
            requestPacket.a(ackList);
            f_2.a().a(requestPacket, com.netease.nimlib.c.f.b.d);
        }
    }
}
