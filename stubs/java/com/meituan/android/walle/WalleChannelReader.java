// Stand-in for the unserved Walle library: reads the channel that a packaging step wrote into the
// installed APK's signing block (an ID-value pair holding JSON such as {"channel":"x","cps_id":"y"}).
// Returns null when the APK carries none.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class WalleChannelReader {

    /** ID of the channel pair in the APK signing block. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";

    private WalleChannelReader() {
    }

    public static ChannelInfo getChannelInfo(Context context) {
        String json = readChannelJson(context.getApplicationInfo().sourceDir);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> extra = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!CHANNEL_KEY.equals(key)) {
                    extra.put(key, object.getString(key));
                }
            }
            return new ChannelInfo(object.optString(CHANNEL_KEY), extra);
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelJson(String apkPath) {
        if (apkPath == null) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            long length = apk.length();
            // End of central directory: 22 bytes plus a comment of up to 65535 bytes.
            int tailSize = (int) Math.min(length, 22 + 0xffff);
            ByteBuffer tail = read(apk, length - tailSize, tailSize);
            int eocd = -1;
            for (int i = tailSize - 22; i >= 0; i--) {
                if (tail.getInt(i) == 0x06054b50) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            long centralDirOffset = tail.getInt(eocd + 16) & 0xffffffffL;
            if (centralDirOffset < 32) {
                return null;
            }
            // The signing block ends with its size (8 bytes) and the magic "APK Sig Block 42".
            ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
                return null;
            }
            long blockSize = footer.getLong(0);
            if (blockSize < 24 || blockSize > centralDirOffset) {
                return null;
            }
            // The pairs follow the block's leading size field and end before its footer.
            ByteBuffer pairs = read(apk, centralDirOffset - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                int id = pairs.getInt();
                int valueLength = (int) (pairLength - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLength);
            }
        } catch (Exception ignored) {
            // Not an APK with a signing block.
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws java.io.IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
