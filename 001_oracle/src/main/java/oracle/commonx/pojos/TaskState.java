package oracle.commonx.pojos;

/**
 * State of a request on a job (a restore or a stop) while it is carried out.
 */
public enum TaskState {
    PREPARING, IN_PROGRESS, FINISHED, FAILED;

    /**
     * @return true once the request has ended, well or not
     */
    public boolean isDone() {
        return this == FINISHED || this == FAILED;
    }
}
