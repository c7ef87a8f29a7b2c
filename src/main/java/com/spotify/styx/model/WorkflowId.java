/*
 * Identifies a workflow by component id and workflow id together. Two ids are equal only when both
 * strings match, which the in-memory cache relies on as its map key.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WorkflowId {

  @JsonProperty
  public abstract String componentId();

  @JsonProperty
  public abstract String id();

  @JsonCreator
  public static WorkflowId create(
      @JsonProperty("component_id") String componentId,
      @JsonProperty("id") String id) {
    return new AutoValue_WorkflowId(componentId, id);
  }
}
