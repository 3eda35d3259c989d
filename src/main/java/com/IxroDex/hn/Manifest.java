/*
 * Defines the app's single custom permission name as a string constant.
 */
package com.IxroDex.hn;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN="com.IxroDex.hn.openadsdk.permission.TT_PANGOLIN";
    }
}
