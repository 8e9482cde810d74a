package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;

import org.apache.log4j.Logger;

/**
 * Thin wrapper over a framework package-incident record. Most getters delegate to the body; the
 * incident and problem lookups go through ProblemManager with the context given here.
 */
public class PkgIncident
{

   public PkgIncident( IDiagContext context, IDiagPkgIncident body,
      Package pkg )
   {
      m_context = context;
      m_body = body;
      m_package = pkg;
  }


  public IDiagPkgIncident getBody()
  {
     return m_body;
  }


  /**
   * Get package id.
   * @return package id
   * @exception DiagException if error occurs
   */
  public long getPkgID() throws DiagException
  {
     return m_body.getPkgID();
  }


  /**
   * Get correlated problem id.
   * @return problem id 
   * @exception DiagException if error occurs
   */
  public long getProblemID() throws DiagException
  {
     return m_body.getProblemID(); 
  }


  /**
   * Get correlated incident id.
   * @return incident id 
   * @exception DiagException if error occurs
   */
  public long getIncidentID() throws DiagException
  {
     return m_body.getIncidentID(); 
  }


   /**
    * Get the incident within this package.
    * @return Incident object associated with this package
    * @exception DiagException if error occurs
    */
   public Incident getIncident() throws DiagException
   {
      long id = m_body.getIncidentID();
      ProblemManager pm = ProblemManager.getInstance();
      Incident inc = pm.getIncident(m_context, id);
      // ProblemManager gives null for an id it does not know. That case becomes
      // I_UNKNOWN_INCIDENTID with the id in the message, so this method never returns null.
      if( inc == null ){
         throw new DiagException(
            DiagErrCode.I_UNKNOWN_INCIDENTID,  
            " id = " + id
         ); 
      }
      return inc;
   }


   /**
    * Get the problem which has this package.
    * @return Problem object associated with this package
    * @exception DiagException if error occurs
    */
   public Problem getProblem() throws DiagException
   {
      long id = m_body.getProblemID();
      ProblemManager pm = ProblemManager.getInstance();
      Problem p = pm.getProblem(m_context, id);
      // As with getIncident, an unknown problem id becomes I_UNKNOWN_PROBLEMID instead of a null
      // return.
      if( p == null ){
         throw new DiagException(
            DiagErrCode.I_UNKNOWN_PROBLEMID, 
              " id = " + id
         );
      }
      return p;
   }


   /**
    * @return true if this is the main incident (incident type 0)
    * @exception DiagException if error occurs
    */
   public boolean isMainIncident() throws DiagException
   {
      // Only incident type 0 counts as main; every other type value returns false.
      return m_body.getIncidentType() == 0; 
   }


   /**
    * @return true if this package is excluded by user
    * @exception DiagException if error occurs
    */
   public boolean isExcludedByUser() throws DiagException
   {
      return m_body.isExcludedByUser();
   }


   /**
    * @return true if this package is excluded by system
    * @exception DiagException if error occurs
    */
   public boolean isExcludedBySystem() throws DiagException
   {
      return m_body.isExcludedBySystem();
   }


   /**
    * Get size of this package incident.
    * @return size of this package
    * @exception DiagException if error occurs
    */
   public long getSize() throws DiagException
   {
      return m_body.getSize();
   }


   /**
    * Get Details.
    * @return Details
    * @exception DiagException if error occurs
    */
   public String getDetails() throws DiagException
   {
      return m_body.getDetails();
   }


   /**
    * Get error facility.
    * @return error facility 
    * @exception DiagException if error occurs
    */
   public String getErrorFacility() throws DiagException
   {
      return m_body.getErrorFacility();
   }


   /**
    * Get error number.
    * @return error number
    * @exception DiagException if error occurs
    */
   public int getErrorNumber() throws DiagException
   {
      return m_body.getErrorNumber(); 
   }


   /**
    * Get error arg at pos.
    * @param pos position 
    * @return error argument at pos
    * @exception DiagException if error occurs
    */
   public String getErrorArg(int pos) throws DiagException
   {
      return m_body.getErrorArg(pos);
   }


   /**
    * Get creation time.
    * @return creation time
    * @exception DiagException if error occurs
    */
   public Date getCreationTime() throws DiagException
   {
      return m_body.getCreationTime();
   }


   /**
    * Get comparator by sort key
    */
   public static Comparator getComparator(int skey, boolean asc)
   {
      // The sort key is passed unchanged to IDiagPkgIncident.compare; this comparator adds no keys
      // of its own.
      return new PkgIncidentComp(skey,asc);
   }

   private static class PkgIncidentComp implements Comparator
   {
      public PkgIncidentComp(int skey, boolean asc)
      {
         m_sortKey = skey;
         m_ascSort = asc;
      }


      public int compare(Object o1, Object o2)
      {
         // Nulls sort after every non-null element in both directions, because the sign flip below
         // is applied only when both sides are present.
         if( o1 == null ) return 1;
         if( o2 == null ) return -1;
         try{
            PkgIncident p1 = (PkgIncident)o1; 
            PkgIncident p2 = (PkgIncident)o2; 
            IDiagPkgIncident pb1 = p1.getBody();
            IDiagPkgIncident pb2 = p2.getBody();
            int n = pb1.compare(pb2,m_sortKey);
            // Descending order negates the body's result, so 3 becomes -3.
            if( !m_ascSort ) n = -n;
            return n;
         }catch(DiagException e ){
            s_logger.error(e);
            return 0;
         }
      }


      private int m_sortKey;
      private boolean m_ascSort;
   }


   //
   // Private data members
   //
   private static Logger s_logger = Logger.getLogger(PkgIncident.class);
   private IDiagContext m_context;
   private IDiagPkgIncident m_body;
   private Package m_package;
}
