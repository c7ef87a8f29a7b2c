/*
 * Holds one execution entry (a time string, an execution status and an optional execution id) as
 * an unchangeable value that Jackson serializes through the annotated accessors. The constructor
 * rejects nulls, so equals, hashCode and toString can read the fields with no null checks.
 */
package com.spotify.styx.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.styx.model.ExecutionStatus;

import java.util.Optional;

final class AutoValue_WorkflowResource_WorkflowInstanceExecutionJson extends WorkflowResource.WorkflowInstanceExecutionJson {

  private final String when;
  private final ExecutionStatus status;
  private final Optional<String> executionId;

  AutoValue_WorkflowResource_WorkflowInstanceExecutionJson(
      String when,
      ExecutionStatus status,
      Optional<String> executionId) {
    if (when == null) {
      throw new NullPointerException("Null when");
    }
    this.when = when;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // An absent id must be passed as Optional.empty(); a null Optional throws here.
    if (executionId == null) {
      throw new NullPointerException("Null executionId");
    }
    this.executionId = executionId;
  }

  @JsonProperty
  @Override
  public String when() {
    return when;
  }

  @JsonProperty
  @Override
  public ExecutionStatus status() {
    return status;
  }

  @JsonProperty
  @Override
  public Optional<String> executionId() {
    return executionId;
  }

  @Override
  public String toString() {
    return "WorkflowInstanceExecutionJson{"
         + "when=" + when + ", "
         + "status=" + status + ", "
         + "executionId=" + executionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Testing against the parent type with its accessors lets any other implementation with the
    // same three values compare equal.
    if (o instanceof WorkflowResource.WorkflowInstanceExecutionJson) {
      WorkflowResource.WorkflowInstanceExecutionJson that = (WorkflowResource.WorkflowInstanceExecutionJson) o;
      return (this.when.equals(that.when()))
           && (this.status.equals(that.status()))
           && (this.executionId.equals(that.executionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash, in a
    // fixed order; int overflow just wraps. For example, h goes from 1 to 1000003 before the hash
    // of when is XORed in. Equal field values therefore always give equal hashes, which keeps
    // hashCode consistent with equals.
    h *= 1000003;
    h ^= this.when.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.executionId.hashCode();
    return h;
  }

}
