/*
 * Checks the authorization result builder: setting both fields, clearing the message by passing
 * null, and failing when no project id is given.
 */
package com.spotify.styx.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.spotify.styx.api.ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class ServiceAccountUsageAuthorizationResultBuilderTest {

  @Test
  void buildsResults() {
    ServiceAccountUsageAuthorizationResult result = new ServiceAccountUsageAuthorizationResultBuilder()
        .serviceAccountProjectId("project").accessMessage("denied").build();

    assertEquals("project", result.serviceAccountProjectId());
    assertEquals(Optional.of("denied"), result.accessMessage());
    // The cast selects the String overload, and a null there must yield an empty message instead
    // of throwing.
    assertEquals(Optional.empty(),
        ServiceAccountUsageAuthorizationResultBuilder.from(result).accessMessage((String) null)
            .build().accessMessage());
    // Leaving out the project id must make build throw.
    assertThrows(NullPointerException.class,
        () -> new ServiceAccountUsageAuthorizationResultBuilder().accessMessage("m").build());
  }
}
