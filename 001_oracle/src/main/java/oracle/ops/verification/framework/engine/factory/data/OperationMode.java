/*
 * Lists the modes an operation can run in; cli is the only one.
 */
package oracle.ops.verification.framework.engine.factory.data;

public enum OperationMode
{
  cli;
}
