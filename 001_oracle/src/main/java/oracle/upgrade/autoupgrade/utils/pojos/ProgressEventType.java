package oracle.upgrade.autoupgrade.utils.pojos;

/**
 * The kinds of progress event a job sends to the progress monitor.
 */
public enum ProgressEventType {
    COMMONEVENT, SETJOBSTAGEQUEUE, UPDATEPERCENTAGE, RESUMEPROGRESS, WRITEJSONFILE, WRITESTATUSJSON, CHECKSTART, CHECKFINSH, CHECKFAILED, CHECKEXECUTIONERROR, FIXUPSTART, FIXUPFINSH, FIXUPEXECUTIONERROR
}
