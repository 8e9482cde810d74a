package oracle.wlm.nls;

/**
 * The message facilities of the workload manager and the package that holds each facility's
 * message bundle (the bundle of facility Xyz is the class Xyz + "Msg" in that package).
 */
public class MessageBundleList
{
  private static final String DBWLM = "oracle.cluster.wlm.dbwlm.resources";

  public enum FacilityList
  {
    Wlmd(DBWLM), Wlmg(DBWLM), Wlmf(DBWLM);

    private final String m_package;

    FacilityList(String pkg)
    {
      m_package = pkg;
    }

    public String getFacility()
    {
      return name();
    }

    public String getPackage()
    {
      return m_package;
    }
  }
}
