/*
 * Declares the entry point that builds an IDiagContext from an HTTP request plus a target type and
 * name, reports through integer capability codes which optional features are present, and hands
 * out plain or batch connections for a context and user role.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.IDiagFramework;

public interface IDiagAccess
{

  public static final int CAP_HAS_PACKAGESYSTEM = 1;

  public static final int CAP_GEN_USRINCIDENT = 2;

  public static final int CAP_HAS_CHECKERS = 3;

  public static final int CAP_HAS_USERACTIONS = 4;
  
  public static final int CAP_HAS_REPAIR = 5;
  
  public static final int CAP_HAS_HEALTHMETER = 6;

  /**
   * Comes directly after the last capability code, so the valid codes run from 1 to 6.
   */
  public static final int CAP_END_MARK = 7;

  IDiagContext createSessionContext(HttpServletRequest p_Request,
                                          String p_TargetType, String p_TargetName);

  void setTargetType(String p_DefaultType, IDiagFramework p_IDiagFrmwrk);

  boolean hasCapability(int p_CapId) throws Exception;

  IDiagConnection getConnection(IDiagContext p_IDiagContext, String p_UserRole);

  IDiagBatchConnection getBatchConnection(IDiagContext p_Context,
                                                String p_UserRole);

}
