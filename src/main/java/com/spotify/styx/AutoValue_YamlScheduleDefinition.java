/*
 * Value type wrapping a non-null list of workflow configurations, exposed to Jackson through the
 * annotated accessor; equality and hash code depend only on that list.
 */
package com.spotify.styx;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.styx.model.WorkflowConfiguration;

import java.util.List;

final class AutoValue_YamlScheduleDefinition extends YamlScheduleDefinition {

  private final List<WorkflowConfiguration> schedules;

  AutoValue_YamlScheduleDefinition(
      List<WorkflowConfiguration> schedules) {
    // Rejecting null here lets equals and hashCode call the list without null checks.
    if (schedules == null) {
      throw new NullPointerException("Null schedules");
    }
    this.schedules = schedules;
  }

  @Override
  @JsonProperty
  public List<WorkflowConfiguration> schedules() {
    return schedules;
  }

  @Override
  public String toString() {
    return "YamlScheduleDefinition{"
        + "schedules=" + schedules
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any YamlScheduleDefinition subtype, reading its list through the accessor.
    if (o instanceof YamlScheduleDefinition) {
      YamlScheduleDefinition that = (YamlScheduleDefinition) o;
      return this.schedules.equals(that.schedules());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.schedules.hashCode();
    return h;
  }

}
