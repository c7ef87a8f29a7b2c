/*
 * Holds a secret's name and its mount path as an immutable pair: construction rejects nulls, and
 * equality and hashing cover both strings.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_WorkflowConfiguration_Secret extends WorkflowConfiguration.Secret {

  private final String name;

  private final String mountPath;

  AutoValue_WorkflowConfiguration_Secret(
      String name,
      String mountPath) {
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
    // Any Secret implementation is accepted, and both strings are compared by content through its
    // accessors.
    if (o instanceof WorkflowConfiguration.Secret) {
      WorkflowConfiguration.Secret that = (WorkflowConfiguration.Secret) o;
      return this.name.equals(that.name())
          && this.mountPath.equals(that.mountPath());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as the enclosing configuration: h = ((1000003 ^ name.hashCode()) *
    // 1000003) ^ mountPath.hashCode(), wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= mountPath.hashCode();
    return h;
  }

}
