package com.spotify.styx;

import com.google.common.collect.ImmutableSet;
import com.spotify.styx.model.Workflow;
import com.spotify.styx.model.WorkflowId;

import java.util.Optional;

/**
 * Lookups by WorkflowId return Optional.empty() rather than null when the id is absent.
 */
public interface WorkflowCache {
  /**
   * Adds a workflow so that later workflow(id) and all() calls can return it.
   */
  void store(Workflow workflow);

  /**
   * Remove a workflow from the internal cache.
   */
  void remove(Workflow workflow);

  /**
   * Get a cached workflow for a given workflow id.
   * If the workflow id is not in the cache Optional.empty() will be returned.
   */
  Optional<Workflow> workflow(WorkflowId workflowId);

  /**
   * Return all workflows currently in the workflow cache.
   */
  ImmutableSet<Workflow> all();
}
