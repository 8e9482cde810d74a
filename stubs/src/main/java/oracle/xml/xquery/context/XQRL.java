// Stand-in for the XQuery engine's settings: the limits and choices its optimizer reads.
package oracle.xml.xquery.context;

public class XQRL
{
  /** Whether a let variable used once is put in its place even inside a loop when its value is expensive. */
  public static boolean INLINE_SINGLE_EXPENSIVE_LETS_INTO_LOOPS = false;

  /** The most items that the optimizer keeps of a constant expression it evaluates. */
  public static int MAXIUM_CONSTANT_EVALUATION_TOKENS = 1000;
}
