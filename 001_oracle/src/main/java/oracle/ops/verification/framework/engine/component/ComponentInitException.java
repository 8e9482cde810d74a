/*
 * A checked exception for a component that cannot be set up; the TaskListComponent and
 * FreeSpaceComponent constructors declare it.
 */
package oracle.ops.verification.framework.engine.component;

public class ComponentInitException extends Exception
{
  public ComponentInitException(String msg)
  {
    super(msg);
  }

  public ComponentInitException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ComponentInitException(Throwable cause)
  {
    super(cause);
  }
}
