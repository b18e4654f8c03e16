/*
 * Dispatches an incoming packet on its q() value to one private a overload per packet type,
 * casting to the type that value implies. Values 4, 6, 8 and 10 share one handler, and any other
 * value is ignored. Some handlers build a c_2, b_2 or f from the packet and pass it, or null, with
 * the packet to the superclass's two-argument a. Others publish an event through
 * com.netease.nimlib.avchat.b.a_2.a and then update the record that com.netease.nimlib.avchat.d.b
 * finds. The incoming-call handlers create new records in state Missed, and later handlers move
 * them to Success or Rejected or fill in a duration. Each change is passed to
 * com.netease.nimlib.avchat.e.a.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.e;
import com.netease.nimlib.avchat.a.c.a.f;
import com.netease.nimlib.avchat.a.c.a.g;
import com.netease.nimlib.avchat.a.c.a.h;
import com.netease.nimlib.avchat.a.c.a.i;
import com.netease.nimlib.avchat.a.c.a.l;
import com.netease.nimlib.avchat.a.c.a.o;
import com.netease.nimlib.avchat.b_2;
import com.netease.nimlib.avchat.c_2;
import com.netease.nimlib.c.b.i_2;
import com.netease.nimlib.c.f_2;
import com.netease.nimlib.p.u;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 按命令号分发音视频通话的响应与通知
 */
public class d extends i_2 {

    @Override
    public void a(com.netease.nimlib.c.d.a_2 packet) {
        // The switch runs for every packet; n() is tested only inside the handlers for values 1, 3
        // and 14.
        switch (packet.q()) {
            case 1:
                o incomingPacket = (o) packet;
                a(incomingPacket);
                break;
            case 2:
                com.netease.nimlib.avchat.a.c.a.b onlineIncomingPacket = (com.netease.nimlib.avchat.a.c.a.b) packet;
                a(onlineIncomingPacket);
                break;
            case 3:
                i requestPacket = (i) packet;
                a(requestPacket);
                break;
            case 5:
                com.netease.nimlib.avchat.a.c.a.c ackPacket = (com.netease.nimlib.avchat.a.c.a.c) packet;
                a(ackPacket);
                break;
            case 14:
                h acceptedPacket = (h) packet;
                a(acceptedPacket);
                break;
            case 7:
                g hangUpPacket = (g) packet;
                a(hangUpPacket);
                break;
            // These four values share one handler that passes null as the second argument.
            case 4:
            case 6:
            case 8:
            case 10:
                com.netease.nimlib.avchat.a.c.a.d barePacket = (com.netease.nimlib.avchat.a.c.a.d) packet;
                a(barePacket);
                break;
            case 9:
                e controlPacket = (e) packet;
                a(controlPacket);
                break;
            case 13:
                f sessionInfoPacket = (f) packet;
                a(sessionInfoPacket);
                break;
            case 12:
                l onlineAckPacket = (l) packet;
                a(onlineAckPacket);
                break;
            case 15:
                com.netease.nimlib.avchat.a.c.a.a_2 eventDataPacket = (com.netease.nimlib.avchat.a.c.a.a_2) packet;
                a(eventDataPacket);
                break;
            default:
                break;
        }
    }

    private void a(com.netease.nimlib.avchat.a.c.a.a_2 packet) {
        // Only a() of the packet is forwarded; no record is looked up or changed.
        com.netease.nimlib.avchat.b.a_2.a(packet.a());
    }

    private void a(f packet) {
        // The b_2 carries just a() of the packet and goes to the superclass together with it.
        b_2 info = new b_2();
        info.a(packet.a());
        a(packet, info);
    }

