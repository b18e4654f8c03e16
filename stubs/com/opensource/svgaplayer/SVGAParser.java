// Stand-in for SVGAPlayer (not served): reads an .svga file from assets or a URL and hands back its size, frame rate and frame count.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Understands the 2.x format (a zlib-deflated MovieEntity protobuf) and the 1.x zip (with
 * movie.binary or movie.spec); only the movie's params are read, not its sprites. Results come
 * on the main thread; a missing or unreadable file gives onError.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Reads and decodes the asset on the calling thread, and only the result is posted to the main
     * thread. SVGAPlayer does this work on a background thread, as the URL overload here does.
     */
    public void parse(String assetsName, ParseCompletion callback) {
        SVGAVideoEntity video;
        try (InputStream in = context.getAssets().open(assetsName)) {
            video = decode(readAll(in));
        } catch (IOException | RuntimeException e) {
            video = null;
        }
        deliver(video, callback);
    }

    public void parse(final URL url, final ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity video;
            try (InputStream in = url.openStream()) {
                video = decode(readAll(in));
            } catch (IOException | RuntimeException e) {
                video = null;
            }
            deliver(video, callback);
        }, "SVGAParser").start();
    }

    private void deliver(final SVGAVideoEntity video, final ParseCompletion callback) {
        mainHandler.post(() -> {
            if (video != null) {
                callback.onComplete(video);
            } else {
                callback.onError();
            }
        });
    }

    static SVGAVideoEntity decode(byte[] bytes) throws IOException {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().equals("movie.binary")) {
                        return fromProto(readAll(zip));
                    }
                    if (entry.getName().equals("movie.spec")) {
                        return fromSpec(new String(readAll(zip), StandardCharsets.UTF_8));
                    }
                }
            }
            throw new IOException("zip without movie.binary or movie.spec");
        }
        return fromProto(readAll(new InflaterInputStream(new ByteArrayInputStream(bytes))));
    }

    private static SVGAVideoEntity fromSpec(String spec) throws IOException {
        try {
            JSONObject movie = new JSONObject(spec).getJSONObject("movie");
            JSONObject viewBox = movie.getJSONObject("viewBox");
            return entity(viewBox.getDouble("width"), viewBox.getDouble("height"), movie.getInt("fps"), movie.getInt("frames"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * MovieEntity field 2 is MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames}.
     */
    private static SVGAVideoEntity fromProto(byte[] bytes) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long key = varint(in);
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int length = (int) varint(in);
                ByteBuffer params = in.slice().order(ByteOrder.LITTLE_ENDIAN);
                params.limit(length);
                double width = 0;
                double height = 0;
                int fps = 0;
                int frames = 0;
                while (params.hasRemaining()) {
                    long k = varint(params);
                    int field = (int) (k >>> 3);
                    if (field == 1 && (k & 7) == 5) {
                        width = params.getFloat();
                    } else if (field == 2 && (k & 7) == 5) {
                        height = params.getFloat();
                    } else if (field == 3 && (k & 7) == 0) {
                        fps = (int) varint(params);
                    } else if (field == 4 && (k & 7) == 0) {
                        frames = (int) varint(params);
                    } else {
                        skip(params, (int) (k & 7));
                    }
                }
                return entity(width, height, fps, frames);
            }
            skip(in, (int) (key & 7));
        }
        throw new IOException("no movie params");
    }

    private static SVGAVideoEntity entity(double width, double height, int fps, int frames) throws IOException {
        if (frames <= 0) {
            throw new IOException("movie without frames");
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static long varint(ByteBuffer in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (!in.hasRemaining()) {
                throw new IOException("truncated varint");
            }
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(ByteBuffer in, int wireType) throws IOException {
        switch (wireType) {
            case 0:
                varint(in);
                break;
            case 1:
                in.position(in.position() + 8);
                break;
            case 2:
                int length = (int) varint(in);
                in.position(in.position() + length);
                break;
            case 5:
                in.position(in.position() + 4);
                break;
            default:
                throw new IOException("bad wire type " + wireType);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
