/*
 * Declares the shape of an authorization result: a project id with an optional access message.
 */
package com.spotify.styx.api;

import java.util.Optional;

public interface ServiceAccountUsageAuthorizer {

  interface ServiceAccountUsageAuthorizationResult {

    Optional<String> accessMessage();

    String serviceAccountProjectId();
  }
}
