package com.melranex.pipvideoslites.jjss_swa.listener_swa;

import java.util.ArrayList;

/**
 * Java, so that Kotlin callers may pass a nullable String into the varargs
 * (PermissionManagerSWA) while BaseSWAActivity overrides them with non-null varargs.
 */
public interface PermissionManagerListenerSWA {

    /**
     * endPoint may hold no values when a caller passes none.
     */
    void onSinglePermissionGranted(String permissionName, String... endPoint);

    void onMultiplePermissionGranted(ArrayList<String> permissionName, String... endPoint);
}
