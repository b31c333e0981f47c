package com.dradanex.cloudt.system.service.callback;

/**
 * Told when an app of the platform is deleted.
 */
public interface AppChangedCallback {

    void onDelete(String appCode, boolean real);
}
