/*
 * Stores two workflows in a fresh cache, looks each up by id, then removes one and checks which
 * workflows remain.
 */
package com.spotify.styx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.ImmutableSet;
import com.spotify.styx.model.Schedule;
import com.spotify.styx.model.Workflow;
import com.spotify.styx.model.WorkflowConfiguration;
import com.spotify.styx.model.WorkflowId;
import java.util.List;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class InMemWorkflowCacheTest {

  /**
   * Builds a minimal workflow in one fixed component with every optional field empty, so only the
   * configuration id differs between workflows.
   */
  private static Workflow workflow(String id) {
    return Workflow.create("component", WorkflowConfiguration.create(id, Schedule.create("daily"),
        Optional.empty(), Optional.empty(), Optional.empty(), false, Optional.empty(),
        Optional.empty(), List.of()));
  }

  @Test
  void storesLooksUpAndRemovesWorkflows() {
    WorkflowCache cache = new InMemWorkflowCache();
    Workflow first = workflow("first");
    Workflow second = workflow("second");
    cache.store(first);
    cache.store(second);

    assertEquals(Optional.of(first), cache.workflow(WorkflowId.create("component", "first")));
    assertEquals(Optional.of(second), cache.workflow(WorkflowId.create("component", "second")));
    // The same workflow id under another component must miss, which shows that lookups compare
    // both parts of the id.
    assertEquals(Optional.empty(), cache.workflow(WorkflowId.create("other", "first")));

    cache.remove(first);

    assertEquals(ImmutableSet.of(second), cache.all());
  }
}
