/*
 * Exercises the shared JSON mappers against the model and payload types: reading and writing a
 * configuration with snake_case keys and defaults, round trips for the active-states and events
 * payloads, time written as ISO-8601 text, and a separate mapper that writes camelCase names. Each
 * test builds values through create methods or from literal JSON, then writes or reads them and
 * compares trees or values, so key order never matters.
 */
package com.spotify.styx.util;

import static com.spotify.styx.util.Json.OBJECT_MAPPER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.styx.api.cli.ActiveStatesPayload;
import com.spotify.styx.api.cli.ActiveStatesPayload.ActiveState;
import com.spotify.styx.api.cli.EventsPayload;
import com.spotify.styx.api.cli.EventsPayload.TimestampedPersistentEvent;
import com.spotify.styx.model.EventSerializer.PersistentEvent;
import com.spotify.styx.model.ExecutionStatus;
import com.spotify.styx.model.WorkflowConfiguration;
import com.spotify.styx.model.WorkflowExecutionInfo;
import com.spotify.styx.model.WorkflowId;
import com.spotify.styx.model.WorkflowInstance;
import com.spotify.styx.state.StateData;
import java.time.Instant;
import java.util.List;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class JsonTest {

  /**
   * One shared instance serves the payload and execution tests, so their values differ only in the
   * fields around it.
   */
  private static final WorkflowInstance INSTANCE =
      WorkflowInstance.create(WorkflowId.create("component", "workflow"), "2026-12-17");

  @Test
  void workflowConfigurationReadsAndWritesSnakeCase() throws Exception {
    // Every configuration field is set, so writing it back must reproduce the same tree.
    String json = "{\"id\":\"wf\",\"schedule\":\"daily\",\"offset\":\"P1D\","
        + "\"docker_image\":\"busybox:1\",\"docker_args\":[\"echo\",\"hi\"],"
        + "\"docker_termination_logging\":true,"
        + "\"secret\":{\"name\":\"key\",\"mount_path\":\"/etc/key\"},"
        + "\"service_account\":\"sa@example.com\",\"resources\":[\"r1\"]}";

    WorkflowConfiguration configuration = OBJECT_MAPPER.readValue(json, WorkflowConfiguration.class);

    assertEquals("daily", configuration.schedule().expression());
    assertEquals(Optional.of(List.of("echo", "hi")), configuration.dockerArgs());
    assertTrue(configuration.dockerTerminationLogging());
    assertEquals("/etc/key", configuration.secret().get().mountPath());
    assertEquals(Optional.of("sa@example.com"), configuration.serviceAccount());
    // Comparing parsed trees rather than strings lets key order and spacing differ while still
    // requiring the same keys and values.
    assertEquals(OBJECT_MAPPER.readTree(json),
        OBJECT_MAPPER.readTree(OBJECT_MAPPER.writeValueAsString(configuration)));

    // Only the id and schedule are given; the other optional fields must come back empty, and
    // resources must come back as an empty list.
    WorkflowConfiguration minimal =
        OBJECT_MAPPER.readValue("{\"id\":\"wf\",\"schedule\":\"hourly\"}", WorkflowConfiguration.class);
    assertEquals(Optional.empty(), minimal.offset());
    assertEquals(Optional.empty(), minimal.dockerImage());
    assertEquals(Optional.empty(), minimal.secret());
    assertEquals(Optional.empty(), minimal.serviceAccount());
    assertEquals(List.of(), minimal.resources());

    // Without an id, reading must fail rather than yield a configuration with a null id.
    assertThrows(JsonMappingException.class,
        () -> OBJECT_MAPPER.readValue("{\"schedule\":\"daily\"}", WorkflowConfiguration.class));
  }

  @Test
  void activeStatesPayloadRoundTrips() throws Exception {
    ActiveStatesPayload payload = ActiveStatesPayload.create(List.of(
        ActiveState.create(INSTANCE, "RUNNING", StateData.create(1, Optional.of("exec-1"))),
        ActiveState.create(INSTANCE, "QUEUED", StateData.create(0, Optional.empty()))));

    String json = OBJECT_MAPPER.writeValueAsString(payload);

    // Pulls the first active state out of the written tree to check the nesting and snake_case
    // keys.
    JsonNode first = OBJECT_MAPPER.readTree(json).get("active_states").get(0);
    assertEquals("workflow", first.get("workflow_instance").get("workflow_id").get("id").asText());
    assertEquals("exec-1", first.get("state_data").get("execution_id").asText());
    // Reading back must give an equal payload, including the entry whose execution id is empty.
    assertEquals(payload, OBJECT_MAPPER.readValue(json, ActiveStatesPayload.class));
  }

  @Test
  void eventsPayloadRoundTrips() throws Exception {
    EventsPayload payload = EventsPayload.create(List.of(
        TimestampedPersistentEvent.create(PersistentEvent.create("triggerExecution", INSTANCE), 1L),
        TimestampedPersistentEvent.create(PersistentEvent.create("success", INSTANCE), 2L)));

    String json = OBJECT_MAPPER.writeValueAsString(payload);

    // Only equality is checked here, so any encoding of events and long timestamps that reads back
    // the same will pass.
    assertEquals(payload, OBJECT_MAPPER.readValue(json, EventsPayload.class));
  }

  @Test
  void workflowExecutionInfoWritesWhenAsIsoString() throws Exception {
    WorkflowExecutionInfo info = WorkflowExecutionInfo.create(
        INSTANCE, Instant.parse("2026-12-17T10:00:00Z"), ExecutionStatus.SUCCESS, Optional.of("e"));

    String json = OBJECT_MAPPER.writeValueAsString(info);

    // The instant must appear as ISO-8601 text, not as a number.
    assertEquals("2026-12-17T10:00:00Z", OBJECT_MAPPER.readTree(json).get("when").textValue());
    assertEquals(info, OBJECT_MAPPER.readValue(json, WorkflowExecutionInfo.class));
  }

  @Test
  void pubsubMapperWritesCamelCase() throws Exception {
    WorkflowExecutionInfo info = WorkflowExecutionInfo.create(
        INSTANCE, Instant.EPOCH, ExecutionStatus.FAILED, Optional.empty());

    // The pubsub mapper is a separate instance whose key naming differs from the snake_case keys
    // of OBJECT_MAPPER.
    JsonNode json = Json.PUBSUB_MAPPER.valueToTree(info);

    assertEquals("FAILED", json.get("executionStatus").asText());
    // Checking that the snake_case key is absent rules out both names being written.
    assertFalse(json.has("execution_status"));
  }
}
