// Stand-in for com.blankj:alog (not served): ALog's static v/i/e/json calls, logged through android.util.Log.
package com.blankj;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Like ALog, the tag is the simple name of the calling class; several contents are printed as
 * "args[i] = ..." lines, a Throwable as its stack trace, and json() pretty-prints its string.
 */
public final class ALog {

    private static final int MAX_LEN = 3000;

    private ALog() {
    }

    public static void v(Object... contents) {
        log(Log.VERBOSE, callerTag(), body(contents));
    }

    public static void i(Object... contents) {
        log(Log.INFO, callerTag(), body(contents));
    }

    public static void e(Object... contents) {
        log(Log.ERROR, callerTag(), body(contents));
    }

    public static void json(String contents) {
        log(Log.DEBUG, callerTag(), formatJson(contents));
    }

    public static void json(String tag, String contents) {
        log(Log.DEBUG, tag == null || tag.trim().isEmpty() ? callerTag() : tag, formatJson(contents));
    }

    private static String body(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return toString(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            sb.append("args[").append(i).append("] = ").append(toString(contents[i]));
            if (i < contents.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    private static String toString(Object o) {
        if (o instanceof Throwable) {
            return Log.getStackTraceString((Throwable) o);
        }
        return String.valueOf(o);
    }

    private static String formatJson(String json) {
        if (json == null) {
            return "null";
        }
        try {
            String s = json.trim();
            if (s.startsWith("{")) {
                return new JSONObject(s).toString(4);
            }
            if (s.startsWith("[")) {
                return new JSONArray(s).toString(4);
            }
        } catch (JSONException ignored) {
            // not JSON: printed as it is
        }
        return json;
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement e : stack) {
            if (!e.getClassName().equals(ALog.class.getName())) {
                String name = e.getClassName();
                name = name.substring(name.lastIndexOf('.') + 1);
                int inner = name.indexOf('$');
                return inner > 0 ? name.substring(0, inner) : name;
            }
        }
        return "ALog";
    }

    private static void log(int priority, String tag, String msg) {
        // Log drops the tail of very long lines, so long messages go out in pieces.
        int start = 0;
        do {
            // Each piece is printed as a bare line, with no border box and no header of thread and
            // caller position, which ALog prints by default.
            Log.println(priority, tag, msg.substring(start, Math.min(msg.length(), start + MAX_LEN)));
            start += MAX_LEN;
        } while (start < msg.length());
    }
}