    private void a(h packet) {
        // The object returned by the superclass's b is cast to com.netease.nimlib.avchat.a.b.a.e;
        // a different type there throws ClassCastException.
        com.netease.nimlib.avchat.a.b.a.e sessionState = (com.netease.nimlib.avchat.a.b.a.e) b(packet);
        c_2 callInfo = null;
        // Call info is built only when n() is true and sessionState.e() is false; otherwise null
        // is forwarded.
        if (packet.n() && !sessionState.e()) {
            callInfo = new c_2();
            callInfo.b(packet.a());
            // If c() holds no entry for the current account key c_2.k(), unboxing the null throws
            // NullPointerException.
            callInfo.c(((Long) packet.c().get(com.netease.nimlib.c_2.k())).longValue());
            callInfo.a(packet.b());
            callInfo.c(packet.d());
            callInfo.a(packet.c());
            callInfo.b(packet.e());
            callInfo.c(packet.d());
            callInfo.e(packet.f());
            // Of the three handlers that build a c_2 with these two flags, only this one sets
            // b(true); the online incoming handler sets a(true) and the o handler sets both false.
            callInfo.a(false);
            callInfo.b(true);
        }
        a(packet, callInfo);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.d packet) {
        a(packet, null);
    }

    private void a(o packet) {
        com.netease.nimlib.avchat.a.b.a.i callState = (com.netease.nimlib.avchat.a.b.a.i) b(packet);
        // A record is created for every o packet, even when n() is false, starting in state Missed
        // with the current account first in its account list and callState.d() after it.
        com.netease.nimlib.avchat.i incomingRecord = new com.netease.nimlib.avchat.i();
        incomingRecord.a(AVChatType.typeOfValue(callState.e()));
        List<String> accounts = new ArrayList<>();
        accounts.add(com.netease.nimlib.c_2.k());
        accounts.addAll(callState.d());
        incomingRecord.a(accounts);
        incomingRecord.b(u.a());
        incomingRecord.a(AVChatRecordState.Missed);
        AVChatNotifyOption notifyOption = callState.f();
        if (notifyOption != null) {
            incomingRecord.a(notifyOption.extendMessage);
        }
        c_2 callInfo = null;
        if (packet.n()) {
            // When callState.h() is true, an event built from packet.b() is posted through f_2.a()
            // instead, so the superclass receives null and the record takes no ids from the
            // packet.
            if (callState.h()) {
                com.netease.nimlib.avchat.a.b.a.d event = new com.netease.nimlib.avchat.a.b.a.d(packet.b());
                f_2.a().a(event);
            } else {
                callInfo = new c_2();
                callInfo.b(packet.a());
                callInfo.c(packet.d());
                callInfo.a(packet.b());
                callInfo.c(packet.g());
                callInfo.a(packet.c());
                callInfo.a(packet.e());
                callInfo.b(packet.f());
                callInfo.a(false);
                callInfo.b(false);
                // Only on this branch does the record receive a() and b() of the packet.
                incomingRecord.b(packet.a());
                incomingRecord.c(packet.b());
            }
        }
        a(packet, callInfo);
        // Runs after the superclass call with false as the second argument, whatever branch was
        // taken.
        com.netease.nimlib.avchat.e.a(incomingRecord, false);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.b packet) {
        // Unlike the o handler, call info is built unconditionally here, without any n() check.
        c_2 callInfo = new c_2();
        callInfo.b(packet.e());
        callInfo.a(AVChatType.typeOfValue(packet.c()));
        callInfo.a(packet.d());
        callInfo.a(packet.b());
        callInfo.c(packet.f());
        callInfo.c(packet.a());
        callInfo.a(packet.g());
        callInfo.b(packet.h());
        callInfo.a(packet.i());
        callInfo.a(true);
        callInfo.b(false);
        // The call info is delivered through the single-argument a only when o() is false; the
        // Missed record below is created either way.
        if (!packet.o()) {
            a(callInfo);
            com.netease.nimlib.j.b_2.c("AVChatResponseHandler", "receive an online incoming call");
        }
        com.netease.nimlib.avchat.i record = new com.netease.nimlib.avchat.i();
        record.a(AVChatRecordState.Missed);
        record.a(AVChatType.typeOfValue(packet.c()));
        record.c(packet.d());
        record.b(packet.e());
        List<String> accounts = new ArrayList<>();
        accounts.add(packet.b());
        // Here the packet's b() comes first and the current account second, the reverse of the o
        // handler's order.
        accounts.add(com.netease.nimlib.c_2.k());
        record.a(accounts);
        record.a(callInfo.getExtra());
        com.netease.nimlib.avchat.e.a(record, false);
    }

