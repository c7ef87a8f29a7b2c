/*
 * A workflow is a component id plus its configuration; its WorkflowId is not stored but is built
 * afresh from those two parts on each call.
 */
package com.spotify.styx.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Workflow {

  public abstract String componentId();

  public abstract WorkflowConfiguration configuration();

  public WorkflowId id() {
    // For component c and configuration id w this gives a WorkflowId equal to any other built from
    // c and w.
    return WorkflowId.create(componentId(), configuration().id());
  }

  public static Workflow create(String componentId, WorkflowConfiguration configuration) {
    return new AutoValue_Workflow(componentId, configuration);
  }
}
