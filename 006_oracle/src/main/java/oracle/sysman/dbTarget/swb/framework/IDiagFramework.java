/*
 * Contract for getting the diagnostic driver of a target type, the ADR viewers of a target, and
 * the service for EM callbacks; DiagFramework implements it.
 */
package oracle.sysman.dbTarget.swb.framework;

import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEmCoreService;

public interface IDiagFramework
{
  public IDiagAccess getDiagAccess( String targetType ) throws DiagException;
  public IADRViewer  getADRViewer(  String targetType, String targetName) throws DiagException;
  public IADRViewer  getBatchADRViewer(  String targetType, String targetName) throws DiagException;

  // use this interface to do EM callbacks
  public IEmCoreService getEmCoreService();
}
