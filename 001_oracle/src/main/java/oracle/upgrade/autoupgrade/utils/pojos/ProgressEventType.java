package oracle.upgrade.autoupgrade.utils.pojos;

/**
 * The kinds of progress event a job sends to the progress monitor.
 */
public enum ProgressEventType {
    COMMONEVENT, SETJOBSTAGEQUEUE, UPDATEPERCENTAGE, RESUMEPROGRESS, WRITEJSONFILE, WRITESTATUSJSON, CHECKSTART, CHECKFINSH, CHECKFAILED, CHECKEXECUTIONERROR, FIXUPSTART, FIXUPFINSH, FIXUPEXECUTIONERROR;

    /**
     * @return true for the events of a check
     */
    public boolean isCheckEvent() {
        return this == CHECKSTART || this == CHECKFINSH || this == CHECKFAILED || this == CHECKEXECUTIONERROR;
    }

    /**
     * @return true for the events of a fixup
     */
    public boolean isFixupEvent() {
        return this == FIXUPSTART || this == FIXUPFINSH || this == FIXUPEXECUTIONERROR;
    }
}
