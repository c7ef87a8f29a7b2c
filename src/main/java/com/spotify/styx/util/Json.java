/*
 * Supplies two shared, preconfigured Jackson ObjectMappers as static constants, and the private
 * constructor prevents instances. OBJECT_MAPPER uses snake_case property names and PUBSUB_MAPPER
 * uses lowerCamelCase. Both register modules for java.time types, JDK 8 types such as Optional,
 * and AutoMatter value types.
 */
package com.spotify.styx.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.norberg.automatter.jackson.AutoMatterModule;

public final class Json {

  private Json() {
  }

  /**
   * A lone JSON value where an array is expected is read as a one-element array. Dates are written
   * as ISO-8601 text rather than numeric timestamps.
   */
  public static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
      .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
      .enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
      .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
      .registerModule(new JavaTimeModule())
      .registerModule(new Jdk8Module())
      .registerModule(new AutoMatterModule());

  /**
   * Keeps Jackson's defaults for dates and single values. Unlike OBJECT_MAPPER, it writes
   * java.time values as numeric timestamps and rejects a bare value where an array is expected.
   */
  public static final ObjectMapper PUBSUB_MAPPER = new ObjectMapper()
      .setPropertyNamingStrategy(PropertyNamingStrategy.LOWER_CAMEL_CASE)
      .registerModule(new AutoMatterModule())
      .registerModule(new JavaTimeModule())
      .registerModule(new Jdk8Module());
}
