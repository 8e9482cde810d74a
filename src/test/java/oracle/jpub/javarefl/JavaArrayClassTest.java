package oracle.jpub.javarefl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The code that unwraps an array of wrapped classes, as the Java-to-Java wrappers use it. */
class JavaArrayClassTest
{
  @Test
  void unwrapsATwoDimensionalArrayWithPlainLoopCounters() throws Exception
  {
    JavaClass jc = new Resolver().getClass("java.lang.String[][]");
    String code = jc.unwrap("", "t", "s");
    assertTrue(code.contains("for (int t_2=0; t_2<s.length; t_2++)"), code);
    assertTrue(code.contains("for (int t_1=0; t_1<s[t_2].length; t_1++)"), code);
  }
}
