/*
 * Calls determineSqlName twice on one reflector with the same name, flag and signature. The first
 * call keeps the name as given, and the second must produce a different one, so the reflector
 * remembers the names it has already given out.
 */
package oracle.jpub.sqlrefl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

/** The SQL names the reflector gives what jpub generates. */
class SqlReflectorTest
{
  @Test
  void givesASecondWrapperOfTheSameNameAndSignatureANameOfItsOwn()
  {
    SqlReflector reflector = new SqlReflector(null, null, null);
    String first = reflector.determineSqlName("EMP$RAISE", true, " NUMBER");
    String second = reflector.determineSqlName("EMP$RAISE", true, " NUMBER");
    assertEquals("EMP$RAISE", first);
    assertNotEquals(first, second);
  }
}
