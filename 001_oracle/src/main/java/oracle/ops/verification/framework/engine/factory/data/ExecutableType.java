package oracle.ops.verification.framework.engine.factory.data;

/**
 * What the executable of a pluggable task is: a query run on a database or ASM instance (SQL), a
 * script named without its extension (SCRIPT: .sh or .bat is added for the platform), or a
 * program run as named (BINARY).
 */
public enum ExecutableType
{
  SQL, SCRIPT, BINARY;
}