    private void a(i packet) {
        // With n() false the superclass receives null instead of an f.
        com.netease.nimlib.avchat.f recordData = packet.n() ? new com.netease.nimlib.avchat.f(packet.a()) : null;
        a(packet, recordData);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.c packet) {
        // The event is published before the record lookup, so listeners hear it even when no
        // record is found; d() chooses agree or reject.
        com.netease.nimlib.avchat.b.a_2.a(new AVChatCalleeAckEvent(packet.d() ?
                AVChatEventType.CALLEE_ACK_AGREE : AVChatEventType.CALLEE_ACK_REJECT,
                new c_2(packet.c(), packet.a(), AVChatType.typeOfValue(packet.b()))));
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(packet.c());
        if (record == null) {
            return;
        }
        if (packet.d()) {
            // On agreement the record becomes Success and d() receives u.a(); on refusal only the
            // state changes to Rejected.
            record.a(AVChatRecordState.Success);
            record.d(u.a());
        } else {
            record.a(AVChatRecordState.Rejected);
        }
        // The second argument is true exactly when the record ended in Rejected.
        com.netease.nimlib.avchat.e.a(record, record.getState() == AVChatRecordState.Rejected);
    }

    private void a(l packet) {
        // Same flow as the c handler, but with the online-client event types, packet.e() as an
        // extra event argument and the record looked up by b().
        com.netease.nimlib.avchat.b.a_2.a(new AVChatOnlineAckEvent(packet.d() ?
                AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE : AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT,
                new c_2(packet.b(), null, AVChatType.typeOfValue(packet.c()), packet.a()), packet.e()));
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(packet.b());
        if (record == null) {
            return;
        }
        if (packet.d()) {
            record.a(AVChatRecordState.Success);
            record.d(u.a());
        } else {
            record.a(AVChatRecordState.Rejected);
        }
        com.netease.nimlib.avchat.e.a(record, record.getState() == AVChatRecordState.Rejected);
    }

    private void a(g packet) {
        // The peer hang-up event is published before any record lookup, so it fires even without a
        // stored record.
        com.netease.nimlib.avchat.b.a_2.a(new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP,
                new c_2(packet.b(), packet.a(), AVChatType.UNKNOWN, packet.c())));
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(packet.b());
        if (record == null) {
            return;
        }
        // Only a record whose duration is still 0 gets a duration and the two e.a calls, so a
        // repeated hang-up for the same record skips them.
        if (record.getDuration() == 0) {
            if (!record.f() && record.e() > 0) {
                // Integer division truncates: c() of 65400 and e() of 5000 give 60400 / 1000 = 60.
                record.a((int) ((packet.c() - record.e()) / 1000));
            }
            com.netease.nimlib.avchat.e.a(record, false);
            com.netease.nimlib.avchat.e.a(record);
        }
        // e.b runs for any record not in state Missed, whether or not the duration branch ran.
        if (record.getState() != AVChatRecordState.Missed) {
            com.netease.nimlib.avchat.e.b(record);
        }
    }

    private void a(e packet) {
        // Only an event is published; no record is touched.
        com.netease.nimlib.avchat.b.a_2.a(new AVChatControlEvent(AVChatEventType.CONTROL_NOTIFICATION,
                new c_2(packet.c(), packet.a(), AVChatType.UNKNOWN), packet.b()));
    }

    /**
     * 收到来电
     */
    private void a(c_2 info) {
        // A null info is only logged as an error; a non-null one goes to
        // com.netease.nimlib.avchat.g.a_2.a.a.
        if (info == null) {
            com.netease.nimlib.j.b_2.e("AVChatResponseHandler", "receive a incoming call but info is null");
        } else {
            com.netease.nimlib.avchat.g.a_2.a.a(info);
        }
    }
}
