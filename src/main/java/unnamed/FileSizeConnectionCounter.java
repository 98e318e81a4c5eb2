/*
 * Chooses a download's connection count from totalBytes alone, ignoring id, url and path.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class FileSizeConnectionCounter implements FileDownloadHelper.ConnectionCountAdapter {
    private static final long SIZE_1_MB = 1024 * 1024;
    private static final long SIZE_5_MB = 5 * SIZE_1_MB;
    private static final long SIZE_50_MB = 50 * SIZE_1_MB;
    private static final long SIZE_100_MB = 100 * SIZE_1_MB;

    @Override
    public int determineConnectionCount(int downloadId, String url, String path, long totalBytes) {
        // Thresholds are in MiB: 3 MiB fails this test and passes the next, giving 2; zero or
        // negative sizes give 1.
        if (totalBytes < SIZE_1_MB) {
            return 1;
        }
        if (totalBytes < SIZE_5_MB) {
            return 2;
        }
        if (totalBytes < SIZE_50_MB) {
            return 3;
        }
        if (totalBytes < SIZE_100_MB) {
            return 4;
        }
        return 5;
    }
}
