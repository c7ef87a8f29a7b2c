/*
 * Builds immutable ServiceAccountUsageAuthorizationResult values that hold an optional access
 * message and a required service-account project id. A builder starts empty, from an existing
 * result or from another builder. Its chained setters return the builder itself, and build()
 * copies the two current fields into a private Value. Value rejects a null in either field, so
 * build() throws NullPointerException until serviceAccountProjectId has been set. Value compares,
 * hashes and prints by both fields, and its builder() reopens a result for editing.
 */
package com.spotify.styx.api;

import io.norberg.automatter.AutoMatter;

import java.util.Optional;

@SuppressWarnings({"UnusedDeclaration", "UnusedImport", "SimplifiableIfStatement", "StringEquality"})
public final class ServiceAccountUsageAuthorizationResultBuilder {

  private Optional<String> accessMessage;

  private String serviceAccountProjectId;

  public ServiceAccountUsageAuthorizationResultBuilder() {
    // Only the message starts filled, as empty; the project id stays null until it is set.
    this.accessMessage = Optional.empty();
  }

  // Seeds a builder with a result's current fields so that a changed copy can be built.
  private ServiceAccountUsageAuthorizationResultBuilder(final ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult v) {
    this.accessMessage = v.accessMessage();
    this.serviceAccountProjectId = v.serviceAccountProjectId();
  }

  // Setters replace references rather than mutate them, so later setter calls on either builder do
  // not affect the other.
  private ServiceAccountUsageAuthorizationResultBuilder(final ServiceAccountUsageAuthorizationResultBuilder v) {
    this.accessMessage = v.accessMessage;
    this.serviceAccountProjectId = v.serviceAccountProjectId;
  }

  public Optional<String> accessMessage() {
    return accessMessage;
  }

  public ServiceAccountUsageAuthorizationResultBuilder accessMessage(final String accessMessage) {
    // A null message becomes Optional.empty() instead of failing, unlike the Optional overload,
    // which rejects null.
    return accessMessage(Optional.ofNullable(accessMessage));
  }

  public ServiceAccountUsageAuthorizationResultBuilder accessMessage(final Optional<? extends String> accessMessage) {
    // The later unchecked cast is sound because Optional only hands values out, so an Optional of
    // any String subtype can be read as Optional<String>.
    if (accessMessage == null) {
      throw new NullPointerException("accessMessage");
    }
    //noinspection unchecked
    this.accessMessage = (Optional<String>) accessMessage;
    return this;
  }

  public String serviceAccountProjectId() {
    return serviceAccountProjectId;
  }

  public ServiceAccountUsageAuthorizationResultBuilder serviceAccountProjectId(final String serviceAccountProjectId) {
    // A missing project id is refused here at once rather than left for build() to catch.
    if (serviceAccountProjectId == null) {
      throw new NullPointerException("serviceAccountProjectId");
    }
    this.serviceAccountProjectId = serviceAccountProjectId;
    return this;
  }

  public ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult build() {
    // Fields are passed as they stand, and the Value constructor is where a never-set project id
    // is caught.
    return new Value(accessMessage, serviceAccountProjectId);
  }

  public static ServiceAccountUsageAuthorizationResultBuilder from(final ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult v) {
    return new ServiceAccountUsageAuthorizationResultBuilder(v);
  }

  public static ServiceAccountUsageAuthorizationResultBuilder from(final ServiceAccountUsageAuthorizationResultBuilder v) {
    return new ServiceAccountUsageAuthorizationResultBuilder(v);
  }

  private static final class Value implements ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult {

    private final Optional<String> accessMessage;

    private final String serviceAccountProjectId;

    /**
     * Both null checks run on every build, so no Value can hold a null field.
     */
    private Value(@AutoMatter.Field("accessMessage") final Optional<String> accessMessage,
                  @AutoMatter.Field("serviceAccountProjectId") final String serviceAccountProjectId) {
      this.accessMessage = accessMessage;
      if (this.accessMessage == null) {
        throw new NullPointerException("accessMessage");
      }
      this.serviceAccountProjectId = serviceAccountProjectId;
      if (this.serviceAccountProjectId == null) {
        throw new NullPointerException("serviceAccountProjectId");
      }
    }

    @Override
    @AutoMatter.Field
    public Optional<String> accessMessage() {
      return accessMessage;
    }

    @Override
    @AutoMatter.Field
    public String serviceAccountProjectId() {
      return serviceAccountProjectId;
    }

    /**
     * Returns a builder seeded from this value, for making modified copies.
     */
    public ServiceAccountUsageAuthorizationResultBuilder builder() {
      return new ServiceAccountUsageAuthorizationResultBuilder(this);
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      // Accepts any implementation of the result interface and compares through its accessors, so
      // equality does not depend on the concrete class.
      if (!(o instanceof ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult)) return false;
      final ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult that = (ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult) o;
      if (accessMessage != null ? !accessMessage.equals(that.accessMessage()) : that.accessMessage() != null) return false;
      if (serviceAccountProjectId != null ? !serviceAccountProjectId.equals(that.serviceAccountProjectId()) : that.serviceAccountProjectId() != null) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With an empty message, whose hash is 0, and a project id hashing to h, the result is
      // 31*(31*1+0)+h = 961+h.
      result = 31 * result + (accessMessage != null ? accessMessage.hashCode() : 0);
      result = 31 * result + (serviceAccountProjectId != null ? serviceAccountProjectId.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      // The message prints in Optional's own form, such as Optional.empty, not as a bare string.
      return "ServiceAccountUsageAuthorizer.ServiceAccountUsageAuthorizationResult{" +
             "accessMessage=" + accessMessage +
             ", serviceAccountProjectId=" + serviceAccountProjectId +
             '}';
    }
  }
}
