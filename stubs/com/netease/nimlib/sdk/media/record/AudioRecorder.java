// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 用 AudioRecord 录麦克风（16 kHz 单声道 16 位 PCM），写成 WAV 文件到缓存目录，结果经
 * IAudioRecordCallback 回调；到 maxDuration 秒自动结束
 */
public class AudioRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int BYTES_PER_MS = SAMPLE_RATE * 2 / 1000;

    private final Context context;
    private final RecordType recordType;
    /** 秒 */
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AudioRecord recorder;
    private Thread writer;
    /** 停止的时刻（elapsedRealtime），录音中为 0 */
    private volatile long stopTime;
    private volatile boolean failed;
    private File file;
    private long startTime;

    private final Runnable maxTimeTask = new Runnable() {
        @Override
        public void run() {
            if (isRecording()) {
                stop();
                // 毫秒，同 onRecordSuccess 的 audioLength
                callback.onRecordReachedMaxTime(maxDuration * 1000);
            }
        }
    };

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.recordType = recordType != null ? recordType : RecordType.AAC;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (isRecording()) {
            return;
        }
        callback.onRecordReady();
        // The file is always a WAV of 16 kHz mono 16-bit PCM, whatever recordType says, unlike the
        // NIM SDK, which encodes to the chosen AMR or AAC format; here recordType is only handed
        // on to the callbacks.
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + ".wav");
        int buffer = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), BYTES_PER_MS * 100);
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer);
            recorder.startRecording();
            writeHeader(file, 0);
        } catch (Exception e) {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            callback.onRecordFail();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        failed = false;
        stopTime = 0;
        AudioRecord source = recorder;
        writer = new Thread(() -> capture(source), "AudioRecorder");
        writer.start();
        callback.onRecordStart(file, recordType);
        handler.postDelayed(maxTimeTask, maxDuration * 1000L);
    }

    /** 读到的 PCM 追加到文件，跟上已录的时长；停止时补齐到停止的那一刻 */
    private void capture(AudioRecord source) {
        byte[] chunk = new byte[BYTES_PER_MS * 20];
        long written = 0;
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            while (true) {
                long end = stopTime;
                long due = ((end > 0 ? end : SystemClock.elapsedRealtime()) - startTime) * BYTES_PER_MS;
                int want = (int) Math.min(chunk.length, due - written);
                if (want <= 0 || (end == 0 && want < chunk.length)) {
                    if (end > 0) {
                        return;
                    }
                    Thread.sleep(5);
                    continue;
                }
                int n = source.read(chunk, 0, want);
                if (n < 0) {
                    failed = true;
                    return;
                }
                out.write(chunk, 0, n);
                written += n;
            }
        } catch (IOException | InterruptedException e) {
            failed = true;
        }
    }

    /**
     * @param cancel true 丢弃本次录音
     */
    public void completeRecord(boolean cancel) {
        if (!isRecording()) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startTime;
        boolean ok = stop();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (ok) {
            callback.onRecordSuccess(file, length, recordType);
        } else {
            callback.onRecordFail();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    private boolean stop() {
        handler.removeCallbacks(maxTimeTask);
        stopTime = Math.max(SystemClock.elapsedRealtime(), startTime + 1);
        try {
            writer.join();
            recorder.stop();
            writeHeader(file, file.length() - 44);
            return !failed;
        } catch (RuntimeException | InterruptedException | IOException e) {
            return false;
        } finally {
            recorder.release();
            recorder = null;
        }
    }

    /** WAV（RIFF）文件头，dataLength 为 PCM 字节数 */
    private static void writeHeader(File file, long dataLength) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.seek(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes((int) dataLength));
        }
    }
}
