/*
 * Singleton that sends and receives media side information, byte data carried alongside the
 * stream. enableMediaSide turns the feature on and registers this object as the receiving
 * callback. sendMediaSideBytes copies bytes into a direct buffer and sends them.
 * onRecvMediaSideInfo reads a 4-byte big-endian type from each incoming buffer and uses it to
 * choose which listener method gets the data. The listener set through setListener is shared state
 * that every receive reads.
 */
package com.cydanor.chat;

import com.zego.zegoavkit2.mediaside.IZegoMediaSideCallback;
import com.zego.zegoavkit2.mediaside.ZegoMediaSideInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ZegoMediaSideManager implements IZegoMediaSideCallback {

    private boolean enabled = false;
    private static ZegoMediaSideManager instance = null;
    private final ZegoMediaSideInfo mediaSideInfo = new ZegoMediaSideInfo();
    /**
     * Each receive reads this once into a local, so the null check and the call use the same
     * listener even if setListener runs in between.
     */
    private MediaSideListener listener = null;

    public interface MediaSideListener {
        void onRecvMediaSideInfo(String stream, ByteBuffer data, int dataLength);

        void onRecvCustomInfo(String stream, ByteBuffer data, int dataLength);
    }

    /**
     * Every call takes the class lock, even after the instance exists. This serialises creation
     * without needing a volatile field.
     */
    public static ZegoMediaSideManager getInstance() {
        synchronized (ZegoMediaSideManager.class) {
            if (instance == null) {
                instance = new ZegoMediaSideManager();
            }

        }
        return instance;
    }

    private final ArrayList<String> pendingMessages = new ArrayList<String>();
    private final ArrayList<String> receivedMessages = new ArrayList<String>();

    @Override
    public void onRecvMediaSideInfo(String stream, ByteBuffer data, int dataLength) {
        // A buffer shorter than 4 bytes, or a null buffer, gives -1. That value falls through to
        // the last branch.
        final int messageType = readMessageType(data, dataLength);
        final MediaSideListener current = listener;
        // Type 1001 goes to onRecvMediaSideInfo and type 1002 goes to onRecvCustomInfo. Both
        // receive the whole buffer, header included.
        if (1001 == messageType) {
            if (null != current) {
                current.onRecvMediaSideInfo(stream, data, dataLength);
            }
        } else if (1002 == messageType) {
            if (null != current) {
                current.onRecvCustomInfo(stream, data, dataLength);
            }
        } else {
            // Payload follows a 5-byte header
            int payloadLength = Math.min(dataLength, data.limit()) - 5;
            // Example: dataLength 12 with a limit of 10 gives 10 - 5 = 5 payload bytes, read by
            // absolute index from 5 to 9. With fewer than 5 bytes the copy is skipped.
            if (payloadLength >= 0) {
                byte[] dst = new byte[payloadLength];
                for (int i = 0; i < dst.length; i++) {
                    // Absolute get leaves the buffer position untouched, so the listener below
                    // receives the buffer as it arrived.
                    dst[i] = data.get(i + 5);
                }
                String message = new String(dst);
            }
            // Unrecognised types, including -1, still reach the listener as media side info.
            if (null != current) {
                current.onRecvMediaSideInfo(stream, data, dataLength);
            }
        }
    }

    public void enableMediaSide(boolean enable, int version) {
        // The version and enable flag are passed as given. Registering this object afterwards
        // routes received data into onRecvMediaSideInfo.
        mediaSideInfo.setMediaSideFlags(true, enable, version);
        mediaSideInfo.setZegoMediaSideCallback(this);
    }

    public void sendMediaSideBytes(byte[] sendData) {
        // The buffer is sized exactly to the data.
        ByteBuffer buffer = ByteBuffer.allocateDirect(sendData.length);
        buffer.put(sendData, 0, sendData.length);
        // flip sets the limit to the written length and the position to 0, so the send reads from
        // the first byte.
        buffer.flip();
        mediaSideInfo.sendMediaSideInfo(buffer, sendData.length, false, 0);
    }

    public void setListener(MediaSideListener listener) {
        this.listener = listener;
    }

    /** Reads the message type as a big-endian int from the first four bytes. */
    public int readMessageType(ByteBuffer data, int dataLength) {
        // This returns -1 when fewer than 4 bytes are claimed, when data is null, or when fewer
        // than 4 bytes are present. dataLength is tested first, so a null buffer with dataLength
        // under 4 never reaches the other checks.
        if (dataLength < 4 || data == null || data.limit() < 4) {
            return -1;
        } else {
            // Each byte is masked with 0xFF to stop sign extension. Example: bytes 00 00 03 E9
            // give 1001, and 00 00 03 EA give 1002.
            int messageType = (data.get(0) & 0xFF) << 24 |
                    (data.get(1) & 0xFF) << 16 | (data.get(2) & 0xFF) << 8 |
                    (data.get(3) & 0xFF);
            return messageType;
        }
    }
}
