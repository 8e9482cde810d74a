/*
 * Holds one job's state: its identity, stage, operation, status and messages, a timeline of stage
 * marks, and context kept as text, cached objects and per-container values. The class is
 * Serializable, so it can be written out with Java serialization, as saveSettings does for the
 * settings. The object's lock guards the marks, and addMark closes the open mark before it
 * appends. The context maps are concurrent, and container keys are upper-cased so lookups ignore
 * case.
 */
package oracle.commons.pojo;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.pojos.CoconutDB;
import oracle.commonx.pojos.Mark;
import oracle.commonx.utils.rollback.pojos.UndoContainer;
import oracle.commonx.utils.rollback.pojos.Undoable;

/**
 * One job of a utility: a database it works on, where the job stands (stage, operation, status
 * and messages), the marks of the stages it went through, and the context it keeps: plain text
 * values, cached objects and values per container.
 */
public abstract class CommonJob<STAGE extends Enum<STAGE>, CONTEXT extends Enum<CONTEXT>, JOB extends CommonJob<STAGE, CONTEXT, JOB>>
        implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int jobId;
    private final String oracleSid;
    private final String dbName;
    /**
     * Set once when the job object is built; deserialization keeps the saved value, since field
     * initializers of a Serializable class do not run then.
     */
    private final LocalDateTime startTime = LocalDateTime.now();
    private LocalDateTime endTime = null;
    private STAGE stage = null;
    private Operation operation = Operation.PREPARING;
    private Status status = Status.RUNNING;
    private String message = "";
    private String details = "";
    private String errorDetails = "";
    private boolean monitored = false;
    /**
     * Volatile, so a pulse written by one thread is seen by a reader of getLastPulse on another
     * thread without locking.
     */
    private volatile long lastPulse = System.currentTimeMillis();
    /**
     * Guarded by this object's lock: each method that touches it is synchronized, and the last
     * entry is the mark that may still be open.
     */
    private final List<Mark<STAGE>> marks = new ArrayList<>();
    /**
     * Plain text context keyed by string; getJobContext(CONTEXT) reads the entry under the enum
     * constant's name, so both forms share entries.
     */
    private final Map<String, String> jobContext = new ConcurrentHashMap<>();
    private final Map<String, Object> cache = new ConcurrentHashMap<>();
    /**
     * Per-container stores keyed by upper-cased container name; an entry appears on the first
     * saveToDB for that container.
     */
    private final Map<String, CoconutDB> containersDB = new ConcurrentHashMap<>();
    /** Restore point names by container (upper case). */
    protected final Map<String, String> grps = new ConcurrentHashMap<>();
    /** The file changes of the job that a restore takes back, by instance. */
    protected final UndoContainer undoContainer = new UndoContainer();

    /**
     * Identity fields are fixed here; the stage stays null, the operation PREPARING and the status
     * RUNNING until set.
     */
    protected CommonJob(int jobId, String oracleSid, String dbName) {
        this.jobId = jobId;
        this.oracleSid = oracleSid;
        this.dbName = dbName;
    }

    /**
     * @return the restore point of the group this job's database belongs to, or null
     */
    public abstract String getGrpName(CommonConfig config);

    public int getJobId() {
        return jobId;
    }

    public String getOracleSid() {
        return oracleSid;
    }

    public String getDbName() {
        return dbName;
    }

    public STAGE getStage() {
        return stage;
    }

    public String getStageName() {
        // Empty text before the first setStage, so toString shows a blank stage rather than null.
        return stage == null ? "" : stage.name();
    }

    public void setStage(STAGE stage) {
        this.stage = stage;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public Status getStatus() {
        return status;
    }

    public String getStatusName() {
        return status.name();
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public boolean isMonitored() {
        return monitored;
    }

    public void setMonitored(boolean monitored) {
        this.monitored = monitored;
    }

    /**
     * Records that the job is alive now.
     */
    public void pulse() {
        lastPulse = System.currentTimeMillis();
    }

    public long getLastPulse() {
        return lastPulse;
    }

    /**
     * Entering a stage ends the mark of the stage before it.
     */
    public synchronized void addMark(STAGE stage, String name) {
        // Closing first ends the previous mark before the new one is appended, so after addMark(A)
        // then addMark(B), A carries an end time and B is last.
        setEndMark();
        marks.add(new Mark<>(stage, name));
    }

    /**
     * Ends the current mark, if it is still open.
     */
    public synchronized void setEndMark() {
        if (!marks.isEmpty()) {
            Mark<STAGE> last = marks.get(marks.size() - 1);
            // An end already set is kept, so calling setEndMark twice does not move the end time.
            if (!last.getEnd().isPresent()) {
                last.setEnd(LocalDateTime.now());
            }
        }
    }

    public synchronized List<Mark<STAGE>> getMarks() {
        // A copy, so callers such as writeStageSummary iterate without holding the lock and cannot
        // change the list.
        return new ArrayList<>(marks);
    }

    /**
     * @return the latest mark of the stage
     */
    public synchronized Optional<Mark<STAGE>> getMark(STAGE stage) {
        // Scans from the end, so for a stage entered twice the latest mark is returned.
        for (int i = marks.size() - 1; i >= 0; i--) {
            if (marks.get(i).getStage() == stage) {
                return Optional.of(marks.get(i));
            }
        }
        return Optional.empty();
    }

    public void addJobContext(String key, String value) {
        jobContext.put(key, value);
    }

    public void removeJobContext(String key) {
        jobContext.remove(key);
    }

    public void resetJobContext() {
        jobContext.clear();
    }

    public Optional<String> getJobContext(String key) {
        return Optional.ofNullable(jobContext.get(key));
    }

    /**
     * @return the value kept under the name of the context value
     */
    public Optional<String> getJobContext(CONTEXT key) {
        return getJobContext(key.name());
    }

    public Map<String, String> getFullContextTable() {
        // The live map, not a copy: changes made through it alter the job's context.
        return jobContext;
    }

    public void saveToCache(CONTEXT key, Object object) {
        cache.put(key.name(), object);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getFromCache(CONTEXT key) {
        // Unchecked cast: a wrong T is not caught here but fails with ClassCastException where the
        // caller uses the value.
        return Optional.ofNullable((T) cache.get(key.name()));
    }

    public void saveToDB(String conName, CONTEXT key, Object object) {
        // Creates the container's store on first write; upper-casing makes pdb1 and PDB1 one
        // entry.
        containersDB.computeIfAbsent(conName.toUpperCase(), CoconutDB::new).put(key, object);
    }

    public <T> Optional<T> getFromDB(String conName, CONTEXT key) {
        CoconutDB db = containersDB.get(conName.toUpperCase());
        // Reads never create a store; an unknown container yields empty.
        return db == null ? Optional.empty() : db.get(key);
    }

    public void removeFromDB(String conName, CONTEXT key) {
        CoconutDB db = containersDB.get(conName.toUpperCase());
        if (db != null) {
            db.remove(key);
        }
    }

    public Map<String, CoconutDB> getContainersDB() {
        return containersDB;
    }

    public void addUndoableStep(String instanceName, Undoable undoable) {
        undoContainer.addUndoAction(instanceName, undoable);
    }

    public UndoContainer getUndoContainer() {
        return undoContainer;
    }

    public void addGrpName(String conName, String name) {
        // Upper-cased like the container stores, so rmGrpName with any case removes the same
        // entry.
        grps.put(conName.toUpperCase(), name);
    }

    public void rmGrpName(String conName) {
        grps.remove(conName.toUpperCase());
    }

    /**
     * @return the text log files of this job carry, e.g. the SID
     */
    public String getLogExtension() {
        return oracleSid;
    }

    @Override
    public String toString() {
        return jobId + " " + dbName + " " + getStageName() + " " + status;
    }
}
