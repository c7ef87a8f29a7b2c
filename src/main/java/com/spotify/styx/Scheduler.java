/*
 * Holds the nested ResourceWithInstance value, which ties a resource name to an instance state;
 * the private constructor stops Scheduler itself from being instantiated.
 */
package com.spotify.styx;

final class Scheduler {

  private Scheduler() {
  }

  abstract static class ResourceWithInstance {

    abstract String resource();

    abstract InstanceState instanceState();

    static ResourceWithInstance create(String resource, InstanceState instanceState) {
      return new AutoValue_Scheduler_ResourceWithInstance(resource, instanceState);
    }
  }
}
