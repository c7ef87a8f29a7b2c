/*
 * Holds a non-null list of active states as an ActiveStatesPayload value, exposes the list as a
 * JSON property, and compares and hashes by that list alone.
 */
package com.spotify.styx.api.cli;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_ActiveStatesPayload extends ActiveStatesPayload {

  private final List<ActiveStatesPayload.ActiveState> activeStates;

  AutoValue_ActiveStatesPayload(
      List<ActiveStatesPayload.ActiveState> activeStates) {
    // The null check runs at construction, so equals, hashCode and toString can dereference the
    // field without checking it again.
    if (activeStates == null) {
      throw new NullPointerException("Null activeStates");
    }
    this.activeStates = activeStates;
  }

  @JsonProperty
  @Override
  public List<ActiveStatesPayload.ActiveState> activeStates() {
    return activeStates;
  }

  @Override
  public String toString() {
    return "ActiveStatesPayload{"
        + "activeStates=" + activeStates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract ActiveStatesPayload type and reads the other side through
    // its accessor, so any payload with an equal list counts as equal.
    if (o instanceof ActiveStatesPayload) {
      ActiveStatesPayload that = (ActiveStatesPayload) o;
      return this.activeStates.equals(that.activeStates());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed 1 is multiplied by 1000003 before the list hash is XORed in. An empty list hashes
    // to 1, which gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= activeStates.hashCode();
    return h;
  }

}
