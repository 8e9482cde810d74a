package oracle.ops.mgmt.nls;

/**
 * The message facilities of the tools and the package that holds each facility's message bundle
 * (the bundle of facility Xyz is the class Xyz + "Msg" in that package).
 */
public class MessageBundleList
{
  private static final String CLUSTER = "oracle.cluster.resources";
  private static final String MGMT = "oracle.ops.mgmt.resources";
  private static final String VERIFICATION = "oracle.ops.verification.resources";
  private static final String OPSCTL = "oracle.ops.opsctl.resources";
  private static final String GRIDHOME = "oracle.gridhome.resources";

  public enum FacilityList
  {
    PrCa(CLUSTER), PrCc(CLUSTER), PrCd(CLUSTER), PrCf(CLUSTER), PrCg(CLUSTER), PrCh(CLUSTER),
    PrCi(CLUSTER), PrCn(CLUSTER), PrCp(CLUSTER), PrCq(CLUSTER), PrCr(CLUSTER), PrCs(CLUSTER),
    PrCt(CLUSTER), PrCv(CLUSTER), PrCw(CLUSTER), PrCz(CLUSTER),
    PrGo(GRIDHOME), PrGr(GRIDHOME),
    Prkc(MGMT), Prkn(MGMT), Prkp(MGMT), Prkr(MGMT),
    Prkh("oracle.ops.mgmt.has.resource"),
    Prku("oracle.ops.util.resource"),
    Prkf(OPSCTL), Prko(OPSCTL), Prkz(OPSCTL),
    Prve(VERIFICATION), Prvf(VERIFICATION), Prvg(VERIFICATION), Prvh(VERIFICATION),
    Prvp(VERIFICATION),
    Mgtca("oracle.cluster.mgmtca.resources"),
    Wlmf("oracle.cluster.wlm.dbwlm.resources"),
    Rdj("oracle.resourcediscovery.resource"),
    NK("oracle.nodeKillCA.resources"),
    Sclc("oracle.supercluster.resources"), Scls("oracle.supercluster.resources");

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

  /**
   * @return the facility of the given name, or null if it is not listed
   */
  public static FacilityList getFacility(String facility)
  {
    for (FacilityList f : FacilityList.values())
    {
      if (f.name().equalsIgnoreCase(facility))
      {
        return f;
      }
    }
    return null;
  }
}
