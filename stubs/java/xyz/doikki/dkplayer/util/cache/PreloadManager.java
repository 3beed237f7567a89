// Stand-in for DKPlayer's sample-app PreloadManager (not published): downloads upcoming videos of a
// list into the app's cache in the background (resuming partial files with an HTTP Range request),
// pauses while the list scrolls, and hands back the local file once a video is complete.
package xyz.doikki.dkplayer.util.cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreloadManager {

    private static PreloadManager sInstance;

    private final File cacheDir;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, Task> tasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-preload");
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context);
        }
        return sInstance;
    }

    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null || !rawUrl.startsWith("http") || tasks.containsKey(rawUrl) || file(rawUrl).exists()) {
            return;
        }
        Task task = new Task(rawUrl, position);
        tasks.put(rawUrl, task);
        executor.execute(task);
    }

    public synchronized void removePreloadTask(String rawUrl) {
        Task task = tasks.remove(rawUrl);
        if (task != null) {
            task.cancelled = true;
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (Task task : tasks.values()) {
            task.cancelled = true;
        }
        tasks.clear();
    }

    /** While the list moves, every download but the one at the current position stops. */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (Task task : tasks.values()) {
            if (task.position != position) {
                task.cancelled = true;
            }
        }
    }

    /** Once the list rests, downloads at or ahead of the position in the scroll direction go on. */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (Map.Entry<String, Task> entry : tasks.entrySet()) {
            Task task = entry.getValue();
            boolean ahead = isReverseScroll ? task.position <= position : task.position >= position;
            if (ahead && task.cancelled && !task.done) {
                Task again = new Task(task.url, task.position);
                entry.setValue(again);
                executor.execute(again);
            }
        }
    }

    /** The local copy when the whole video is cached, otherwise the address itself. */
    public String getPlayUrl(String rawUrl) {
        File file = file(rawUrl);
        return file.exists() ? Uri.fromFile(file).toString() : rawUrl;
    }

    private File file(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            return new File(cacheDir, Integer.toHexString(url.hashCode()));
        }
    }

    private synchronized void finished(Task task) {
        if (tasks.get(task.url) == task) {
            tasks.remove(task.url);
        }
    }

    private final class Task implements Runnable {
        final String url;
        final int position;
        volatile boolean cancelled;
        volatile boolean done;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        @Override
        public void run() {
            File target = file(url);
            File partial = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                if (cancelled || target.exists() || (!cacheDir.exists() && !cacheDir.mkdirs())) {
                    return;
                }
                long have = partial.length();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (have > 0) {
                    connection.setRequestProperty("Range", "bytes=" + have + "-");
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    return;
                }
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial, append)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (!cancelled && partial.renameTo(target)) {
                    done = true;
                }
            } catch (Exception ignored) {
                // A failed preload leaves the video to be streamed.
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // A paused download stays listed so that resumePreload can go on with it.
                if (done || !cancelled) {
                    finished(this);
                }
            }
        }
    }
}
