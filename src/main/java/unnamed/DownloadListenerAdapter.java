package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * Overrides the base hooks with empty bodies, so a concrete subclass needs to supply only the
 * three abstract long-based callbacks.
 */
public abstract class DownloadListenerAdapter extends FileDownloadListener {
    public DownloadListenerAdapter() {
    }

    public DownloadListenerAdapter(int taskId) {
        super(taskId);
    }

    @Override
    protected void pending(BaseDownloadTask task, int iconRes, int titleRes) {

    }

    @Override
    protected void connected(BaseDownloadTask task, String status, boolean toast, int icon, int title) {

    }

    /**
     * Not an override but an overload, chosen only by calls using exactly these parameter types.
     */
    protected void connected(BaseDownloadTask task, String filename, boolean notifyUser, long totalSize, long currentSize) {

    }

    protected abstract void pending(BaseDownloadTask task, long soFar, long totalBytes);

    @Override
    protected void retry(BaseDownloadTask task, Throwable throwable, int iconRes, int titleRes) {

    }

    protected void retry(BaseDownloadTask task, Throwable throwable, int controlLabelRes, long soFarBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int iconRes, int titleRes) {

    }

    protected abstract void progress(BaseDownloadTask task, long totalBytes, long millis);

    @Override
    protected void paused(BaseDownloadTask task, int statusCode, int downloadedSize) {

    }

    protected abstract void paused(BaseDownloadTask task, long totalBytes, long millis);


}
