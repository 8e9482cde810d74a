/*
 * Tracks each task by name in four concurrent maps: its current state, a timestamped history of
 * its state changes, and optional info and error text. The queue, start, skip, end and error
 * methods each set the current state and add a history record. They do not check order, so calling
 * one twice adds a second record. Readers get the current state, the history, the task names, the
 * minutes spent in the current state, and an overall completion percentage.
 */
package oracle.upgrade.autoupgrade.utils.dbstate.stage;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import oracle.upgrade.autoupgrade.utils.ux.Record;

public class ComposedState implements Quantifiable, Serializable {

    private static final long serialVersionUID = 115650695272703959L;

    private final Map<String, TaskState> execState;

    private final Map<String, List<Record<TaskState, LocalDateTime>>> execTimes;

    private final Map<String, String> execInfo;

    private final Map<String, String> execError;

    public ComposedState() {
        execState = new ConcurrentHashMap<>();
        execTimes = new ConcurrentHashMap<>();
        execInfo = new ConcurrentHashMap<>();
        execError = new ConcurrentHashMap<>();

    }

    /**
     * Reuses the task's history list, or starts a new one, and appends the new state with the
     * current time. A new list is stored only when the caller puts the returned list back into
     * execTimes.
     */
    private List<Record<TaskState, LocalDateTime>> addTime(
            final String task,
            final TaskState newState) {
        List<Record<TaskState, LocalDateTime>> list;
        if (execTimes.containsKey(task)) {
            list = execTimes.get(task);
        } else {
            list = new ArrayList<>();
        }
        list.add(Record.newInstance(newState, LocalDateTime.now()));
        return list;
    }

    public void updateError(
            final String task,
            final String error) {
        execError.put(task, error);
    }

    public Optional<String> getTaskError(final String task) {
        if (!execError.containsKey(task)) {
            return Optional.empty();
        }
        return Optional.of(execError.get(task));
    }

    public void updateInfo(
            final String task,
            final String info) {
        execInfo.put(task, info);
    }

    public Optional<String> getTaskInfo(final String task) {
        if (!execInfo.containsKey(task)) {
            return Optional.empty();
        }
        return Optional.of(execInfo.get(task));
    }

    public void queueTask(final String task) {
        execState.put(task, TaskState.QUEUED);
        execTimes.put(task, addTime(task, TaskState.QUEUED));
    }

    public void startTask(final String task) {
        execState.put(task, TaskState.STARTED);
        execTimes.put(task, addTime(task, TaskState.STARTED));
    }

    public void skipTask(final String task) {
        execState.put(task, TaskState.SKIPPED);
        execTimes.put(task, addTime(task, TaskState.SKIPPED));
    }

    public void endTask(final String task) {
        execState.put(task, TaskState.FINISHED);
        execTimes.put(task, addTime(task, TaskState.FINISHED));
    }

    public void errorTask(final String task) {
        execState.put(task, TaskState.ERROR);
        execTimes.put(task, addTime(task, TaskState.ERROR));
    }

    /**
     * Returns the stored history list itself, oldest record first, so it shows later transitions
     * too. A task with no history gets an empty immutable list.
     */
    public List<Record<TaskState, LocalDateTime>> taskStates(final String task) {
        if (!execTimes.containsKey(task)) {
            return Collections.emptyList();
        }
        return execTimes.get(task);
    }

    /**
     * Names come from the history map, so a task that has only info or error text is not listed.
     */
    public List<String> tasksList() {
        return new ArrayList<>(execTimes.keySet());
    }

    public Optional<TaskState> taskState(final String task) {
        if (!execState.containsKey(task)) {
            return Optional.empty();
        }
        return Optional.of(execState.get(task));
    }

    /**
     * Uses the first history record that matches the current state and counts whole minutes. For
     * example, QUEUED at 10:00, STARTED at 10:05 and QUEUED again at 10:20 gives 30 at 10:30, not
     * 10.
     */
    public Optional<Long> elapsedTimeInCurrentState(final String task) {
        if (!execTimes.containsKey(task)) {
            return Optional.empty();
        }
        List<Record<TaskState, LocalDateTime>> times = execTimes.get(task);
        for (Record<TaskState, LocalDateTime> record : times) {
            if (record.key() == execState.get(task)) {
                long minutes = record.value().until(LocalDateTime.now(), ChronoUnit.MINUTES);
                return Optional.of(minutes);
            }
        }
        return Optional.empty();
    }
    
    @Override
    public void updateProgress(int progress) {

    }

    /**
     * Counts ERROR, FINISHED and SKIPPED as done: 1 finished and 1 skipped out of 3 gives 66.67,
     * rounded to 67. With no tasks, 0/0 is NaN, which Math.round turns into 0.
     */
    @Override
    public int getProgress() {
        double totaltasks = execState.size();
        double done = execState.entrySet().stream()
                .filter((task) -> task.getValue() == TaskState.ERROR
                        || task.getValue() == TaskState.FINISHED || task.getValue() == TaskState.SKIPPED)
                .count();
        return (int) Math.round(done / totaltasks * 100);
    }

}
