/*
 * Exposes one permission name as a string constant under Manifest.permission.
 */
package com.dorrerix.sport;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dorrerix.sport.permission.JPUSH_MESSAGE";
    }
}
