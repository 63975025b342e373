/*
 * Holds the permission name string as a constant inside the nested permission class.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String TT_PANGOLIN="com.zenvezo.sdgcy.openadsdk.permission.TT_PANGOLIN";
    }
}
