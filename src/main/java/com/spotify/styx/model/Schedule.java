package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.auto.value.AutoValue;

/**
 * A schedule's expression text, such as {@code daily} or a cron line, written and read in JSON as
 * that plain string.
 */
@AutoValue
public abstract class Schedule {

  @JsonValue
  public abstract String expression();

  @JsonCreator
  public static Schedule create(String expression) {
    return new AutoValue_Schedule(expression);
  }

  /**
   * An older name of {@link WorkflowConfiguration.Secret}.
   */
  public abstract static class Secret {

    public abstract String name();

    public abstract String mountPath();
  }
}
