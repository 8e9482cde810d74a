package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;

import org.apache.log4j.Logger;

/**
 * Class for diagnostic package file object
 */
public class PkgFile
{
  /**
   * Constructor
   */
  public PkgFile(IDiagContext context, IDiagPkgFile body)
  {
    m_context = context;
    m_body = body;
  }

  /**
   * Get package file body
   */
  public IDiagPkgFile getBody()
  {
    return m_body;
  }

  public long getPkgID() throws DiagException
  {
    return m_body.getPackageID();
  }

  /**
   * Get file name
   */
  public String getName() throws DiagException
  {
    // Name and path are both split from the body's full path through PathUtil.
    String fullpath = m_body.getFullPath();
    return PathUtil.getFileName(fullpath);
  }

  /**
   * Get file path
   */
  public String getPath() throws DiagException
  {
    String fullpath = m_body.getFullPath();
    return PathUtil.getFilePath(fullpath);
  }

  /**
   * Get full file path
   */
  public String getFullPath() throws DiagException
  {
    return m_body.getFullPath();
  }

  /**
   * Get file size
   */
  public long getSize() throws DiagException
  {
    return m_body.getSize();
  }

  /**
   * Get file time stamp
   */
  public Date getFileTime() throws DiagException
  {
    return m_body.getTime();
  }

  /**
     * Get file source
  **/
  public int getSource() throws DiagException
  {
    return m_body.getSource();
  }

  /**
   * Method to indicate if the file has user data or not
   */
  public boolean hasUserData() throws DiagException
  {
    return m_body.hasUserData();
  }

  /**
   * Method to indicate if the file was excluded by user or not
   */
  public boolean isExcludedByUser() throws DiagException
  {
    return m_body.isExcludedByUser();
  }

  /**
   * Method to indicate if the file was excluded by system or not
   */
  public boolean isExcludedBySystem() throws DiagException
  {
    return m_body.isExcludedBySystem();
  }

  /**
   * Method to indicate if the file was packaged before
   */
  public boolean isPackagedBefore() throws DiagException
  {
    return m_body.isPackagedBefore();
  }

  /**
   * Get the ID of the incident the file belongs to
   */
  public long getIncidentID() throws DiagException
  {
    return m_body.getIncidentID();
  }

  /**
   * Get the incident the file belongs to
   */
  public Incident getIncident() throws DiagException
  {
    // Each call looks up the incident through ProblemManager. It never returns null; an unknown ID
    // throws DiagException with I_UNKNOWN_INCIDENTID.
    long id = m_body.getIncidentID();
    ProblemManager pm = ProblemManager.getInstance();
    Incident inc = pm.getIncident(m_context, id);
    if (inc == null) {
      throw new DiagException(DiagErrCode.I_UNKNOWN_INCIDENTID, " id = " + id);
    }
    return inc;
  }

  /**
    * Static Method to get a Comparator to sort a PkgFile according to given key and order
    * @param skey key to sort according.
    * @param asc order to sort (true-ascending, false-descending)
    * @return Comparator
  **/
  public static Comparator getComparator(int skey, boolean asc)
  {
    return new PkgFileComp(skey, asc);
  }
  // Private class to implement Comparator
  private static class PkgFileComp implements Comparator
  {
    public PkgFileComp(int skey, boolean asc)
    {
      m_sortKey = skey;  // Attribute ID
      m_ascSort = asc; // ASC order if true; DESC order if false
    }
    public int compare(Object o1, Object o2)
    {
      // A null sorts after any file in both orders, because this check comes before the order
      // flip.
      if (o1 == null) {
         return 1;
      }
      if (o2 == null) {
          return -1;
      }

      try {
        PkgFile p1 = (PkgFile)o1;
        PkgFile p2 = (PkgFile)o2;
        IDiagPkgFile pb1 = p1.getBody();
        IDiagPkgFile pb2 = p2.getBody();
        int n = pb1.compare(pb2, m_sortKey);
        if (!m_ascSort)
          n = -n;
        return n;
      } catch (DiagException e) {
        s_logger.error(e);
        return 0;
      }
    }
    private int m_sortKey; // Attribute ID
    private boolean m_ascSort;  // ASC order if true; DESC order if false
  }
  private static Logger s_logger = Logger.getLogger(PkgFile.class);
  private IDiagContext m_context;
  private IDiagPkgFile m_body;        //The body of this object

}
