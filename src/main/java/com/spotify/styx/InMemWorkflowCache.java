/*
 * Keeps workflows in a concurrent map keyed by the id each workflow derives from its component and
 * configuration, so store, remove and lookup all turn on Workflow.id().
 */
package com.spotify.styx;

import com.google.common.collect.ImmutableSet;
import com.spotify.styx.model.Workflow;
import com.spotify.styx.model.WorkflowId;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A WorkflowCache held in memory, keyed on each workflow's id and safe for concurrent callers.
 */
public class InMemWorkflowCache implements WorkflowCache {

  /**
   * ConcurrentHashMap rejects null keys, so looking up a null id throws instead of returning
   * empty.
   */
  private final Map<WorkflowId, Workflow> workflows = new ConcurrentHashMap<>();

  @Override
  public void store(Workflow workflow) {
    // Storing a workflow whose id is already present replaces the earlier entry.
    workflows.put(workflow.id(), workflow);
  }

  @Override
  public void remove(Workflow workflow) {
    // Removal goes by id alone, so a workflow with the same component and configuration id removes
    // the stored one even if its other settings differ.
    workflows.remove(workflow.id());
  }

  @Override
  public Optional<Workflow> workflow(WorkflowId workflowId) {
    return Optional.ofNullable(workflows.get(workflowId));
  }

  @Override
  public ImmutableSet<Workflow> all() {
    // Copies the values present at call time; later stores or removals do not change the returned
    // set.
    return ImmutableSet.copyOf(workflows.values());
  }
}
