// Stand-in for the unserved AntiFake library: a bound service that tells whether the app runs on an
// emulator, from the build properties and the emulator device files that Android exposes.
package com.snail.antifake.jni;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.snail.antifake.IEmulatorCheck;

import java.io.File;
import java.util.Locale;

public class EmulatorCheckService extends Service {

    private static final String[] EMULATOR_FILES = {
            "/dev/qemu_pipe", "/dev/socket/qemud", "/dev/goldfish_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/system/bin/qemu-props", "/dev/vboxguest", "/dev/vboxuser"
    };

    private final IEmulatorCheck.Stub binder = new IEmulatorCheck.Stub() {
        @Override
        public boolean isEmulator() {
            return checkEmulator();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    static boolean checkEmulator() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")
                || model.contains("emulator") || model.contains("android sdk built for")
                || product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator")
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox")) {
            return true;
        }
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
