package unnamed;

/**
 * Overrides the base hooks with empty bodies, so a concrete subclass needs to supply only the
 * three abstract long-based callbacks.
 */
public abstract class DownloadListenerAdapter extends DownloadCallbackBase {
    public DownloadListenerAdapter() {
    }

    public DownloadListenerAdapter(int taskId) {
        super(taskId);
    }

    @Override
    protected void onProgress(DownloadTask2 task, int iconRes, int titleRes) {

    }

    @Override
    protected void onConnected(DownloadTask2 task, String status, boolean toast, int icon, int title) {

    }

    /**
     * Not an override but an overload, chosen only by calls using exactly these parameter types.
     */
    protected void onConnected(DownloadTask2 task, String filename, boolean notifyUser, long totalSize, long currentSize) {

    }

    protected abstract void onProgress(DownloadTask2 task, long soFar, long totalBytes);

    @Override
    protected void onError(DownloadTask2 task, Throwable throwable, int iconRes, int titleRes) {

    }

    protected void onError(DownloadTask2 task, Throwable throwable, int controlLabelRes, long soFarBytes) {

    }

    @Override
    protected void onComplete(DownloadTask2 task, int iconRes, int titleRes) {

    }

    protected abstract void onComplete(DownloadTask2 task, long totalBytes, long millis);

    @Override
    protected void onRetry(DownloadTask2 task, int statusCode, int downloadedSize) {

    }

    protected abstract void onRetry(DownloadTask2 task, long totalBytes, long millis);


}
