/*
 * Checks the static validators for a global database name and a SID. Each valid value must pass
 * without an exception. Each bad one must throw a ValidationException that carries the DBErrorCode
 * of the rule it breaks.
 */
package oracle.install.ivw.db.validator;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.resource.DBErrorCode;

import org.junit.jupiter.api.Test;

class DBIdentifierValidatorTest
{
  /**
   * The quick install page's identifiers: a global name's name part of at most 30 characters,
   * beginning with a letter, of letters, digits, '_', '#' and '.'; a SID beginning with a letter,
   * of at most 16 characters.
   */
  @Test
  void theGlobalNameAndSidFollowTheirRules()
  {
    // A name part followed by a dotted domain passes.
    assertDoesNotThrow(() -> DBIdentifierValidator.validateGlobalDBName("orcl.example.com"));
    // The error code is compared rather than the message, so the check does not depend on message
    // text.
    assertEquals(DBErrorCode.INSTALL_DB_GDB_STARTS_WITH_DIGIT_ERR,
                 assertThrows(ValidationException.class, () -> DBIdentifierValidator.validateGlobalDBName("1orcl")).getErrorCode());
    // The name part is 31 characters, 'a' plus 30 digits, one over the limit of 30. The .com
    // domain is valid, so only the length rule fails.
    assertEquals(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_LENGTH_ERR,
                 assertThrows(ValidationException.class,
                              () -> DBIdentifierValidator.validateGlobalDBName("a234567890123456789012345678901.com")).getErrorCode());
    // The hyphen sits in the domain part, so the domain rule fails and not the name rule.
    assertEquals(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_NAME_ERR,
                 assertThrows(ValidationException.class, () -> DBIdentifierValidator.validateGlobalDBName("orcl.ex-ample")).getErrorCode());
    assertDoesNotThrow(() -> DBIdentifierValidator.validateSID("orcl"));
    // orcl567890123456x is 17 characters, one past 16, and the UNIX length code is expected.
    assertEquals(DBErrorCode.INSTALL_DB_INVALID_SID_LENGTH_UNIX_ERR,
                 assertThrows(ValidationException.class, () -> DBIdentifierValidator.validateSID("orcl567890123456x")).getErrorCode());
  }
}
