/*
 * Declares ExecutionBlocker, a reason paired with a Duration to delay by.
 */
package com.spotify.styx;

import java.time.Duration;

public interface WorkflowExecutionGate {

  interface ExecutionBlocker {

    String reason();

    Duration delay();
  }
}
