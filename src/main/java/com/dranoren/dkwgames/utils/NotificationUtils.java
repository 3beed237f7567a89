/*
 * notify makes sure the channel exists on Android 8.0 and later, lets the caller fill the builder,
 * and posts the notification under id. Posting again with the same id replaces it, and cancel
 * removes it. ChannelConfig describes the channel; its default uses the package name as both id
 * and name.
 */
package com.dranoren.dkwgames.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dranoren.dkwgames.application.LeaderApplication;

/**
 * 通知栏：按渠道配置建渠道（Android 8.0 起），由调用方填写 NotificationCompat.Builder 后发出
 */
public class NotificationUtils {

    public static void notify(int id, ChannelConfig channelConfig, Consumer<NotificationCompat.Builder> consumer) {
        Context context = LeaderApplication.getContext();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26. Creating a channel whose id already exists
        // does not change its importance or sound afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
            nm.createNotificationChannel(channelConfig.getNotificationChannel());
        }
        // The channel id is passed on every version; it has no effect below 8.0.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelConfig.getId());
        consumer.accept(builder);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    public static void cancel(int id) {
        NotificationManagerCompat.from(LeaderApplication.getContext()).cancel(id);
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    public static class ChannelConfig {

        /**
         * Built when the class is first loaded, from LeaderApplication.getContext(), so the
         * application context must be set before ChannelConfig is used.
         */
        public static final ChannelConfig DEFAULT_CHANNEL_CONFIG = new ChannelConfig(
                LeaderApplication.getContext().getPackageName(),
                LeaderApplication.getContext().getPackageName(),
                NotificationManager.IMPORTANCE_DEFAULT);

        private final String id;
        private final CharSequence name;
        private final int importance;
        private Uri sound;
        private AudioAttributes audioAttributes;
        /**
         * Tells "sound never set" apart from "set to null", which means silent, so an unset config
         * keeps the system default sound.
         */
        private boolean soundSet;

        public ChannelConfig(String id, CharSequence name, int importance) {
            this.id = id;
            this.name = name;
            this.importance = importance;
        }

        public String getId() {
            return id;
        }

        /**
         * 通知音，传 null 为静音
         */
        public ChannelConfig setSound(Uri sound, AudioAttributes audioAttributes) {
            this.sound = sound;
            this.audioAttributes = audioAttributes;
            this.soundSet = true;
            return this;
        }

        /**
         * Called only from notify's API 26 branch, because it constructs a NotificationChannel.
         */
        NotificationChannel getNotificationChannel() {
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            if (soundSet) {
                channel.setSound(sound, audioAttributes);
            }
            return channel;
        }
    }
}
