/*
 * Forwards Aria download events to a UserCenterFragment. setListener must run first with that
 * fragment; after that, running and completed events reach its running and taskComplete methods.
 */
package com.garlebex.teacher.ui.main.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UserCenterFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private UserCenterFragment fragment;

  @Override
  public void setListener(Object target) {
    fragment = (UserCenterFragment) target;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    fragment.taskComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    fragment.running(task);
  }
}
