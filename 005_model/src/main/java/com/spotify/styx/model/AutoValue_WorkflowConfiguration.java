/*
 * Holds one immutable workflow configuration value. The constructor rejects null for every
 * reference argument, so the accessors, equals, hashCode and toString can use each field without
 * null checks. Each accessor returns its stored field and is marked for Jackson to serialize under
 * the method's name. equals and hashCode walk the same eight fields in the same order, so two
 * values that are equal also get the same hash.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Optional;

final class AutoValue_WorkflowConfiguration extends WorkflowConfiguration {

  private final String id;
  private final Schedule schedule;
  /**
   * An absent value is held as Optional.empty rather than null, because the constructor refuses
   * null here.
   */
  private final Optional<String> offset;
  private final Optional<String> dockerImage;
  private final Optional<List<String>> dockerArgs;
  /**
   * This is a primitive, so unlike the other fields it has no null check and defaults to nothing.
   */
  private final boolean dockerTerminationLogging;
  private final Optional<Secret> secret;
  private final List<String> resources;

  AutoValue_WorkflowConfiguration(
      String id,
      Schedule schedule,
      Optional<String> offset,
      Optional<String> dockerImage,
      Optional<List<String>> dockerArgs,
      boolean dockerTerminationLogging,
      Optional<Secret> secret,
      List<String> resources) {
    // The checks run in declaration order, so if several arguments are null, the exception names
    // the first one.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (schedule == null) {
      throw new NullPointerException("Null schedule");
    }
    this.schedule = schedule;
    if (offset == null) {
      throw new NullPointerException("Null offset");
    }
    this.offset = offset;
    if (dockerImage == null) {
      throw new NullPointerException("Null dockerImage");
    }
    this.dockerImage = dockerImage;
    if (dockerArgs == null) {
      throw new NullPointerException("Null dockerArgs");
    }
    this.dockerArgs = dockerArgs;
    this.dockerTerminationLogging = dockerTerminationLogging;
    if (secret == null) {
      throw new NullPointerException("Null secret");
    }
    this.secret = secret;
    if (resources == null) {
      throw new NullPointerException("Null resources");
    }
    this.resources = resources;
  }

  @Override
  @JsonProperty
  public String id() {
    return id;
  }

  @Override
  @JsonProperty
  public Schedule schedule() {
    return schedule;
  }

  @Override
  @JsonProperty
  public Optional<String> offset() {
    return offset;
  }

  @Override
  @JsonProperty
  public Optional<String> dockerImage() {
    return dockerImage;
  }

  @Override
  @JsonProperty
  public Optional<List<String>> dockerArgs() {
    return dockerArgs;
  }

  @Override
  @JsonProperty
  public boolean dockerTerminationLogging() {
    return dockerTerminationLogging;
  }

  @Override
  @JsonProperty
  public Optional<Secret> secret() {
    return secret;
  }

  @Override
  @JsonProperty
  public List<String> resources() {
    return resources;
  }

  @Override
  public String toString() {
    // The Optional fields print through Optional's own toString, for example "Optional.empty" or
    // "Optional[value]".
    return "WorkflowConfiguration{"
        + "id=" + id + ", "
        + "schedule=" + schedule + ", "
        + "offset=" + offset + ", "
        + "dockerImage=" + dockerImage + ", "
        + "dockerArgs=" + dockerArgs + ", "
        + "dockerTerminationLogging=" + dockerTerminationLogging + ", "
        + "secret=" + secret + ", "
        + "resources=" + resources
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison reads the other object through its accessors rather than its fields, so any
    // WorkflowConfiguration instance can be compared, not only this class.
    if (o instanceof WorkflowConfiguration) {
      WorkflowConfiguration that = (WorkflowConfiguration) o;
      return this.id.equals(that.id())
          && this.schedule.equals(that.schedule())
          && this.offset.equals(that.offset())
          && this.dockerImage.equals(that.dockerImage())
          && this.dockerArgs.equals(that.dockerArgs())
          && this.dockerTerminationLogging == that.dockerTerminationLogging()
          && this.secret.equals(that.secret())
          && this.resources.equals(that.resources());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in one field's hash, with int overflow
    // wrapping. For example, the first step gives 1 * 1000003 = 1000003, which is then xored with
    // id's hash.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= schedule.hashCode();
    h *= 1000003;
    h ^= offset.hashCode();
    h *= 1000003;
    h ^= dockerImage.hashCode();
    h *= 1000003;
    h ^= dockerArgs.hashCode();
    h *= 1000003;
    // These constants are the same ones Boolean.hashCode returns for true and false.
    h ^= dockerTerminationLogging ? 1231 : 1237;
    h *= 1000003;
    h ^= secret.hashCode();
    h *= 1000003;
    h ^= resources.hashCode();
    return h;
  }

}
