/*
 * Names one run of a workflow as its WorkflowId plus a parameter string, read and written as JSON
 * under workflow_id and parameter keys; equality needs both parts to match.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WorkflowInstance {

  @JsonProperty
  public abstract WorkflowId workflowId();

  @JsonProperty
  public abstract String parameter();

  @JsonCreator
  public static WorkflowInstance create(
      @JsonProperty("workflow_id") WorkflowId workflowId,
      @JsonProperty("parameter") String parameter) {
    return new AutoValue_WorkflowInstance(workflowId, parameter);
  }
}
