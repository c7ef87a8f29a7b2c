/*
 * Immutable value pairing a workflow instance with its run state. Both are rejected when null at
 * construction, so equals, hashCode and toString can dereference them without checks.
 */
package com.spotify.styx;

import com.spotify.styx.model.WorkflowInstance;
import com.spotify.styx.state.RunState;

final class AutoValue_InstanceState extends InstanceState {

  private final WorkflowInstance workflowInstance;
  private final RunState runState;

  AutoValue_InstanceState(
      WorkflowInstance workflowInstance,
      RunState runState) {
    if (workflowInstance == null) {
      throw new NullPointerException("Null workflowInstance");
    }
    this.workflowInstance = workflowInstance;
    if (runState == null) {
      throw new NullPointerException("Null runState");
    }
    this.runState = runState;
  }

  @Override
  WorkflowInstance workflowInstance() {
    return workflowInstance;
  }

  @Override
  RunState runState() {
    return runState;
  }

  @Override
  public String toString() {
    return "InstanceState{"
        + "workflowInstance=" + workflowInstance + ", "
        + "runState=" + runState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors rather than the fields, so any InstanceState with equal
    // components counts as equal.
    if (o instanceof InstanceState) {
      InstanceState that = (InstanceState) o;
      return (this.workflowInstance.equals(that.workflowInstance()))
           && (this.runState.equals(that.runState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order, multiplying by 1000003 and then XORing. Swapping the two values
    // generally gives a different hash, and equal objects always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.workflowInstance.hashCode();
    h *= 1000003;
    h ^= this.runState.hashCode();
    return h;
  }

}
