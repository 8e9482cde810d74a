/*
 * Reads either the CRS software version or the CRS release version for a home on one node and
 * records whether a usable version string came back.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

public class CRSVersionThread extends GeneralThread {

  private Result m_result;
  private String m_node  = null;
  private String m_crsHome = null;
  private VersionType m_versionType = null;
  /**
   * Filled in by execute() and read afterwards through getCRSVersion(); it is null until execute()
   * has run.
   */
  private String m_crsVersion = null;

  // get message bundle
  private MessageBundle s_msgBundle  = VerificationUtil.getMessageBundle("Prvf");

  public CRSVersionThread(String node, String crsHome, VersionType versionType) {
    m_node = node;
    m_crsHome = crsHome;
    m_versionType = versionType;
    m_result = new Result(node);
  }

  public Result execute() {

    // A null version type matches neither branch, so no lookup runs and m_crsVersion keeps its
    // earlier value, which is null on a first run.
    if (VersionType.SOFTWARE.equals(m_versionType)) {
      m_crsVersion = VerificationUtil.getCRSSoftwareVersion(m_crsHome, m_node);
    } else if (VersionType.RELEASE.equals(m_versionType)) {
      m_crsVersion = VerificationUtil.getCRSReleaseVersion(m_crsHome, m_node);
    }

    if (VerificationUtil.isStringGood(m_crsVersion)) {
      m_result.setStatus(Result.SUCCESSFUL);
    } else {
      // A version that fails isStringGood gives OPERATION_FAILED and adds message 5316 from the
      // Prvf bundle, with the node name as its argument.
      m_result.setStatus(Result.OPERATION_FAILED);
      m_result.addErrorDescription(new ErrorDescription("5316", new String[] {m_node}, s_msgBundle));
    }

    return m_result;
  }

  public String getCRSVersion() {
    return m_crsVersion;
  }

  public enum VersionType {
    SOFTWARE,
    RELEASE;
  }
}
