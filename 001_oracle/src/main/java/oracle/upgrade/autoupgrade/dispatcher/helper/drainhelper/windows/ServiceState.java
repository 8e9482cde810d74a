package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

/**
 * The state of a Windows service, as the service control manager reports it.
 */
public enum ServiceState {
    RUNNING, STOPPED, START_PENDING, STOP_PENDING, NON_EXISTENT, UNKNOWN
}
