/*
 * Runs a video module against an offline host through the two interfaces they implement, using a
 * JSON rule from the first argument and a link from the second. main calls the module, the module
 * calls the host, and each answer comes back through a callback that prints one line. The host
 * answers most requests at once, on the calling thread. It keeps only the permission callback
 * until requestPermissionsResult arrives.
 */
package example;

import android.content.Context;
import android.graphics.Bitmap;

import com.qiyukf.basemodule.interfaces.*;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.*;

/**
 * Plays both sides: a host's UnicornService, and a video module's VideoService that holds it.
 * Usage: VideoCallExample &lt;rule JSON&gt; &lt;link&gt;
 */
public class VideoCallExample {

    /**
     * Needs two arguments, and the first must parse as a JSON object, or main throws JSONException
     * even though isSupportVideo returns false on bad JSON.
     */
    public static void main(String[] args) throws JSONException {
        Context context = null; // never touched off Android
        UnicornService host = new Host();
        VideoService video = new Video(host);
        log("getVideoVersion()", video.getVideoVersion());
        log("isSupportVideo(" + args[0] + ")", video.isSupportVideo(context, "key", "id", 0, args[0]));
        // Must come before the permission result below, because that result calls the callback
        // this call stores in the host; swapped, it would hit a null callback.
        video.openAnswerAndDialing(context, new JSONObject(args[0]));
        // the system: camera allowed, microphone denied
        host.requestPermissionsResult(7, new String[]{"CAMERA", "RECORD_AUDIO"}, new int[]{0, -1});
        // Reuses the context kept by openAnswerAndDialing, which is null here.
        video.receiveCmd(1, args[1]);
    }

    static void log(String call, Object answer) { System.out.println(call + " -> " + answer); }

    /** Prints the answer to one request */
    static VideoRequestCallback<String> answer(final String call) {
        // Each callback tags its line with the request it answers, so the several answers to one
        // openAnswerAndDialing can be told apart.
        return new VideoRequestCallback<String>() {
            public void onSuccess(String result) { log(call, "onSuccess " + result); }
            public void onFailed(int code) { log(call, "onFailed " + code); }
            public void onException(Throwable exception) { log(call, "onException " + exception); }
        };
    }

    /** The video module */
    static class Video implements VideoService {
        private final UnicornService host;
        private Context context;

        Video(UnicornService host) { this.host = host; }

        public int getVideoVersion() { return 1; }

        public boolean isSupportVideo(Context context, String appKey, String accountId, int sessionType, String rule) {
            // A missing or non-boolean "video" gives false, and so does text that is not JSON;
            // {"video":true} gives true.
            try { return new JSONObject(rule).optBoolean("video"); } catch (JSONException e) { return false; }
        }

        public void openAnswerAndDialing(Context context, JSONObject rule) {
            // Kept for receiveCmd, which takes no context.
            this.context = context;
            log("openAnswerAndDialing(" + rule + ")", "asks the host");
            host.receiveRegisterCmds(Collections.singleton(1));
            // openActivity is true only for a non-null context, so this prints false when run from
            // main.
            log("  openActivity()", host.openActivity(context));
            host.requestPermissions(context, Arrays.asList("CAMERA", "RECORD_AUDIO"), 7, answer("  requestPermissions(7)"));
            host.loadImageHead(rule.optString("avatar"), 0, 0, new VideoImageLoaderListener() {
                public void onLoadComplete(Bitmap bitmap) { log("  loadImageHead", "onLoadComplete " + bitmap); }
                public void onLoadFailed(Throwable throwable) { log("  loadImageHead", "onLoadFailed " + throwable); }
            });
            Map<String, String> headers = Collections.singletonMap("appKey", rule.optString("appKey"));
            String config = rule.optString("config"), report = rule.optString("report");
            // Both answers print before this method returns. A config or report that is missing or
            // not a URL ends in onException.
            host.urlGet(config, headers, answer("  urlGet(" + config + ")"));
            host.urlPost(report, headers, answer("  urlPost(" + report + ")"));
        }

        public void receiveCmd(int cmd, String event) {
            log("receiveCmd(" + cmd + ", " + event + ")", "opens the link, tells the merchant");
            host.onUrlClick(context, event);
            host.sendCmd(cmd, "opened " + event);
        }
    }

    /** The host: offline, it echoes a request instead of sending it, and decodes no Bitmap */
    static class Host implements UnicornService {
        private VideoRequestCallback<String> permissionCallback;

        public void requestPermissions(Context context, List<String> permissions, int requestCode, VideoRequestCallback<String> callback) {
            // Only the latest callback is kept, and requestCode is not checked.
            permissionCallback = callback;
        }

        public void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            log("requestPermissionsResult(" + requestCode + ", " + Arrays.toString(grantResults) + ")", "answers");
            // Any negative grant result fails the whole request with that value: {0, -1} gives
            // onFailed(-1). onSuccess, with the names such as [CAMERA, RECORD_AUDIO], comes only
            // when none is negative.
            for (int result : grantResults) {
                if (result < 0) { permissionCallback.onFailed(result); return; }
            }
            permissionCallback.onSuccess(Arrays.toString(permissions));
        }

        public void onUrlClick(Context context, String link) { log("  onUrlClick(" + link + ")", "no browser off Android"); }

        public boolean openActivity(Context context) { return context != null; }

        public void loadImageHead(String url, int width, int height, VideoImageLoaderListener listener) {
            listener.onLoadFailed(new UnsupportedOperationException("no Bitmap off Android: " + url));
        }

        public void receiveRegisterCmds(Set<Integer> eventCmds) { log("  receiveRegisterCmds(" + eventCmds + ")", "registered"); }

        public void urlGet(String url, Map<String, String> headers, VideoRequestCallback<String> callback) { echo("GET", url, headers, callback); }

        public void urlPost(String url, Map<String, String> headers, VideoRequestCallback<String> callback) { echo("POST", url, headers, callback); }

        private void echo(String method, String url, Map<String, String> headers, VideoRequestCallback<String> callback) {
            try { callback.onSuccess(method + " " + new URL(url) + " " + headers); } catch (MalformedURLException e) { callback.onException(e); }
        }

        public void sendCmd(int type, String params) { log("  sendCmd(" + type + ", " + params + ")", "sent to the merchant"); }
    }
}
