/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.cyrilio.piano.entity;

public interface ISongsDisplay {
}
