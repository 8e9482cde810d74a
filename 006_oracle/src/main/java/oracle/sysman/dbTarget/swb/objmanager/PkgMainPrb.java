/*
 * Wraps a package's main-problem record from the diagnostic connection. The package id and the
 * problem key are read from the record on each call, and any DiagException that the record raises
 * passes to the caller.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgMainPrb;

/**
 * Represents a main problem of a package.
 */
public class PkgMainPrb
{
   public PkgMainPrb(IDiagContext context, IDiagPkgMainPrb body)
   {
      m_context = context;
      m_body = body;
   }

   public long getPkgID() throws DiagException
   {
      return m_body.getPkgID();
   }

   public String getProblemKey() throws DiagException
   {
      return m_body.getProblemKey();
   }

   private IDiagContext m_context;
   private IDiagPkgMainPrb m_body;
}
