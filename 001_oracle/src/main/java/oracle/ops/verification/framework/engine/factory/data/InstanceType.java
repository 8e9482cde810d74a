package oracle.ops.verification.framework.engine.factory.data;

/**
 * The instance the query of a pluggable task runs on: a database, or the ASM instance.
 */
public enum InstanceType
{
  DB, ASM;
}
