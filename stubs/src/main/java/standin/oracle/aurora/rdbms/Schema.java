// Stand-in for the database's Java VM kernel: the users (schemas) of the stand-in database by name and owner number, for the native methods of oracle.aurora.rdbms.Schema.
package standin.oracle.aurora.rdbms;

import java.sql.SQLException;

import oracle.aurora.rdbms.KGEException;
import oracle.sql.CHAR;
import standin.db.JavaKernel;

/**
 * The stand-in database has users and no roles: a lookup that asks for roles only finds none. A
 * null name, and the login user's number (-3), stand for the session's user.
 */
public class Schema
{
  private static final int LOGIN_OWNER_NUMBER = -3;
  /**
   * What a name that is no user (or no role) looks up to: a number that no schema has, since -1
   * is the no-schema marker, -2 the dynamic and -3 the login schema; Schema.lookup gives null.
   */
  private static final int NOT_A_USER = -4;

  public static CHAR lookupName(int ownerNumber, boolean allowRole, boolean disallowPublic, boolean disallowNonRole,
                                boolean[] isRole)
  {
    if (isRole != null)
      isRole[0] = false;
    if (disallowNonRole || (disallowPublic && ownerNumber == JavaKernel.PUBLIC))
      return null;
    try
    {
      String name = ownerNumber == LOGIN_OWNER_NUMBER ? JavaKernel.sessionUser() : JavaKernel.ownerName(ownerNumber);
      return name == null ? null : new CHAR(name, CHAR.DEFAULT_CHARSET);
    }
    catch (SQLException e)
    {
      throw new KGEException(e.getMessage());
    }
  }

  public static int lookupNumber(CHAR name, boolean allowRole, boolean disallowPublic, boolean disallowNonRole,
                                 boolean[] isRole)
  {
    if (isRole != null)
      isRole[0] = false;
    try
    {
      int number = JavaKernel.ownerNumber(name == null ? JavaKernel.sessionUser() : name.toString());
      if (number < 0 || disallowNonRole || (disallowPublic && number == JavaKernel.PUBLIC))
        return NOT_A_USER;
      return number;
    }
    catch (SQLException e)
    {
      throw new KGEException(e.getMessage());
    }
  }

  /** An owner number as it is when such a user exists, else -1. */
  public static int lookupNumber(int ownerNumber)
  {
    return lookupName(ownerNumber, false, false, false, null) == null ? -1 : ownerNumber;
  }

  /** No schema of the stand-in is an edition: its base schema is itself. */
  public static int initializeEditionInfo(oracle.aurora.rdbms.Schema self, Object holder)
  {
    return self.ownerNumber();
  }
}
