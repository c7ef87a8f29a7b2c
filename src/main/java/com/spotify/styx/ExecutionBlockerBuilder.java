/*
 * Builds immutable ExecutionBlocker values that hold a reason and a delay. The builder is mutable,
 * and its setters reject null and return the builder for chaining. build() passes the current
 * fields to the private Value class, whose constructor checks both again, so building before both
 * are set throws NullPointerException. from() and Value.builder() copy fields into a new builder,
 * so later setter calls leave the source untouched. A Value equals any ExecutionBlocker with an
 * equal reason and delay, whatever its class.
 */
package com.spotify.styx;

import com.spotify.styx.WorkflowExecutionGate.ExecutionBlocker;
import io.norberg.automatter.AutoMatter.Field;

import java.time.Duration;

public final class ExecutionBlockerBuilder {

  private String reason;
  private Duration delay;

  /**
   * Leaves both fields null, so reason(...) and delay(...) must both be called before build()
   * succeeds.
   */
  public ExecutionBlockerBuilder() {
  }

  private ExecutionBlockerBuilder(ExecutionBlocker blocker) {
    this.reason = blocker.reason();
    this.delay = blocker.delay();
  }

  private ExecutionBlockerBuilder(ExecutionBlockerBuilder builder) {
    this.reason = builder.reason;
    this.delay = builder.delay;
  }

  public String reason() {
    return reason;
  }

  public ExecutionBlockerBuilder reason(String reason) {
    if (reason == null) {
      throw new NullPointerException("reason");
    }
    this.reason = reason;
    return this;
  }

  public Duration delay() {
    return delay;
  }

  public ExecutionBlockerBuilder delay(Duration delay) {
    if (delay == null) {
      throw new NullPointerException("delay");
    }
    this.delay = delay;
    return this;
  }

  /**
   * Each call creates a new Value from the current fields, so the builder can be changed and
   * reused afterwards without affecting values already built.
   */
  public ExecutionBlocker build() {
    return new Value(reason, delay);
  }

  public static ExecutionBlockerBuilder from(ExecutionBlocker blocker) {
    return new ExecutionBlockerBuilder(blocker);
  }

  public static ExecutionBlockerBuilder from(ExecutionBlockerBuilder builder) {
    return new ExecutionBlockerBuilder(builder);
  }

  private static final class Value implements ExecutionBlocker {

    private final String reason;
    private final Duration delay;

    private Value(@Field("reason") String reason, @Field("delay") Duration delay) {
      if (reason == null) {
        throw new NullPointerException("reason");
      }
      this.reason = reason;
      if (delay == null) {
        throw new NullPointerException("delay");
      }
      this.delay = delay;
    }

    @Field
    @Override
    public String reason() {
      return reason;
    }

    @Field
    @Override
    public Duration delay() {
      return delay;
    }

    public ExecutionBlockerBuilder builder() {
      return new ExecutionBlockerBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Accepts any ExecutionBlocker implementation, comparing through its accessors rather than
      // its private fields.
      if (!(o instanceof ExecutionBlocker)) {
        return false;
      }
      ExecutionBlocker that = (ExecutionBlocker) o;
      if (reason != null ? !reason.equals(that.reason()) : that.reason() != null) {
        return false;
      }
      if (delay != null ? !delay.equals(that.delay()) : that.delay() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the same two fields that equals compares, so equal values give equal hashes. For
      // example, reason hash 5 and delay hash 7 give (31*1+5)*31+7 = 1123.
      result = 31 * result + (reason == null ? 0 : reason.hashCode());
      result = 31 * result + (delay == null ? 0 : delay.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "WorkflowExecutionGate.ExecutionBlocker{"
             + "reason=" + reason
             + ", delay=" + delay
             + '}';
    }
  }
}
