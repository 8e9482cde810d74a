package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileCopyLog;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;

import org.apache.log4j.Logger;

/**
 * Class for diagnostic package file copy log object
 */
public class PkgFileCopyLog
{
  /**
   * Constructor
   */
  public PkgFileCopyLog(IDiagContext context, IDiagPkgFileCopyLog body)
  {
    m_context = context;
    m_body = body;
  }

  /**
   * Get package file copy log body
   */
  public IDiagPkgFileCopyLog getBody()
  {
    return m_body;
  }

  public long getPackageID() throws DiagException
  {
    return m_body.getPackageID();
  }

  public long getFileID() throws DiagException
  {
    return m_body.getFileID();
  }

  /**
   * Package.getCopyOutFiles() keeps only logs with operation 1 and counts every other value
   * against them.
   */
  public int getOperation() throws DiagException
  {
    return m_body.getOperation();
  }

  public Date getOperationTime() throws DiagException
  {
    return m_body.getOperationTime();
  }
  /**
   * Get source file name
   */
  public String getSrcName() throws DiagException
  {
    // Source and external sides each offer name, path and full path. Name and path are both split
    // from the same full path through PathUtil.
    String fullpath = m_body.getSrcPath();
    return PathUtil.getFileName(fullpath);
  }

  /**
   * Get source file path
   */
  public String getSrcPath() throws DiagException
  {
    String fullpath = m_body.getSrcPath();
    return PathUtil.getFilePath(fullpath);
  }

  /**
   * Get source full file path
   */
  public String getSrcFullPath() throws DiagException
  {
    return m_body.getSrcPath();
  }

  /**
   * Get source file size
   */
  public long getSrcSize() throws DiagException
  {
    return m_body.getSrcSize();
  }

  /**
   * Get source file time stamp
   */
  public Date getSrcTime() throws DiagException
  {
    return m_body.getSrcTime();
  }
  /**
   * Get external file name
   */
  public String getExtName() throws DiagException
  {
    String fullpath = m_body.getExtPath();
    return PathUtil.getFileName(fullpath);
  }

  /**
   * Get external file path
   */
  public String getExtPath() throws DiagException
  {
    String fullpath = m_body.getExtPath();
    return PathUtil.getFilePath(fullpath);
  }

  /**
   * Get external full file path
   */
  public String getExtFullPath() throws DiagException
  {
    return m_body.getExtPath();
  }

  /**
   * Get external file size
   */
  public long getExtSize() throws DiagException
  {
    return m_body.getExtSize();
  }

  /**
   * Get external file time stamp
   */
  public Date getExtTime() throws DiagException
  {
    return m_body.getExtTime();
  }


  /**
    * Static Method to get a Comparator to sort a PkgFileCopyLog according to given key and order
    * @param skey key to sort according.
    * @param asc order to sort (true-ascending, false-descending)
    * @return Comparator
  **/
  public static Comparator getComparator(int skey, boolean asc)
  {
    return new PkgFileCopyLogComp(skey, asc);
  }
  // Private class to implement Comparator
  private static class PkgFileCopyLogComp implements Comparator
  {
    public PkgFileCopyLogComp(int skey, boolean asc)
    {
      m_sortKey = skey;  // Attribute ID
      m_ascSort = asc; // ASC order if true; DESC order if false
    }
    public int compare(Object o1, Object o2)
    {
      // A null sorts after any log in both orders, because this check comes before the order flip.
      if (o1 == null) {
         return 1;
      }
      if (o2 == null) {
          return -1;
      }

      try {
        PkgFileCopyLog p1 = (PkgFileCopyLog)o1;
        PkgFileCopyLog p2 = (PkgFileCopyLog)o2;
        IDiagPkgFileCopyLog pb1 = p1.getBody();
        IDiagPkgFileCopyLog pb2 = p2.getBody();
        int n = pb1.compare(pb2, m_sortKey);
        if (!m_ascSort)
          n = -n;
        return n;
      } catch (DiagException e) {
        // A failed body comparison is logged and treated as equal rather than ending the sort.
        s_logger.error(e);
        return 0;
      }
    }
    private int m_sortKey; // Attribute ID
    private boolean m_ascSort;  // ASC order if true; DESC order if false
  }
  private static Logger s_logger = Logger.getLogger(PkgFileCopyLog.class);
  private IDiagContext m_context;
  private IDiagPkgFileCopyLog m_body;        //The body of this object

}
