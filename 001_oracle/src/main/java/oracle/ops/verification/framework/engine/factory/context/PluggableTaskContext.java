package oracle.ops.verification.framework.engine.factory.context;

import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;

/**
 * Task context used while executing a pluggable task.
 */
public class PluggableTaskContext extends VerificationTaskContext
{

  /**
   * Stays null when the two-argument constructor is used, so callers of getIdMsgParams must allow
   * for null.
   */
  private String[] m_idMsgParams = null;

  /**
   * Constructor without message parameters.
   */
  public PluggableTaskContext(ExecutableInfo execInfo, String[] nodeList) {
    super(nodeList, execInfo);
  }

  /**
   * Constructor with message parameters.
   */
  public PluggableTaskContext(ExecutableInfo execInfo, String[] nodeList,
      String[] idParams) {
    super(nodeList, execInfo);
    // The array is stored as given, not copied.
    m_idMsgParams = idParams;
  }

  /**
   * get the message params from this context.
   */
  public String[] getIdMsgParams() {
    return m_idMsgParams;
  }

  /**
   * set the message params for this context.
   */
  public void setIdMsgParams(String[] idMsgparam) {
    this.m_idMsgParams = idMsgparam;
  }


}
