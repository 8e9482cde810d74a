package oracle.sysman.oip.oipc.oipch;

/**
 * The knowledge source "host": what the prerequisite rules know of the machine they check, its
 * system, operating system and homes.
 */
public class OipchHost
{
  private final String m_system;
  private final OipchOS m_os;

  public OipchHost(String system, OipchOS os)
  {
    m_system = system;
    m_os = os;
  }

  /** The machine's system: its architecture. */
  public String getSystem()
  {
    return m_system;
  }

  public OipchOS getOS()
  {
    return m_os;
  }

  /** The homes installed on the machine. */
  public OipchOracleHomes getOracleHomes()
  {
    return new OipchOracleHomes();
  }
}
