/*
 * Relays Aria download events to a TaskFragment. setListener stores the fragment, and the running
 * and completion callbacks call its running and taskComplete methods, so setListener must run
 * before any task event arrives.
 */
package com.garlebex.teacher.ui.main.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class TaskFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private TaskFragment obj;

  @Override
  public void setListener(final Object targetObj) {
    obj = (TaskFragment) targetObj;
  }

  @Override
  public void onTaskComplete(final DownloadTask dTask) {
    obj.taskComplete(dTask);
  }

  @Override
  public void onTaskRunning(final DownloadTask dTask) {
    obj.running(dTask);
  }
}
