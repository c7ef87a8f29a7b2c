/*
 * Checks that the execution blocker builder copies its state into a separate builder, and that
 * building enforces its required fields.
 */
package com.spotify.styx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.spotify.styx.WorkflowExecutionGate.ExecutionBlocker;
import java.time.Duration;
import org.junit.jupiter.api.Test;

class ExecutionBlockerBuilderTest {

  @Test
  void buildsBlockerAndCopiesIndependently() {
    ExecutionBlockerBuilder builder =
        new ExecutionBlockerBuilder().reason("quota").delay(Duration.ofMinutes(5));
    // The copy is taken before the edits below, so a change on either side must not reach the
    // other.
    ExecutionBlockerBuilder copy = ExecutionBlockerBuilder.from(builder);
    builder.reason("changed");
    copy.delay(Duration.ofMinutes(1));

    ExecutionBlocker blocker = ExecutionBlockerBuilder.from(builder).build();

    assertEquals("changed", blocker.reason());
    assertEquals(Duration.ofMinutes(5), blocker.delay());
    // The copy keeps the reason it had when it was taken, while its own delay change does show up.
    assertEquals("quota", copy.build().reason());
    assertEquals(Duration.ofMinutes(1), copy.build().delay());
    assertEquals(blocker, ExecutionBlockerBuilder.from(blocker).build());
  }

  @Test
  void rejectsMissingDelayAndNullReason() {
    // A builder with no delay must fail at build, and a null reason must fail as soon as it is
    // set.
    assertThrows(NullPointerException.class, () -> new ExecutionBlockerBuilder().reason("r").build());
    assertThrows(NullPointerException.class, () -> new ExecutionBlockerBuilder().reason(null));
  }
}
