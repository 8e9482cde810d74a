package oracle.sysman.db.util.dbclone;

import java.sql.SQLException;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;

/**
 * The database clone wizard's controller: what its pages gathered (the clone bean) becomes the
 * clone job's attributes.
 */
public class DBCloneController
{
  /**
   * Gives the clone attributes the bean's source, destination, backup set and job, and reads the
   * source's datafiles, parameter file use and log sequence through the bean's source session.
   *
   * @return the attributes given
   */
  public static DBCloneAttributes _getCloneAttributes(DBCloneBean bean, DBCloneAttributes cloneAttr)
    throws SQLException
  {
    cloneAttr.setSource(bean.getSrcHostName(), bean.getSrcHostUserName(), bean.getSrcHostPassword(),
                        bean.getSrcOracleHome(), bean.getSrcSid());
    cloneAttr.setDestination(bean.getDestHostName(), bean.getDestHostUserName(), bean.getDestHostPassword(),
                             bean.getDestOracleHome(), bean.getDestSid(), bean.getDestGlobalDbName());
    cloneAttr.setBackupSet(bean.getSrcBsLocation(), bean.getDestBsLocation(), bean.getRetainBackupSet(),
                           bean.getCompressBackupFiles());
    cloneAttr.setJob(bean.getJobName(), bean.getJobDescription(), bean.getOmsPerlPath());
    cloneAttr.readSource(bean.getSrcConnection());
    return cloneAttr;
  }
}
