/*
 * Constants shared by the concurrent operation classes: message bundles for two prefixes, the
 * concurrent directory name and the local node name.
 */
package oracle.ops.verification.framework.engine.concurrent;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This interface defines the constants that are required for
 * the concurrent operation handler
 */
public interface ConcurrentOperationConstants extends VerificationConstants
{
  public static final String SPACE = " ";  
  public static final MessageBundle s_fMsgBundle = VerificationUtil.getMessageBundle("Prvf");
  public static final MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
  public static final String CONCURRENT_DIR_NAME = "concurrent";
  /**
   * Resolved once when the interface initializes, so every implementing class shares one local
   * node name.
   */
  public static final String m_localNode = VerificationUtil.getLocalNode();
}
