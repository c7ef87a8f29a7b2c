/*
 * Pairs a persistent event with a long timestamp as an EventsPayload.TimestampedPersistentEvent
 * value and exposes both as JSON properties. Only the event is null-checked, because the timestamp
 * is a primitive that may be any long, including zero or negative.
 */
package com.spotify.styx.api.cli;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.styx.model.EventSerializer;

final class AutoValue_EventsPayload_TimestampedPersistentEvent extends EventsPayload.TimestampedPersistentEvent {

  private final EventSerializer.PersistentEvent event;
  private final long timestamp;

  AutoValue_EventsPayload_TimestampedPersistentEvent(
      EventSerializer.PersistentEvent event,
      long timestamp) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    this.timestamp = timestamp;
  }

  @JsonProperty
  @Override
  public EventSerializer.PersistentEvent event() {
    return event;
  }

  @JsonProperty
  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "TimestampedPersistentEvent{"
        + "event=" + event + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TimestampedPersistentEvent matches when its event is equal and its timestamp is
    // numerically identical.
    if (o instanceof EventsPayload.TimestampedPersistentEvent) {
      EventsPayload.TimestampedPersistentEvent that = (EventsPayload.TimestampedPersistentEvent) o;
      return this.event.equals(that.event())
          && this.timestamp == that.timestamp();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= event.hashCode();
    h *= 1000003;
    // Mixes both 32-bit halves of the timestamp, and the compound ^= narrows the long result to
    // int. For timestamp 1 the term is 0 ^ 1 = 1. For 1L << 32 it is 1 ^ 2^32, which narrows to 1,
    // so the high word still contributes.
    h ^= (timestamp >>> 32) ^ timestamp;
    return h;
  }

}
