package oracle.sysman.assistants.dbma.backend;

/**
 * The upgrade assistant's command line, as far as its pages read it: -oracleBase PATH and
 * -diagnosticDest PATH (each null when not given).
 */
public class CmdLineArgs
{
  public String m_oracleBase = null;
  public String m_diagDest = null;

  public CmdLineArgs(String[] args)
  {
    for (int i = 0; i + 1 < args.length; i++)
    {
      if (args[i].equalsIgnoreCase("-oracleBase"))
      {
        m_oracleBase = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-diagnosticDest"))
      {
        m_diagDest = args[++i];
      }
    }
  }
}
