/*
 * Immutable value binding a resource string to an InstanceState. Both must be non-null at
 * construction, so the equality, hash and string methods use them directly.
 */
package com.spotify.styx;

import com.spotify.styx.Scheduler.ResourceWithInstance;

final class AutoValue_Scheduler_ResourceWithInstance extends ResourceWithInstance {

  private final String resource;
  private final InstanceState instanceState;

  AutoValue_Scheduler_ResourceWithInstance(
      String resource,
      InstanceState instanceState) {
    // The checks run in field order, so if both arguments are null the message names resource.
    if (resource == null) {
      throw new NullPointerException("Null resource");
    }
    this.resource = resource;
    if (instanceState == null) {
      throw new NullPointerException("Null instanceState");
    }
    this.instanceState = instanceState;
  }

  @Override
  String resource() {
    return resource;
  }

  @Override
  InstanceState instanceState() {
    return instanceState;
  }

  @Override
  public String toString() {
    return "ResourceWithInstance{"
        + "resource=" + resource + ", "
        + "instanceState=" + instanceState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResourceWithInstance) {
      ResourceWithInstance that = (ResourceWithInstance) o;
      // Delegates to InstanceState.equals, so two pairs match only when the resource text,
      // workflow instance and run state all match.
      return (this.resource.equals(that.resource()))
           && (this.instanceState.equals(that.instanceState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same order-sensitive multiply-and-XOR scheme, with the nested instanceState hash
    // fed in as a single value.
    int h = 1;
    h *= 1000003;
    h ^= this.resource.hashCode();
    h *= 1000003;
    h ^= this.instanceState.hashCode();
    return h;
  }

}
