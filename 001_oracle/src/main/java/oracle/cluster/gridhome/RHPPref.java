package oracle.cluster.gridhome;

import java.util.Properties;

import oracle.cluster.impl.gridhome.GridHomeFactoryImpl;

/**
 * The preferences of the provisioning server that its preference file (conf/rhp.pref under the
 * RHP base) sets: the kind of its repository (REPO_MODE) and the connect descriptor of the
 * repository database (CONN_DESC).
 */
public class RHPPref
{
  private static final String REPO_MODE = "REPO_MODE";
  private static final String CONN_DESC = "CONN_DESC";

  /**
   * The database that keeps the server's repository: an embedded Derby database, the server's
   * own FPP database, an external database, or the cluster's management repository (GIMR, which
   * the server treats as its FPP database).
   */
  public static enum RepositoryType
  {
    DERBY, FPPDB, EXTERNAL, GIMR;

    /**
     * The member whose name matches the value, ignoring case; an unknown value throws the
     * unchecked EnumConstantNotPresentException.
     */
    public static RepositoryType getEnumMember(String value)
      throws EnumConstantNotPresentException
    {
      for (RepositoryType type : RepositoryType.values())
      {
        if (type.name().equalsIgnoreCase(value))
        {
          return type;
        }
      }
      throw new EnumConstantNotPresentException(RepositoryType.class, value);
    }
  }

  private final Properties m_prefs;

  private RHPPref(Properties prefs)
  {
    m_prefs = prefs;
  }

  /**
   * The preferences as the preference file holds them now.
   */
  public static RHPPref getInstance() throws GridHomeException
  {
    return new RHPPref(GridHomeFactoryImpl.getPrefs());
  }

  /**
   * The repository kind the preferences set, null when they set none.
   */
  public RepositoryType getRepoMode()
  {
    String mode = m_prefs.getProperty(REPO_MODE);
    if (mode == null || mode.trim().isEmpty())
    {
      return null;
    }
    return RepositoryType.getEnumMember(mode.trim());
  }

  /**
   * The connect descriptor of the repository, null when the preferences set none.
   */
  public String getConnDesc()
  {
    String desc = m_prefs.getProperty(CONN_DESC);
    return (desc == null || desc.trim().isEmpty()) ? null : desc.trim();
  }
}
