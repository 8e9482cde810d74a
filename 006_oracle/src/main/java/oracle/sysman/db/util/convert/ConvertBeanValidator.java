package oracle.sysman.db.util.convert;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.db.dg.crt.CreateBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/** Checks of the conversion and standby wizards' values: sizes and the server parameter file's name on ASM. */
public class ConvertBeanValidator
{
  private static final String ASM_ALIAS = "SELECT COUNT(*) FROM v$asm_alias WHERE LOWER(name) = LOWER(?)";

  /** The sum of two whole numbers (sizes) as text; null, with the error in errors, when one is not a number. */
  public static String addString(String a, String b, Hashtable errors, Locale locale)
  {
    try
    {
      return Long.toString(Long.parseLong(a.trim()) + Long.parseLong(b.trim()));
    }
    catch (NumberFormatException e)
    {
      errors.put("SIZE", a + " + " + b + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * The server parameter file of the standby on ASM gets a name that no file of the disk group's
   * directory has (the pattern, then _1, _2 ...), as the ASM instance of the primary's session lists
   * them (v$asm_alias); it is set on the bean. False, with the error in errors, when they cannot be read.
   */
  public static boolean isSpfileNameUnique(CreateBean bean, String spName, String pattern, Hashtable errors)
  {
    int sep = pattern.lastIndexOf('/');
    String dir = sep < 0 ? "" : pattern.substring(0, sep + 1);
    String base = pattern.substring(sep + 1);
    PreparedStatement stmt = null;
    try
    {
      stmt = bean.getPrmySess().prepareStatement(ASM_ALIAS);
      for (int n = 0; ; n++)
      {
        String name = base + (n == 0 ? "" : "_" + n) + ".ora";
        stmt.setString(1, name);
        ResultSet rs = stmt.executeQuery();
        try
        {
          rs.next();
          if (rs.getLong(1) == 0)
          {
            bean.setUniqueSpfileNameForBackend(dir + name);
            return true;
          }
        }
        finally
        {
          rs.close();
        }
      }
    }
    catch (SQLException e)
    {
      errors.put(spName, String.valueOf(e.getMessage()));
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
