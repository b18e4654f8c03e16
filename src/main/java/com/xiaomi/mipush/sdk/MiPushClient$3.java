package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.ax;
import com.xiaomi.push.bm;
import com.xiaomi.push.hh;
import com.xiaomi.push.hr;
import com.xiaomi.push.ig;

import java.util.HashMap;

final class MiPushClient$3 implements Runnable {
	public void run() {
		if (com.xiaomi.push.l.d()) {
			return;
		}
		String imei = com.xiaomi.push.i.f(MiPushClient.sContext);
		if (imei == null && !ax.a(MiPushClient.sContext).a()) {
			return;
		}
		ig command = new ig();
		command.b(b.a_6(MiPushClient.sContext).a_7());
		command.c(hr.ClientInfoUpdate.a_6);
		command.a(com.xiaomi.push.service.ar.a());
		command.a(new HashMap());
		// Rebuilds imei: the bm-transformed first identifier, plus a comma and the second
		// identifier only when both are non-empty, e.g. "x,y".
		imei = "";
		String imeilist = com.xiaomi.push.i.f(MiPushClient.sContext);
		if (!TextUtils.isEmpty(imeilist)) {
			imei = "" + bm.a(imeilist);
		}
		imeilist = com.xiaomi.push.i.h(MiPushClient.sContext);
		if (!(TextUtils.isEmpty(imei) || TextUtils.isEmpty(imeilist))) {
			imei = imei + "," + imeilist;
		}
		if (!TextUtils.isEmpty(imei)) {
			command.a_7().put("imei_md5", imei);
		}
		ax.a(MiPushClient.sContext).a(command.a_7());
		com.xiaomi.push.i.a(MiPushClient.sContext, command.a_11);
		int spaceId = com.xiaomi.push.i.a();
		// A negative space id is left out of the map.
		if (spaceId >= 0) {
			command.a_7().put("space_id", Integer.toString(spaceId));
		}
		ak.a(MiPushClient.sContext).a(command, hh.Notification, false, null);
	}
}
