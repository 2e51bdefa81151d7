/*
 * Implements the empty MediaRepo contract, so it has no behavior.
 */
package com.bellavex.chatengine.media.repo;

public class RealmMediaRepo implements MediaRepo {
}
