package oracle.ops.verification.framework.engine.factory.data;

/**
 * The kind of a check, as a task is given it by its definition. The failures of network checks
 * are turned into warnings on engineered systems.
 */
public enum CheckType
{
  NETWORK;
}
