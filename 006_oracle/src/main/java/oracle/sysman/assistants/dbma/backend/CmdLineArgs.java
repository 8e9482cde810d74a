package oracle.sysman.assistants.dbma.backend;

/**
 * The upgrade assistant's command line, as far as its pages read it: -sid SID and -oracleHome
 * PATH (the database to upgrade and its home), -oracleBase PATH and -diagnosticDest PATH (each
 * null when not given), -upgradeASM (the ASM instance alone is upgraded).
 */
public class CmdLineArgs
{
  public String m_sid = null;
  public String m_oracleHome = null;
  public String m_oracleBase = null;
  public String m_diagDest = null;
  public boolean m_bUpgradeASM = false;

  public CmdLineArgs(String[] args)
  {
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].equalsIgnoreCase("-upgradeASM"))
      {
        m_bUpgradeASM = true;
      }
      else if (i + 1 < args.length)
      {
        if (args[i].equalsIgnoreCase("-sid"))
        {
          m_sid = args[++i];
        }
        else if (args[i].equalsIgnoreCase("-oracleHome"))
        {
          m_oracleHome = args[++i];
        }
        else if (args[i].equalsIgnoreCase("-oracleBase"))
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
}
