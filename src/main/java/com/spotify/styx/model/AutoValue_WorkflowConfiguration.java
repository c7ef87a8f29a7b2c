/*
 * Holds one workflow's settings as an immutable value whose constructor rejects any null reference
 * argument. Every accessor returns the stored reference exactly as it was passed in, and each
 * carries a Jackson annotation so it can be read as a property. Equality, hashing and the string
 * form all walk the same nine fields in the same order. As a result, two instances built from
 * equal arguments compare equal and hash alike. Settings that are absent are held as empty
 * Optionals, never as null.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Optional;

final class AutoValue_WorkflowConfiguration extends WorkflowConfiguration {

  private final String id;

  private final Schedule schedule;

  private final Optional<String> offset;

  private final Optional<String> dockerImage;

  private final Optional<List<String>> dockerArgs;

  private final boolean dockerTerminationLogging;

  private final Optional<Secret> secret;

  private final Optional<String> serviceAccount;

  private final List<String> resources;

  AutoValue_WorkflowConfiguration(
      String id,
      Schedule schedule,
      Optional<String> offset,
      Optional<String> dockerImage,
      Optional<List<String>> dockerArgs,
      boolean dockerTerminationLogging,
      Optional<Secret> secret,
      Optional<String> serviceAccount,
      List<String> resources) {
    // Reference arguments are checked in declaration order, so the exception message names the
    // first null one; dockerTerminationLogging is primitive and cannot be null.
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
    if (serviceAccount == null) {
      throw new NullPointerException("Null serviceAccount");
    }
    this.serviceAccount = serviceAccount;
    // resources is a plain list, not an Optional, so it must be present but may be empty; it is
    // stored without copying.
    if (resources == null) {
      throw new NullPointerException("Null resources");
    }
    this.resources = resources;
  }

  /**
   * The annotation lets Jackson treat this accessor as a property even though its name has no get
   * prefix.
   */
  @JsonProperty
  @Override
  public String id() {
    return id;
  }

  @JsonProperty
  @Override
  public Schedule schedule() {
    return schedule;
  }

  @JsonProperty
  @Override
  public Optional<String> offset() {
    return offset;
  }

  @JsonProperty
  @Override
  public Optional<String> dockerImage() {
    return dockerImage;
  }

  @JsonProperty
  @Override
  public Optional<List<String>> dockerArgs() {
    return dockerArgs;
  }

  @JsonProperty
  @Override
  public boolean dockerTerminationLogging() {
    return dockerTerminationLogging;
  }

  @JsonProperty
  @Override
  public Optional<Secret> secret() {
    return secret;
  }

  @JsonProperty
  @Override
  public Optional<String> serviceAccount() {
    return serviceAccount;
  }

  @JsonProperty
  @Override
  public List<String> resources() {
    return resources;
  }

  @Override
  public String toString() {
    // Optionals print in their own form, such as Optional.empty, and the secret's name and mount
    // path appear in full.
    return "WorkflowConfiguration{"
        + "id=" + id + ", "
        + "schedule=" + schedule + ", "
        + "offset=" + offset + ", "
        + "dockerImage=" + dockerImage + ", "
        + "dockerArgs=" + dockerArgs + ", "
        + "dockerTerminationLogging=" + dockerTerminationLogging + ", "
        + "secret=" + secret + ", "
        + "serviceAccount=" + serviceAccount + ", "
        + "resources=" + resources
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields are read through the other object's accessors, so any WorkflowConfiguration subclass
    // with equal values counts as equal; Optionals and lists compare by content.
    if (o instanceof WorkflowConfiguration) {
      WorkflowConfiguration that = (WorkflowConfiguration) o;
      return this.id.equals(that.id())
          && this.schedule.equals(that.schedule())
          && this.offset.equals(that.offset())
          && this.dockerImage.equals(that.dockerImage())
          && this.dockerArgs.equals(that.dockerArgs())
          && this.dockerTerminationLogging == that.dockerTerminationLogging()
          && this.secret.equals(that.secret())
          && this.serviceAccount.equals(that.serviceAccount())
          && this.resources.equals(that.resources());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so field order
    // matters and overflow simply wraps. After the first field, h is 1000003 ^ id.hashCode().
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
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag mixes in
    // like a boxed Boolean.
    h ^= dockerTerminationLogging ? 1231 : 1237;
    h *= 1000003;
    h ^= secret.hashCode();
    h *= 1000003;
    h ^= serviceAccount.hashCode();
    h *= 1000003;
    h ^= resources.hashCode();
    return h;
  }

}
