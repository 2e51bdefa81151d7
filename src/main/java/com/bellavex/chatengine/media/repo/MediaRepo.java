/*
 * Media storage contract that declares no methods.
 */
package com.bellavex.chatengine.media.repo;

public interface MediaRepo {
}
