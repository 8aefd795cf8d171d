package com.assaabloy.shared.dsr.modules;

/**
 * Host callback for access requests raised by a door.
 */
public interface AccessRequestInterface {
}
