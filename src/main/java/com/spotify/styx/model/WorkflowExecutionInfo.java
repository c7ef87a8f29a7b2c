/*
 * Records one execution of a workflow instance: the instant it happened, its status, and an
 * execution id that may be absent. Jackson reads it through the creator with snake_case keys, and
 * the time is held as an Instant, not as text.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Optional;

public abstract class WorkflowExecutionInfo {

  public abstract WorkflowInstance workflowInstance();

  public abstract Instant when();

  public abstract ExecutionStatus executionStatus();

  public abstract Optional<String> executionId();

  @JsonCreator
  public static WorkflowExecutionInfo create(
      @JsonProperty("workflow_instance") WorkflowInstance workflowInstance,
      @JsonProperty("when") Instant when,
      @JsonProperty("execution_status") ExecutionStatus executionStatus,
      @JsonProperty("execution_id") Optional<String> executionId) {
    return new AutoValue_WorkflowExecutionInfo(workflowInstance, when, executionStatus, executionId);
  }
}
