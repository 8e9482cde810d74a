/*
 * Feeds single -time_out values to TimeOutValidator through a bare CLOption and an empty argument
 * list. A value is accepted when no InvalidCLException is thrown, and the two kinds of refusal
 * differ by message code.
 */
package oracle.ops.verification.framework.param.parser;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * The -time_out value: a number of seconds, at least the minimum of the verification data.
 */
public class TimeOutValidatorTest
{
  private static void validate(String value) throws InvalidCLException
  {
    CLOption option = new CLOption();
    option.setValue(value);
    new TimeOutValidator().isValid(new ArrayList<String>(), option);
  }

  @Test
  public void aTimeOutIsAWholeNumberOfAtLeastThirtySeconds()
  {
    // Blanks around the number are tolerated and an absent value is not refused, while 29 sits
    // just below the minimum.
    assertDoesNotThrow(() -> validate(" 45 "));
    assertDoesNotThrow(() -> validate(null));
    assertTrue(assertThrows(InvalidCLException.class, () -> validate("29")).getMessage()
                   .startsWith("PRVP-3757"));
    assertTrue(assertThrows(InvalidCLException.class, () -> validate("soon")).getMessage()
                   .startsWith("PRVP-3756"));
  }
}
