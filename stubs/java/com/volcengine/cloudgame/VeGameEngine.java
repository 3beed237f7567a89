// Stand-in for the unserved volcengine cloud-game SDK (the game runs on a remote host that these
// machines cannot reach): the engine. It prepares and reports that, but a session cannot start: start() answers
// with an error, so the game screen shows it and no stream, message channel or quality switch exists.
package com.volcengine.cloudgame;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.volcengine.cloudphone.apiservice.IMessageChannel;
import com.volcengine.cloudphone.apiservice.StreamProfileManager;
import com.volcengine.cloudphone.apiservice.outinterface.ICloudCoreManagerStatusListener;
import com.volcengine.cloudphone.apiservice.outinterface.IGamePlayerListener;

import java.util.ArrayList;
import java.util.List;

public final class VeGameEngine {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_PREPARED = 1;
    /** Error code of a session that no host can run. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 10001;

    private static final String TAG = "VeGameEngine";
    private static final VeGameEngine INSTANCE = new VeGameEngine();
    private static boolean sDebug;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ICloudCoreManagerStatusListener> listeners = new ArrayList<>();
    private Application application;
    private int status = STATUS_NONE;

    private VeGameEngine() {
    }

    public static VeGameEngine getInstance() {
        return INSTANCE;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public void prepare(Application app) {
        application = app;
        status = STATUS_PREPARED;
        // Listeners added right after prepare still hear it.
        main.post(() -> {
            for (ICloudCoreManagerStatusListener listener : new ArrayList<>(listeners)) {
                listener.onPrepared();
            }
        });
    }

    public void addCloudCoreManagerListener(ICloudCoreManagerStatusListener listener) {
        listeners.add(listener);
    }

    public int getStatus() {
        return status;
    }

    public void start(GamePlayConfig config, IGamePlayerListener listener) {
        if (sDebug) {
            Log.d(TAG, "start game " + config.gameId + " for user " + config.userId);
        }
        main.post(() -> listener.onError(ERROR_SERVICE_UNAVAILABLE, "云游戏服务不可用"));
    }

    /** No session runs, so there is no quality to switch. */
    public StreamProfileManager getClarityService() {
        return null;
    }

    /** No session runs, so there is no channel to the game. */
    public IMessageChannel getMessageChannel() {
        return null;
    }

    /** This device's id as the service knows it: Android's id for the app on this device. */
    @SuppressLint("HardwareIds")
    public String getServiceDeviceId() {
        if (application == null) {
            return "";
        }
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void rotate(int orientation) {
    }
}
