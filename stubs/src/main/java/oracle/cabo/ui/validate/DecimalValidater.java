// Stand-in for the maker's UI kit (oracle.cabo): the check that a form field holds a decimal number (or nothing).
package oracle.cabo.ui.validate;

import java.math.BigDecimal;

public class DecimalValidater implements ClientValidater
{
  public boolean isValid(String value)
  {
    if (value == null || value.trim().length() == 0)
      return true;
    try
    {
      new BigDecimal(value.trim());
      return true;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }
}
