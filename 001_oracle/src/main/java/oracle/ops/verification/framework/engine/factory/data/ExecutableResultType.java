package oracle.ops.verification.framework.engine.factory.data;

/**
 * What the executable of a pluggable task answers: its own verdict on each node (ANALYZED), or
 * the values it collected, which the task's data comparator then judges (COLLECTED).
 */
public enum ExecutableResultType
{
  ANALYZED, COLLECTED;
}
