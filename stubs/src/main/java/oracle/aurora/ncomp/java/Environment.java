// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): the compiler's environment: its switch for reading the Debug markers and its tables.
package oracle.aurora.ncomp.java;

import java.util.Hashtable;

public class Environment
{
  /** Whether the compiler may consult the file system and system properties for its switches. */
  public static boolean searchSystemProperties = Boolean.getBoolean("oracle.aurora.ncomp.searchSystemProperties");

  public static Hashtable newHashtable()
  {
    return new Hashtable();
  }
}
