package oracle.cluster.verification;

/**
 * The parameters of the checks of ASM and its cluster file system: the release.
 */
public class ParamPreReqUSMConfig implements ParamPreReq
{
  private String m_release = null;

  public ParamPreReqUSMConfig()
  {
  }

  public void setRelease(String release)
  {
    m_release = release;
  }
}
