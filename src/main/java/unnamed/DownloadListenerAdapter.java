package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * Overrides the base hooks, forwarding each int-based hook to its long-based one, so a concrete
 * subclass needs to supply only the three abstract long-based callbacks.
 */
public abstract class DownloadListenerAdapter extends FileDownloadListener {
    public DownloadListenerAdapter() {
    }

    public DownloadListenerAdapter(int taskId) {
        super(taskId);
    }

    @Override
    protected void pending(BaseDownloadTask task, int iconRes, int titleRes) {
        pending(task, (long) iconRes, (long) titleRes);
    }

    @Override
    protected void connected(BaseDownloadTask task, String status, boolean toast, int icon, int title) {
        connected(task, status, toast, (long) icon, (long) title);
    }

    /**
     * Not an override but an overload, reached through the int-based connected above.
     */
    protected void connected(BaseDownloadTask task, String filename, boolean notifyUser, long totalSize, long currentSize) {

    }

    protected abstract void pending(BaseDownloadTask task, long soFar, long totalBytes);

    @Override
    protected void retry(BaseDownloadTask task, Throwable throwable, int iconRes, int titleRes) {
        retry(task, throwable, iconRes, (long) titleRes);
    }

    protected void retry(BaseDownloadTask task, Throwable throwable, int controlLabelRes, long soFarBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int iconRes, int titleRes) {
        progress(task, (long) iconRes, (long) titleRes);
    }

    protected abstract void progress(BaseDownloadTask task, long totalBytes, long millis);

    @Override
    protected void paused(BaseDownloadTask task, int statusCode, int downloadedSize) {
        paused(task, (long) statusCode, (long) downloadedSize);
    }

    protected abstract void paused(BaseDownloadTask task, long totalBytes, long millis);


}
