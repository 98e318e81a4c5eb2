/*
 * Sends a file as an OkHttp request body and reports upload progress as a whole percentage.
 * writeTo copies the file to the sink in chunks and posts each changed percentage. It then posts
 * onFinish on success, or onError before rethrowing a failure. All posts go through a main-looper
 * Handler, so the listener runs on the main thread in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body that sends a file and reports the percentage written. The listener is called on
 * the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 8192;

    private final File file;
    private final MediaType mediaType;
    private final UploadProgressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String mediaType, UploadProgressListener listener) {
        this.file = file;
        this.mediaType = MediaType.parse(mediaType);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long written = 0;
        // Starts below any real value, so the first chunk always posts an update.
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                // Division truncates: a 20000-byte file read in 8192-byte chunks posts 40, 81,
                // then 100. The total > 0 test avoids dividing by zero.
                int percent = total > 0 ? (int) (written * 100 / total) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    postProgress(percent);
                }
            }
            sink.flush();
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
            // The caller still sees the failure; finally closes the stream, and onFinish is
            // skipped.
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
        }
        // Posted only after a successful copy and flush, queued behind every progress post.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish();
            }
        });
    }

    private void postProgress(final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdate(percent);
            }
        });
    }

    public interface UploadProgressListener {
        void onProgressUpdate(int percent);

        void onError();

        void onFinish();
    }
}
