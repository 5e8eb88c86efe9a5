package app.helper;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;

/**
 * Wraps one shared MediaPlayer. Playing the current url again toggles pause and resume. A
 * different url restarts looping playback from the given descriptor.
 */
public class AudioPlayer {

    // The ringtone path is computed but not used
    static {
        String separator = File.separator;
        String path = Environment.getExternalStorageDirectory() + "/ringtones";
    }

    public static MediaPlayer mediaPlayer;
    public static boolean paused;
    public static String currentUrl = "";

    /**
     * afd is read and closed only when url differs from currentUrl. On a toggle it is left
     * untouched.
     */
    public static void play(String url, AssetFileDescriptor afd) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (currentUrl.equals(url)) {
            if (paused) {
                resume();
            } else {
                pause();
            }
        } else {
            if (trackListener != null) {
                // The listener gets the previous url, which is empty before the first track
                // and after a failed load.
                trackListener.onTrackChanged(currentUrl, url);
            }
            currentUrl = url;
            try (afd) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                paused = false;
                // reset returns the player to idle so a new data source can be set.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // MediaPlayer has taken the descriptor once setDataSource returns, so closing it
                // when this block ends, as it does on a failure too, does not stop playback.
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.prepare();
                // Duration is known only after prepare, so the listener fires between prepare and
                // start.
                if (durationListener != null) {
                    durationListener.onDurationReady(currentUrl, formatTime(mediaPlayer.getDuration()));
                }
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            } catch (IllegalStateException | IOException e) {
                // Not loaded: the next call for this url loads it again instead of toggling.
                currentUrl = "";
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing unless a pause was recorded.
     */
    public static void resume() {
        if (paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    /**
     * Example: 3725000 ms gives 1:02:05, and 65000 ms gives 00:01:05. Without hours the output
     * always has the 00: prefix.
     */
    public static String formatTime(long milliseconds) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);

        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("00:%02d:%02d", minutes, seconds).toString();
        }
    }

    public interface OnTrackChangeListener {
        void onTrackChanged(String lastUrl, String newUrl);
    }

    public static OnTrackChangeListener trackListener;

    public interface OnDurationListener {
        void onDurationReady(String url, String duration);
    }

    public static OnDurationListener durationListener;

}
