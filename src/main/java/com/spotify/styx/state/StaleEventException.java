/*
 * Unchecked exception that carries only a message and adds no fields.
 */
package com.spotify.styx.state;

public class StaleEventException extends RuntimeException {
  public StaleEventException(String message) {
    super(message);
  }
}
