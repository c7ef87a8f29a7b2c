/*
 * The three statuses an execution can carry, which the tests expect in JSON as the constant name.
 */
package com.spotify.styx.model;

public enum ExecutionStatus {
  STARTED,
  SUCCESS,
  FAILED
}
