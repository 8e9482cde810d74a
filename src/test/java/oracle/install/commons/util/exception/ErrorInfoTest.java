/*
 * Checks that ErrorInfo reads a code's id, severity, message, cause and action from the resource
 * bundle of the code's category, in the default locale. It switches the locale to English and then
 * German and restores the earlier one afterward.
 */
package oracle.install.commons.util.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Locale;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.demos.resource.DemosErrorCode;

import org.junit.jupiter.api.Test;

class ErrorInfoTest
{
  @Test
  void textsOfACodeComeFromItsCategoryBundleInTheLocale()
  {
    // The earlier default locale is restored in the finally block so the change does not reach
    // other tests in the same JVM.
    Locale before = Locale.getDefault();
    try
    {
      Locale.setDefault(Locale.ENGLISH);
      ErrorInfo info = new DefaultErrorMessage(CommonErrorCode.PASSWORD_IS_EMPTY_ERR).getErrorInfo();
      assertEquals("INS-32001", info.getId());
      assertEquals(Severity.FATAL, info.getSeverity());
      assertEquals("No value has been given for the Password field.", info.getMessage());
      assertNull(info.getCause());
      // The detailed message is the id in brackets, the message, then a new line, three spaces and
      // the action.
      assertEquals("[INS-32001] No value has been given for the Password field.\n"
                   + "   ACTION: Specify a value for the password field.", info.getDetailedMessage());
      // A code ending in WRN reports WARNING where the ERR code above reports FATAL.
      assertEquals(Severity.WARNING,
                   new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN).getSeverity());

      Locale.setDefault(Locale.GERMAN);
      // In German, an ErrorInfo built with a null second argument gives the German message text as
      // its cause.
      assertEquals("Es fehlt ein Wert f\u00fcr das Kennwortfeld.",
                   new ErrorInfo(CommonErrorCode.PASSWORD_IS_EMPTY_ERR, null).getCause());
      // The code comes from a different category's bundle; the extra argument does not show in
      // this message.
      assertEquals("Oracle Database Examples kann nur in ein vorhandenes Oracle Home installiert werden.",
                   new ErrorInfo(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME, null, "/u01/home").getMessage());
    }
    finally
    {
      Locale.setDefault(before);
    }
  }
}
