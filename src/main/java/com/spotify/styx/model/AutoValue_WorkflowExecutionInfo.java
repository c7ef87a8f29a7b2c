/*
 * Holds an immutable record of one workflow instance's execution status at a given instant, plus
 * an optional execution id. The constructor rejects null for every field, so a missing id must be
 * passed as Optional.empty(). The accessors are exposed to Jackson as JSON properties. Equality
 * and hashing use the same four fields, so equal values always hash alike.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Optional;

final class AutoValue_WorkflowExecutionInfo extends WorkflowExecutionInfo {

  private final WorkflowInstance workflowInstance;
  private final Instant when;
  private final ExecutionStatus executionStatus;
  private final Optional<String> executionId;

  AutoValue_WorkflowExecutionInfo(
      WorkflowInstance workflowInstance,
      Instant when,
      ExecutionStatus executionStatus,
      Optional<String> executionId) {
    if (workflowInstance == null) {
      throw new NullPointerException("Null workflowInstance");
    }
    this.workflowInstance = workflowInstance;
    if (when == null) {
      throw new NullPointerException("Null when");
    }
    this.when = when;
    if (executionStatus == null) {
      throw new NullPointerException("Null executionStatus");
    }
    this.executionStatus = executionStatus;
    if (executionId == null) {
      throw new NullPointerException("Null executionId");
    }
    this.executionId = executionId;
  }

  @JsonProperty
  @Override
  public WorkflowInstance workflowInstance() {
    return workflowInstance;
  }

  @JsonProperty
  @Override
  public Instant when() {
    return when;
  }

  @JsonProperty
  @Override
  public ExecutionStatus executionStatus() {
    return executionStatus;
  }

  @JsonProperty
  @Override
  public Optional<String> executionId() {
    return executionId;
  }

  @Override
  public String toString() {
    return "WorkflowExecutionInfo{"
        + "workflowInstance=" + workflowInstance + ", "
        + "when=" + when + ", "
        + "executionStatus=" + executionStatus + ", "
        + "executionId=" + executionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any WorkflowExecutionInfo subclass carrying
    // equal values compares equal.
    if (o instanceof WorkflowExecutionInfo) {
      WorkflowExecutionInfo that = (WorkflowExecutionInfo) o;
      return this.workflowInstance.equals(that.workflowInstance())
          && this.when.equals(that.when())
          && this.executionStatus.equals(that.executionStatus())
          && this.executionId.equals(that.executionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field's hash is XOR-ed in, the running value is multiplied by 1000003, so the
    // field order matters: swapping two field values generally changes the result. Integer
    // overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.workflowInstance.hashCode();
    h *= 1000003;
    h ^= this.when.hashCode();
    h *= 1000003;
    h ^= this.executionStatus.hashCode();
    h *= 1000003;
    h ^= this.executionId.hashCode();
    return h;
  }

}
