// Stand-in for CZXing's util.SoundPoolUtil (library not served here), written from QrScanActivity,
// which beeps with it after a scan. The library's own sound isn't here, so the default sound is a
// short beep written as a WAV file into the cache.
package me.devilsen.czxing.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SoundPoolUtil {

    private static final int RATE = 16000;
    private SoundPool soundPool;
    private int soundId;

    /** Loads the default beep. */
    public void loadDefault(Context context) {
        File file = new File(context.getCacheDir(), "czxing_beep.wav");
        try {
            if (!file.exists()) {
                writeBeep(file);
            }
        } catch (IOException e) {
            return;
        }
        soundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                .build();
        soundId = soundPool.load(file.getPath(), 1);
    }

    public void play() {
        if (soundPool != null) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    /** Frees the player; later calls to play do nothing. */
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /** 150 ms of a 2 kHz tone, 16-bit mono PCM. */
    private static void writeBeep(File file) throws IOException {
        int samples = RATE * 150 / 1000;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            buffer.putShort((short) (Math.sin(2 * Math.PI * 2000 * i / RATE) * 12000));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(buffer.array());
        }
    }
}
