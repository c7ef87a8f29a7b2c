/*
 * Carries one workflow instance with its state name and state data as an
 * ActiveStatesPayload.ActiveState value, which is the element type of ActiveStatesPayload's list.
 * The constructor refuses nulls, the three accessors are exposed as JSON properties, and toString,
 * equals and hashCode all use the three fields in the same order.
 */
package com.spotify.styx.api.cli;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.styx.model.WorkflowInstance;
import com.spotify.styx.state.StateData;

final class AutoValue_ActiveStatesPayload_ActiveState extends ActiveStatesPayload.ActiveState {

  private final WorkflowInstance workflowInstance;
  private final String state;
  private final StateData stateData;

  AutoValue_ActiveStatesPayload_ActiveState(
      WorkflowInstance workflowInstance,
      String state,
      StateData stateData) {
    // Each field is checked and assigned in turn, so a null in a later argument throws after
    // earlier fields are set. The constructor then never completes, so the partly built object is
    // not handed out.
    if (workflowInstance == null) {
      throw new NullPointerException("Null workflowInstance");
    }
    this.workflowInstance = workflowInstance;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (stateData == null) {
      throw new NullPointerException("Null stateData");
    }
    this.stateData = stateData;
  }

  @JsonProperty
  @Override
  public WorkflowInstance workflowInstance() {
    return workflowInstance;
  }

  @JsonProperty
  @Override
  public String state() {
    return state;
  }

  @JsonProperty
  @Override
  public StateData stateData() {
    return stateData;
  }

  @Override
  public String toString() {
    return "ActiveState{"
        + "workflowInstance=" + workflowInstance + ", "
        + "state=" + state + ", "
        + "stateData=" + stateData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is checked against the abstract ActiveState type through its accessors, so it holds
    // across implementations. The && chain stops at the first field that differs.
    if (o instanceof ActiveStatesPayload.ActiveState) {
      ActiveStatesPayload.ActiveState that = (ActiveStatesPayload.ActiveState) o;
      return this.workflowInstance.equals(that.workflowInstance())
          && this.state.equals(that.state())
          && this.stateData.equals(that.stateData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as ((((1*1000003) ^ a)*1000003 ^ b)*1000003) ^ c, and
    // int overflow simply wraps. Because each step multiplies before XORing, swapping two field
    // values usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= workflowInstance.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= stateData.hashCode();
    return h;
  }

}
