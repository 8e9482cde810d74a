package oracle.ops.verification.framework.engine.factory.data;

/**
 * How the value of an argument of a task's executable is given: as it stands (LITERAL), or as the
 * name of the CVU variable that holds it (DERIVED).
 */
public enum ArgType
{
  LITERAL, DERIVED;
}
