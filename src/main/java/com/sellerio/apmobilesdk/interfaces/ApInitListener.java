package com.sellerio.apmobilesdk.interfaces;

import com.sellerio.apmobilesdk.objects.ApInitError;

/** Callback interface for SDK initialisation lifecycle events. */
public interface ApInitListener {

  /** Called when SDK initialization completes. */
  void onInitComplete();

  /**
   * Called when initialization fails.
   *
   * @param error The error describing what went wrong.
   */
  default void onFailedToInit(ApInitError error) {}

  /**
   * Called when initialization reports a warning.
   *
   * @param error The warning describing the issue.
   */
  default void onWarning(ApInitError error) {}
}
