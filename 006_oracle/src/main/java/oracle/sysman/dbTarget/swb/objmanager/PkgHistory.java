package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;

/**
 * Represents a step of a package's packaging and uploading history.
 */
public class PkgHistory
{
   public PkgHistory(IDiagPackageHistory body)
   {
      m_body = body;
   }

   /**
    * The physical package file the step made.
    */
   public String getFullPath() throws DiagException
   {
      return m_body.getFullPath();
   }

   public int getSequence() throws DiagException
   {
      return m_body.getSequence();
   }

   /**
    * 4 when the file was generated, 5 when it was uploaded.
    */
   public int getStatus() throws DiagException
   {
      return m_body.getStatus();
   }

   private IDiagPackageHistory m_body;
}
