/*
 * Pairs a workflow instance with its run state in one value built through create; two values are
 * equal when both parts are equal.
 */
package com.spotify.styx;

import com.spotify.styx.model.WorkflowInstance;
import com.spotify.styx.state.RunState;

abstract class InstanceState {

  abstract WorkflowInstance workflowInstance();

  abstract RunState runState();

  static InstanceState create(WorkflowInstance workflowInstance, RunState runState) {
    return new AutoValue_InstanceState(workflowInstance, runState);
  }
}
