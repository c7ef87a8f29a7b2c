/*
 * Wraps a list under a schedules key so that a YAML or JSON document of workflow configurations is
 * read through Jackson's creator into one object.
 */
package com.spotify.styx;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.styx.model.WorkflowConfiguration;

import java.util.List;

public abstract class YamlScheduleDefinition {

  public abstract List<WorkflowConfiguration> schedules();

  @JsonCreator
  public static YamlScheduleDefinition create(
      @JsonProperty("schedules") List<WorkflowConfiguration> schedules) {
    return new AutoValue_YamlScheduleDefinition(schedules);
  }
}
