/*
 * Holds one workflow instance for JSON output: its workflow id, a time string, raw JSON parameters
 * and its list of execution entries. Each entry is a WorkflowInstanceExecutionJson, and Jackson
 * serializes the whole value through the annotated accessors. The constructor rejects null for
 * every field. Equality and hashing delegate to each field, so they reach down into the parameter
 * tree and into each execution entry.
 */
package com.spotify.styx.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.styx.model.WorkflowId;

import java.util.List;

final class AutoValue_WorkflowResource_WorkflowInstanceJson extends WorkflowResource.WorkflowInstanceJson {

  private final WorkflowId workflowId;
  private final String when;
  private final JsonNode parameters;
  private final List<WorkflowResource.WorkflowInstanceExecutionJson> executions;

  AutoValue_WorkflowResource_WorkflowInstanceJson(
      WorkflowId workflowId,
      String when,
      JsonNode parameters,
      List<WorkflowResource.WorkflowInstanceExecutionJson> executions) {
    if (workflowId == null) {
      throw new NullPointerException("Null workflowId");
    }
    this.workflowId = workflowId;
    if (when == null) {
      throw new NullPointerException("Null when");
    }
    this.when = when;
    if (parameters == null) {
      throw new NullPointerException("Null parameters");
    }
    this.parameters = parameters;
    // Only null is rejected; an empty list is allowed. The list reference is stored as given, so
    // later changes by the caller show through executions(), equals and hashCode.
    if (executions == null) {
      throw new NullPointerException("Null executions");
    }
    this.executions = executions;
  }

  @JsonProperty
  @Override
  public WorkflowId workflowId() {
    return workflowId;
  }

  @JsonProperty
  @Override
  public String when() {
    return when;
  }

  @JsonProperty
  @Override
  public JsonNode parameters() {
    return parameters;
  }

  @JsonProperty
  @Override
  public List<WorkflowResource.WorkflowInstanceExecutionJson> executions() {
    return executions;
  }

  @Override
  public String toString() {
    return "WorkflowInstanceJson{"
         + "workflowId=" + workflowId + ", "
         + "when=" + when + ", "
         + "parameters=" + parameters + ", "
         + "executions=" + executions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison uses the parent type, so any implementation with matching accessor values is
    // equal, not only this class.
    if (o instanceof WorkflowResource.WorkflowInstanceJson) {
      WorkflowResource.WorkflowInstanceJson that = (WorkflowResource.WorkflowInstanceJson) o;
      return (this.workflowId.equals(that.workflowId()))
           && (this.when.equals(that.when()))
           && (this.parameters.equals(that.parameters()))
           && (this.executions.equals(that.executions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // This uses the same multiply-by-1000003-then-XOR scheme as the execution entry, over four
    // fields in declaration order. Reordering these steps changes every hash value.
    h *= 1000003;
    h ^= this.workflowId.hashCode();
    h *= 1000003;
    h ^= this.when.hashCode();
    h *= 1000003;
    h ^= this.parameters.hashCode();
    h *= 1000003;
    // The list hash is built from each element's hashCode, so it depends on the hash computed for
    // each execution entry.
    h ^= this.executions.hashCode();
    return h;
  }

}
