package oracle.sysman.assistants.util.asm;

import java.io.File;

import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * The initialization parameters of an ASM instance, as its v$parameter lists them.
 */
public class ASMParameters extends InitParamAttributes
{
  private Boolean m_useSPFile = null;
  private String m_initFile = "{ORACLE_HOME}" + File.separator + OsUtilsBase.getOsUtils().getDefaultInitDirName()
    + File.separator + "init+ASM.ora";

  /** the folder of an ASM instance's parameter file: the home's instance folder */
  public static final String PFILE_DEST = "{ORACLE_HOME}" + File.separator
    + OsUtilsBase.getOsUtils().getDefaultInitDirName();

  /** the parameter's value given by the instance (names in any case) */
  protected void setValue(String name, String value)
  {
    super.setValue(name, value);
  }

  /**
   * @return a parameter's list of values (a,b) as the value of an ALTER SYSTEM SET or of a
   *         parameter file: each value in single quotes ('a','b'), one already quoted kept as it is
   */
  public static String parseParameter(String value)
  {
    StringBuilder parsed = new StringBuilder();
    for (String item : value.split(","))
    {
      String v = item.trim();
      if (v.length() == 0)
      {
        continue;
      }
      if (parsed.length() > 0)
      {
        parsed.append(",");
      }
      if (v.length() > 1 && v.startsWith("'") && v.endsWith("'"))
      {
        parsed.append(v);
      }
      else
      {
        parsed.append("'").append(v.replace("'", "''")).append("'");
      }
    }
    return parsed.toString();
  }

  /** whether the instance is to use its server parameter file (else its parameter file) */
  public boolean useSPFile()
  {
    return (m_useSPFile != null) ? m_useSPFile.booleanValue() : super.useSPFile();
  }

  public void setUseSPFile(boolean useSPFile)
  {
    m_useSPFile = Boolean.valueOf(useSPFile);
  }

  /** the instance's parameter file (may name {ORACLE_HOME}) */
  public String getInitFile()
  {
    return m_initFile;
  }

  public void setInitFile(String initFile)
  {
    m_initFile = initFile;
  }
}
