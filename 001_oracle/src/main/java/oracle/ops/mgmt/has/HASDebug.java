package oracle.ops.mgmt.has;

import oracle.ops.mgmt.trace.Trace;

/**
 * Checks of the arguments and the state of the high-availability services classes.
 */
class HASDebug
{
  /**
   * @throws IllegalStateException (PRKH-1001, internal error, with the message) if the condition
   *         does not hold
   */
  static void assertFunc(Object caller, boolean condition, String msg)
  {
    if (!condition)
    {
      Trace.out("Assertion failed in " + caller + ": " + msg);
      throw new IllegalStateException(NLSMessage.getInternalErrorMessage() + ": " + msg);
    }
  }

  /**
   * @throws IllegalArgumentException (PRKH-1008) if the argument is null or empty
   */
  static void assertStringArgument(String value, String name)
  {
    if (value == null || value.trim().length() == 0)
    {
      throw new IllegalArgumentException(NLSMessage.getNLSMessage("1008", name, null));
    }
  }
}
