package oracle.sysman.assistants.util.attributes;

import java.io.File;

/**
 * The attributes the assistants share: names that do not change between sessions.
 */
public class CommonAttributes
{
  public static final String FILE_SEPARATOR = File.separator;

  /** the administrative user the assistants connect as SYSDBA */
  public static final String SYSDBA_USER_NAME = "SYS";

  /** the user that monitors an ASM instance */
  public static final String ASMSNMP_USER_NAME = "ASMSNMP";
}
