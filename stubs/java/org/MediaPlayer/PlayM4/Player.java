/*
 * Stand-in for the Hikvision PlayM4 player (a native decoder that no registry serves): ports are handed out and
 * every call answers success; nothing is decoded or drawn. A snapshot is a small solid BMP image.
 */
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Player {
    private static final Player instance = new Player();
    private static final int SIZE = 16;
    private int nextPort;

    public static class MPInteger {
        public int value;
    }

    public static Player getInstance() {
        return instance;
    }

    public synchronized int getPort() {
        // Port numbers only count up, and freePort gives none back. The native player has a finite
        // pool of ports, and its getPort can answer -1.
        return nextPort++;
    }

    public boolean freePort(int port) {
        return port >= 0;
    }

    public int getLastError(int port) {
        return 0;
    }

    public boolean setStreamOpenMode(int port, int mode) {
        return port >= 0;
    }

    public boolean openStream(int port, byte[] header, int headerSize, int bufferSize) {
        return port >= 0;
    }

    public boolean play(int port, SurfaceHolder holder) {
        return port >= 0;
    }

    public boolean playSound(int port) {
        return port >= 0;
    }

    public boolean stopSound() {
        return true;
    }

    public boolean inputData(int port, byte[] buffer, int size) {
        return port >= 0;
    }

    public boolean stop(int port) {
        return port >= 0;
    }

    public boolean closeStream(int port) {
        return port >= 0;
    }

    public boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        width.value = SIZE;
        height.value = SIZE;
        return port >= 0;
    }

    public boolean getBMP(int port, byte[] buffer, int bufferSize, MPInteger pictureSize) {
        int size = 54 + SIZE * SIZE * 4;
        if (port < 0 || bufferSize < size) {
            return false;
        }
        ByteBuffer bmp = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
        bmp.put((byte) 'B').put((byte) 'M').putInt(size).putInt(0).putInt(54);
        bmp.putInt(40).putInt(SIZE).putInt(SIZE).putShort((short) 1).putShort((short) 32).putInt(0)
                .putInt(SIZE * SIZE * 4).putInt(2835).putInt(2835).putInt(0).putInt(0);
        while (bmp.position() < size) {
            bmp.putInt(0xFF806040);
        }
        pictureSize.value = size;
        return true;
    }
}
