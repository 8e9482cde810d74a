/*
 * Checks how CalcParam parses its value strings: a leading default, semicolon-separated key=value
 * pairs, and keys that name a type in braces. It then checks that TemplateUI puts a parameter's
 * value in place of an expression that is only a placeholder.
 */
package oracle.olap.awm.calcxml;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CalcParamTest
{
  @Test
  void numberParameterTakesItsDefaultAndLookupFromTheValueList()
  {
    // "5;-1=%;avg" gives the default 5, the pair -1 to %, and avg, which has no = and so serves as
    // both key and value.
    CalcParam p = new CalcParam(null, "P", CalcParamType.NUMBER, "5;-1=%;avg");
    assertEquals("5", p.getDefaultValue());
    assertArrayEquals(new String[] {"-1", "avg"}, p.getKeys());
    assertArrayEquals(new String[] {"%", "avg"}, p.getValues());
    // With no value string, a NUMBER parameter defaults to "1".
    assertEquals("1", new CalcParam(null, "Q", CalcParamType.NUMBER).getDefaultValue());
  }

  @Test
  void aKeyNamingATypeInBracesMakesTheParameterDependOnIt()
  {
    // With both {LEVEL} and {HIERARCHY} among the keys, the parameter depends on a LEVEL
    // parameter. A list with no braced key depends on nothing.
    CalcParam p = new CalcParam(null, "L", CalcParamType.LIST, "lvl{LEVEL}=Level;{HIERARCHY}=Whole");
    assertEquals(CalcParamType.LEVEL, p.getDependsOnParam().getType());
    assertNull(new CalcParam(null, "M", CalcParamType.LIST, "a=b").getDependsOnParam());
  }

  @Test
  void anExpressionThatIsOnlyAPlaceholderTakesTheParametersValue()
  {
    // The expression {MEASURE} is replaced whole by the value SALES.UNITS of the MEASURE-typed
    // parameter M.
    Calc calc = new Calc("c", "", "{MEASURE}", null);
    calc.put(new CalcParam(null, "M", CalcParamType.MEASURE, "SALES.UNITS"));
    assertEquals("SALES.UNITS", new TemplateUI(null).getExpression(calc));
  }
}
