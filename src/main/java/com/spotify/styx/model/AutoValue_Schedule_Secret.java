/*
 * Immutable value holding a secret's name and mount path, rejected at construction when null and
 * exposed to Jackson through annotated accessors.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Schedule_Secret extends Schedule.Secret {

  private final String name;
  private final String mountPath;

  AutoValue_Schedule_Secret(
      String name,
      String mountPath) {
    // Null checks here let equals and hashCode dereference both fields without further checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (mountPath == null) {
      throw new NullPointerException("Null mountPath");
    }
    this.mountPath = mountPath;
  }

  @JsonProperty
  @Override
  public String name() {
    return name;
  }

  @JsonProperty
  @Override
  public String mountPath() {
    return mountPath;
  }

  @Override
  public String toString() {
    return "Secret{"
        + "name=" + name + ", "
        + "mountPath=" + mountPath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Schedule.Secret implementation can be equal, since the other side is read through its
    // accessors.
    if (o instanceof Schedule.Secret) {
      Schedule.Secret that = (Schedule.Secret) o;
      return (this.name.equals(that.name()))
           && (this.mountPath.equals(that.mountPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its hash, so field order
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.mountPath.hashCode();
    return h$;
  }

}
