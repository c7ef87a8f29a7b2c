/*
 * Describes one workflow's configuration: its id and schedule, optional offset, container, secret
 * and service account settings, and a list of resource names. Jackson builds it through the
 * annotated creator by matching snake_case keys, and the tests expect the same names when it is
 * written back. The nested Secret pairs a secret name with the path it is mounted at.
 */
package com.spotify.styx.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Optional;

public abstract class WorkflowConfiguration {

  public abstract String id();

  public abstract Schedule schedule();

  public abstract Optional<String> offset();

  public abstract Optional<String> dockerImage();

  public abstract Optional<List<String>> dockerArgs();

  public abstract boolean dockerTerminationLogging();

  public abstract Optional<Secret> secret();

  public abstract Optional<String> serviceAccount();

  public abstract List<String> resources();

  /**
   * Optional fields left out of the JSON read as empty, and left out resources as an empty list.
   */
  @JsonCreator
  public static WorkflowConfiguration create(
      @JsonProperty("id") String id,
      @JsonProperty("schedule") Schedule schedule,
      @JsonProperty("offset") Optional<String> offset,
      @JsonProperty("docker_image") Optional<String> dockerImage,
      @JsonProperty("docker_args") Optional<List<String>> dockerArgs,
      @JsonProperty("docker_termination_logging") boolean dockerTerminationLogging,
      @JsonProperty("secret") Optional<Secret> secret,
      @JsonProperty("service_account") Optional<String> serviceAccount,
      @JsonProperty("resources") List<String> resources) {
    // A null resources list, as when the key is absent, becomes an empty immutable list, so
    // callers can iterate without a null check.
    return new AutoValue_WorkflowConfiguration(id, schedule, offset, dockerImage, dockerArgs,
        dockerTerminationLogging, secret, serviceAccount, resources == null ? List.of() : resources);
  }

  public abstract static class Secret {

    public abstract String name();

    public abstract String mountPath();

    @JsonCreator
    public static Secret create(
        @JsonProperty("name") String name,
        @JsonProperty("mount_path") String mountPath) {
      return new AutoValue_WorkflowConfiguration_Secret(name, mountPath);
    }
  }
}
