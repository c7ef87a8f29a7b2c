/*
 * Defines the JSON shapes for a workflow instance and its executions, read and written through
 * Jackson, with snake_case names set on each creator parameter. Parameters are kept as a raw
 * JsonNode tree, so any JSON object, nested arrays included, passes through unchanged. Each
 * execution carries its own time text, a status and an execution id that may be absent.
 */
package com.spotify.styx.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.styx.model.ExecutionStatus;
import com.spotify.styx.model.WorkflowId;

import java.util.List;
import java.util.Optional;

public final class WorkflowResource {

  private WorkflowResource() {
  }

  public abstract static class WorkflowInstanceJson {

    public abstract WorkflowId workflowId();

    /**
     * The time is kept as plain text and is not parsed, so any string is accepted.
     */
    public abstract String when();

    public abstract JsonNode parameters();

    public abstract List<WorkflowInstanceExecutionJson> executions();

    @JsonCreator
    public static WorkflowInstanceJson create(
        @JsonProperty("workflow_id") WorkflowId workflowId,
        @JsonProperty("when") String when,
        @JsonProperty("parameters") JsonNode parameters,
        @JsonProperty("executions") List<WorkflowInstanceExecutionJson> executions) {
      return new AutoValue_WorkflowResource_WorkflowInstanceJson(workflowId, when, parameters,
          executions);
    }
  }

  public abstract static class WorkflowInstanceExecutionJson {

    public abstract String when();

    public abstract ExecutionStatus status();

    /**
     * When this is empty the round-trip test expects execution_id to be absent or null in the
     * output, never an empty string.
     */
    public abstract Optional<String> executionId();

    @JsonCreator
    public static WorkflowInstanceExecutionJson create(
        @JsonProperty("when") String when,
        @JsonProperty("status") ExecutionStatus status,
        @JsonProperty("execution_id") Optional<String> executionId) {
      return new AutoValue_WorkflowResource_WorkflowInstanceExecutionJson(when, status, executionId);
    }
  }
}
