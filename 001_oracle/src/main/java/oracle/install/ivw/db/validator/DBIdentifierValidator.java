/*
 * Validates the global database name and the SID, throwing a ValidationException with a
 * DBErrorCode for the first rule broken and returning normally otherwise. The checks run in a
 * fixed order, so input that breaks several rules reports only the earliest. The global name is
 * checked for emptiness, total length, the split at the first '.', name length, domain length,
 * first character and then each character. The SID is checked for emptiness, first character and
 * then the platform's length.
 */
package oracle.install.ivw.db.validator;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.DBConstants;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;

/**
 * Checks the identifiers of the database to create: its global database name (a name of at most
 * DBConstants.DB_NAME_LENGTH characters, then a domain after the first '.', together at most
 * DBConstants.GDB_NAME_LENGTH, beginning with a letter, of letters, digits, '_', '#' and '.') and
 * its SID (beginning with a letter, at most the characters that the platform allows a
 * single-instance database).
 */
public class DBIdentifierValidator {

  /**
   * Because '.' is allowed anywhere, "a.b.c" passes the character scan, and its domain is "b.c".
   */
  private static final String GDB_SPECIAL_CHARS = "_#.";

  public static void validateGlobalDBName(String gdbName) throws ValidationException {
    if (GenericValidation.isEmpty(gdbName))
      throw new ValidationException(DBErrorCode.INSTALL_DB_GDB_NAME_EMPTY_ERR);
    if (gdbName.length() > DBConstants.GDB_NAME_LENGTH)
      throw new ValidationException(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_LENGTH_ERR, DBConstants.GDB_NAME_LENGTH);
    // Only the first dot splits the name: "orcl.us.example" gives the name "orcl" and the domain
    // "us.example".
    int dot = gdbName.indexOf('.');
    String dbName = (dot >= 0) ? gdbName.substring(0, dot) : gdbName;
    String domain = (dot >= 0) ? gdbName.substring(dot + 1) : "";
    if (dbName.length() == 0)
      throw new ValidationException(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_ZERO_LENGTH_ERR);
    if (dbName.length() > DBConstants.DB_NAME_LENGTH)
      throw new ValidationException(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_LENGTH_ERR);
    if (domain.length() > DBConstants.GDB_NAME_DOMAIN_LENGTH)
      throw new ValidationException(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_DOMAIN_LENGTH_ERR, DBConstants.GDB_NAME_DOMAIN_LENGTH);
    // Since empty input was rejected first, charAt(0) stays in range. Character.isLetter also
    // accepts non-ASCII letters.
    if (!Character.isLetter(gdbName.charAt(0)))
      throw new ValidationException(DBErrorCode.INSTALL_DB_GDB_STARTS_WITH_DIGIT_ERR);
    for (char c : gdbName.toCharArray()) {
      if (!Character.isLetterOrDigit(c) && GDB_SPECIAL_CHARS.indexOf(c) < 0)
        throw new ValidationException(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_NAME_ERR);
    }
  }

  public static void validateSID(String sid) throws ValidationException {
    if (GenericValidation.isEmpty(sid))
      throw new ValidationException(DBErrorCode.INSTALL_DB_SID_EMPTY_ERR);
    if (!Character.isLetter(sid.charAt(0)))
      throw new ValidationException(DBErrorCode.INSTALL_DB_SID_STARTS_WITH_DIGIT_ERR);
    // Only the single-instance limit is compared; the RAC limit is only passed to the message.
    if (PlatformInfo.getInstance().isWindows()) {
      if (sid.length() > DBConstants.SID_WINDOWS_SI_LENGTH)
        throw new ValidationException(DBErrorCode.INSTALL_DB_INVALID_SID_LENGTH_WIN_ERR,
                                      DBConstants.SID_WINDOWS_SI_LENGTH, DBConstants.SID_WINDOWS_RAC_LENGTH);
    }
    else if (sid.length() > DBConstants.SID_UNIX_SI_LENGTH) {
      throw new ValidationException(DBErrorCode.INSTALL_DB_INVALID_SID_LENGTH_UNIX_ERR,
                                    DBConstants.SID_UNIX_SI_LENGTH, DBConstants.SID_UNIX_RAC_LENGTH);
    }
  }
}
