/*
 * Immutable value holding a schedule's list of workflow configurations. It rejects null at
 * construction, exposes the list to Jackson, and compares equal to any ScheduleDefinition with an
 * equal list.
 */
package com.spotify.styx.schedule.model.deprecated;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.styx.model.deprecated.WorkflowConfiguration;

import java.util.List;

final class AutoValue_ScheduleDefinition extends ScheduleDefinition {

  private final List<WorkflowConfiguration> workflowConfigurations;

  AutoValue_ScheduleDefinition(List<WorkflowConfiguration> workflowConfigurations) {
    // Rejecting null here lets equals and hashCode use the field without null checks.
    if (workflowConfigurations == null) {
      throw new NullPointerException("Null workflowConfigurations");
    }
    this.workflowConfigurations = workflowConfigurations;
  }

  @JsonProperty
  @Override
  public List<WorkflowConfiguration> workflowConfigurations() {
    return workflowConfigurations;
  }

  @Override
  public String toString() {
    return "ScheduleDefinition{"
        + "workflowConfigurations=" + workflowConfigurations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleDefinition) {
      ScheduleDefinition that = (ScheduleDefinition) o;
      // Goes through the accessor, so any ScheduleDefinition implementation with an element-wise
      // equal list counts as equal.
      return this.workflowConfigurations.equals(that.workflowConfigurations());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hash is 1, this gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.workflowConfigurations.hashCode();
    return h;
  }

}
