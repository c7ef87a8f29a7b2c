/*
 * Wraps timestamped persistent events in one JSON object under an events key; each entry pairs an
 * event, typed by name and tied to a workflow instance, with a long timestamp.
 */
package com.spotify.styx.api.cli;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.spotify.styx.model.EventSerializer;

import java.util.List;

@AutoValue
public abstract class EventsPayload {

  @JsonProperty
  public abstract List<TimestampedPersistentEvent> events();

  @JsonCreator
  public static EventsPayload create(
      @JsonProperty("events") List<TimestampedPersistentEvent> events) {
    return new AutoValue_EventsPayload(events);
  }

  public abstract static class TimestampedPersistentEvent {

    public abstract EventSerializer.PersistentEvent event();

    /**
     * The timestamp is a bare long, and the code gives it no unit.
     */
    public abstract long timestamp();

    @JsonCreator
    public static TimestampedPersistentEvent create(
        @JsonProperty("event") EventSerializer.PersistentEvent event,
        @JsonProperty("timestamp") long timestamp) {
      return new AutoValue_EventsPayload_TimestampedPersistentEvent(event, timestamp);
    }
  }
}
