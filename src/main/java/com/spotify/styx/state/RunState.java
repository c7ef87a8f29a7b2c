/*
 * Snapshot of an instance's run: the workflow instance, its state name as free text, and state
 * data holding the try count and execution id.
 */
package com.spotify.styx.state;

import com.google.auto.value.AutoValue;
import com.spotify.styx.model.WorkflowInstance;

@AutoValue
public abstract class RunState {

  public abstract WorkflowInstance workflowInstance();

  public abstract String state();

  public abstract StateData data();

  public static RunState create(WorkflowInstance workflowInstance, String state, StateData data) {
    return new AutoValue_RunState(workflowInstance, state, data);
  }
}
