/*
 * Reads a two-entry YAML schedule list into configurations, first parsing the YAML into a tree and
 * then binding that tree with the shared JSON mapper.
 */
package com.spotify.styx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.spotify.styx.model.WorkflowConfiguration;
import com.spotify.styx.util.Json;
import java.util.List;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class YamlScheduleDefinitionTest {

  @Test
  void readsSchedulesFromYaml() throws Exception {
    // The first entry sets an image and arguments; the second quotes its cron line and adds a
    // secret and a resource, so between them they cover every field asserted below.
    String yaml = String.join("\n",
        "schedules:",
        "  - id: first",
        "    schedule: daily",
        "    docker_image: busybox:1",
        "    docker_args: [echo, hi]",
        "  - id: second",
        "    schedule: '0 * * * *'",
        "    secret:",
        "      name: key",
        "      mount_path: /etc/key",
        "    resources: [pool]");
    // The YAML mapper only builds the tree, and binding goes through Json.OBJECT_MAPPER, so YAML
    // input meets the same mapper configuration as JSON.
    JsonNode tree = new ObjectMapper(new YAMLFactory()).readTree(yaml);

    List<WorkflowConfiguration> schedules =
        Json.OBJECT_MAPPER.treeToValue(tree, YamlScheduleDefinition.class).schedules();

    assertEquals(2, schedules.size());
    assertEquals("first", schedules.get(0).id());
    assertEquals(Optional.of("busybox:1"), schedules.get(0).dockerImage());
    assertEquals(Optional.of(List.of("echo", "hi")), schedules.get(0).dockerArgs());
    // Quoting in the YAML keeps the cron line one string, which Schedule holds as its expression.
    assertEquals("0 * * * *", schedules.get(1).schedule().expression());
    assertEquals("/etc/key", schedules.get(1).secret().get().mountPath());
    assertEquals(List.of("pool"), schedules.get(1).resources());
  }
}
