/*
 * Wraps one time bucket of a problem's incident count. The problem id, the number of incidents and
 * the bucket's start and end times are each read from the record on every call, and any
 * DiagException that the record raises passes to the caller.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPrbBktCount;

/**
 * Represents the count of a problem's incidents in a time bucket.
 */
public class PrbBktCount
{
   public PrbBktCount(IDiagContext context, IDiagPrbBktCount body)
   {
      m_context = context;
      m_body = body;
   }

   public long getProblemID() throws DiagException
   {
      return m_body.getProblemID();
   }

   public int getCount() throws DiagException
   {
      return m_body.getCount();
   }

   public Date getStartTime() throws DiagException
   {
      return m_body.getStartTime();
   }

   public Date getEndTime() throws DiagException
   {
      return m_body.getEndTime();
   }

   private IDiagContext m_context;
   private IDiagPrbBktCount m_body;
}
