/*
 * Lets FileDownloadListener subclasses work in long byte counts. Each int override widens its
 * counts and calls the same-named long overload; pending, progress and paused must be written by
 * the subclass, while connected and retry default to empty bodies and can be overridden when
 * needed.
 */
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
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The explicit casts pick the long overload; with int arguments the call would resolve to
        // this method and recurse without end. Widening int to long never changes the value.
        pending(task, (long) soFarBytes, (long) totalBytes);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        connected(task, etag, isContinue, (long) soFarBytes, (long) totalBytes);
    }

    /**
     * Not an override but an overload, reached through the int-based connected above.
     */
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {

    }

    /**
     * Receives the widened counts from the int pending above; a subclass must implement it.
     */
    protected abstract void pending(BaseDownloadTask task, long soFarBytes, long totalBytes);

    @Override
    protected void retry(BaseDownloadTask task, Throwable throwable, int retryingTimes, int soFarBytes) {
        retry(task, throwable, retryingTimes, (long) soFarBytes);
    }

    /**
     * Empty by default, so retries are ignored unless a subclass overrides this.
     */
    protected void retry(BaseDownloadTask task, Throwable throwable, int retryingTimes, long soFarBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        progress(task, (long) soFarBytes, (long) totalBytes);
    }

    protected abstract void progress(BaseDownloadTask task, long soFarBytes, long totalBytes);

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        paused(task, (long) soFarBytes, (long) totalBytes);
    }

    protected abstract void paused(BaseDownloadTask task, long soFarBytes, long totalBytes);


}
