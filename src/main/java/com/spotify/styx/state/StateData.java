/*
 * Carries the try count and an execution id that may be missing, read and written as JSON under
 * tries and execution_id keys.
 */
package com.spotify.styx.state;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Optional;

@AutoValue
public abstract class StateData {

  @JsonProperty
  public abstract int tries();

  @JsonProperty
  public abstract Optional<String> executionId();

  @JsonCreator
  public static StateData create(
      @JsonProperty("tries") int tries,
      @JsonProperty("execution_id") Optional<String> executionId) {
    return new AutoValue_StateData(tries, executionId);
  }
}
