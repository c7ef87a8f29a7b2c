/*
 * Writes a workflow instance with nested parameters and two executions to JSON, checks the
 * snake_case keys and values in the tree, then reads it back and expects an equal value.
 */
package com.spotify.styx.api;

import static com.spotify.styx.util.Json.OBJECT_MAPPER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.styx.api.WorkflowResource.WorkflowInstanceExecutionJson;
import com.spotify.styx.api.WorkflowResource.WorkflowInstanceJson;
import com.spotify.styx.model.ExecutionStatus;
import com.spotify.styx.model.WorkflowId;
import java.util.List;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class WorkflowResourceTest {

  @Test
  void workflowInstanceJsonRoundTrips() throws Exception {
    // One execution has an id and the other does not, so both the present and the empty case of
    // the optional field are exercised.
    WorkflowInstanceJson instance = WorkflowInstanceJson.create(
        WorkflowId.create("component", "workflow"), "2026-12-17",
        OBJECT_MAPPER.readTree("{\"day\":\"2026-12-17\",\"retries\":[1,2]}"),
        List.of(
            WorkflowInstanceExecutionJson.create("t1", ExecutionStatus.FAILED, Optional.of("e1")),
            WorkflowInstanceExecutionJson.create("t2", ExecutionStatus.STARTED, Optional.empty())));

    String json = OBJECT_MAPPER.writeValueAsString(instance);

    JsonNode tree = OBJECT_MAPPER.readTree(json);
    assertEquals("component", tree.get("workflow_id").get("component_id").asText());
    assertEquals(2, tree.get("parameters").get("retries").size());
    assertEquals("FAILED", tree.get("executions").get(0).get("status").asText());
    assertEquals("e1", tree.get("executions").get(0).get("execution_id").asText());
    // An empty execution id must come out absent or null, not as an empty string.
    assertFalse(tree.get("executions").get(1).hasNonNull("execution_id"));
    // Equality after reading back shows that parameters, statuses and optional ids all survive the
    // round trip.
    assertEquals(instance, OBJECT_MAPPER.readValue(json, WorkflowInstanceJson.class));
  }
}
