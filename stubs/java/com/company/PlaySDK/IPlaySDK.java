/*
 * Stand-in for the Dahua PlaySDK (a native decoder that no registry serves): ports are handed out and every call
 * answers success (non-zero); nothing is decoded or drawn. A snapshot writes a small BMP image to the given path.
 */
package com.company.PlaySDK;

import android.view.SurfaceView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * Imitates the decoder without decoding or drawing. Ports come from a counter starting at 1, and
 * most calls return 1 whatever their input. The played time is only the value PLAYSetPlayedTimeEx
 * last stored, or 0.
 */
public class IPlaySDK {
    private static int nextPort = 1;
    private static final Map<Integer, Integer> playedTime = new HashMap<>();

    public static synchronized int PLAYGetFreePort() {
        return nextPort++;
    }

    public static int InitSurface(int port, SurfaceView view) {
        return 1;
    }

    public static int PLAYOpenStream(int port, byte[] header, int headerSize, int bufferSize) {
        return 1;
    }

    public static int PLAYSetStreamOpenMode(int port, int mode) {
        return 1;
    }

    public static int PLAYPlay(int port, SurfaceView view) {
        return 1;
    }

    public static int PLAYPlaySoundShare(int port) {
        return 1;
    }

    public static int PLAYStopSoundShare(int port) {
        return 1;
    }

    public static int PLAYGetVolume(int port) {
        return 50;
    }

    public static int PLAYSetVolume(int port, int volume) {
        return 1;
    }

    public static int PLAYInputData(int port, byte[] buffer, int size) {
        return 1;
    }

    public static int PLAYPause(int port, short pause) {
        return 1;
    }

    public static int PLAYFast(int port) {
        return 1;
    }

    public static int PLAYSlow(int port) {
        return 1;
    }

    public static synchronized int PLAYGetPlayedTimeEx(int port) {
        Integer time = playedTime.get(port);
        return time == null ? 0 : time;
    }

    public static synchronized int PLAYSetPlayedTimeEx(int port, int time) {
        playedTime.put(port, time);
        return 1;
    }

    public static int PLAYResetBuffer(int port, int bufferType) {
        return 1;
    }

    public static int PLAYStop(int port) {
        return 1;
    }

    public static int PLAYCloseStream(int port) {
        return 1;
    }

    /**
     * A snapshot here is always a 16x16 single-colour 32-bit BMP, whatever the stream held. It
     * returns 0 only when the file cannot be written.
     */
    public static int PLAYCatchPicEx(int port, String path, int type) {
        int size = 16;
        ByteBuffer bmp = ByteBuffer.allocate(54 + size * size * 4).order(ByteOrder.LITTLE_ENDIAN);
        bmp.put((byte) 'B').put((byte) 'M').putInt(bmp.capacity()).putInt(0).putInt(54);
        bmp.putInt(40).putInt(size).putInt(size).putShort((short) 1).putShort((short) 32).putInt(0)
                .putInt(size * size * 4).putInt(2835).putInt(2835).putInt(0).putInt(0);
        while (bmp.hasRemaining()) {
            bmp.putInt(0xFF406080);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bmp.array());
            return 1;
        } catch (IOException e) {
            return 0;
        }
    }
}
