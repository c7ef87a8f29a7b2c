/*
 * Holds PersistentEvent, an event reduced to a type name and the workflow instance it concerns,
 * read and written as JSON under type and workflow_instance keys. The private constructor blocks
 * instances of the outer class.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

public final class EventSerializer {

  private EventSerializer() {
  }

  @AutoValue
  public abstract static class PersistentEvent {

    @JsonProperty
    public abstract String type();

    @JsonProperty
    public abstract WorkflowInstance workflowInstance();

    @JsonCreator
    public static PersistentEvent create(
        @JsonProperty("type") String type,
        @JsonProperty("workflow_instance") WorkflowInstance workflowInstance) {
      return new AutoValue_EventSerializer_PersistentEvent(type, workflowInstance);
    }
  }
}
