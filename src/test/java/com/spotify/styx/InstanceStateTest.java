/*
 * Checks that instance states, and the resource pairings built around them, compare and hash by
 * their parts rather than by identity.
 */
package com.spotify.styx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.spotify.styx.Scheduler.ResourceWithInstance;
import com.spotify.styx.model.WorkflowId;
import com.spotify.styx.model.WorkflowInstance;
import com.spotify.styx.state.RunState;
import com.spotify.styx.state.StateData;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class InstanceStateTest {

  /**
   * Each call builds new objects from the same fixed instance, so equal results can only come from
   * comparing fields; only the state name varies.
   */
  private static InstanceState instanceState(String state) {
    WorkflowInstance instance = WorkflowInstance.create(WorkflowId.create("c", "w"), "2026-12-17");
    return InstanceState.create(instance,
        RunState.create(instance, state, StateData.create(0, Optional.empty())));
  }

  @Test
  void equalPartsGiveEqualValues() {
    assertEquals(instanceState("QUEUED"), instanceState("QUEUED"));
    assertEquals(instanceState("QUEUED").hashCode(), instanceState("QUEUED").hashCode());
    // Changing just the state name must break equality.
    assertNotEquals(instanceState("QUEUED"), instanceState("RUNNING"));

    ResourceWithInstance resource = ResourceWithInstance.create("pool", instanceState("QUEUED"));
    assertEquals(resource, ResourceWithInstance.create("pool", instanceState("QUEUED")));
    assertEquals(resource.hashCode(),
        ResourceWithInstance.create("pool", instanceState("QUEUED")).hashCode());
    // A difference deep inside the nested instance state must carry up to the resource pairing.
    assertNotEquals(resource, ResourceWithInstance.create("pool", instanceState("RUNNING")));
  }
}
