/*
 * Wraps a list of active states for JSON, each naming a workflow instance, its state as plain text
 * and its state data, under snake_case keys such as active_states and state_data. Reading goes
 * through the two creators: the outer list first, then one ActiveState per element.
 */
package com.spotify.styx.api.cli;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.styx.model.WorkflowInstance;
import com.spotify.styx.state.StateData;

import java.util.List;

public abstract class ActiveStatesPayload {

  public abstract List<ActiveState> activeStates();

  @JsonCreator
  public static ActiveStatesPayload create(
      @JsonProperty("active_states") List<ActiveState> activeStates) {
    return new AutoValue_ActiveStatesPayload(activeStates);
  }

  public abstract static class ActiveState {

    public abstract WorkflowInstance workflowInstance();

    /**
     * The state is a free string, so any name is accepted unchecked.
     */
    public abstract String state();

    public abstract StateData stateData();

    @JsonCreator
    public static ActiveState create(
        @JsonProperty("workflow_instance") WorkflowInstance workflowInstance,
        @JsonProperty("state") String state,
        @JsonProperty("state_data") StateData stateData) {
      return new AutoValue_ActiveStatesPayload_ActiveState(workflowInstance, state, stateData);
    }
  }
}
