/*
 * Tracks the download service's connection status from FileDownloader events and calls connected
 * or disconnected on each change.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent.ConnectStatus;
import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

/**
 * Receives download service connection changes and reports them through
 * {@link #connected()} and {@link #disconnected()}.
 */
public abstract class FileDownloadServiceConnectListener extends IDownloadListener {

  /**
   * Null until the first connection event arrives.
   */
  private ConnectStatus connectStatus;

  @Override public boolean callback(IDownloadEvent event) {
    if (event instanceof DownloadServiceConnectChangedEvent) {
      connectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
      // Every status other than connected leads to disconnected().
      if (this.connectStatus == ConnectStatus.connected) {
        connected();
      } else {
        disconnected();
      }
    }
    // false is returned for every event, including events of other types, which are otherwise
    // ignored.
    return false;
  }

  public ConnectStatus getConnectStatus() {
    return connectStatus;
  }

  public abstract void connected();

  public abstract void disconnected();
}
