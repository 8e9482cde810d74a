/*
 * Runs the wizard in backup-only mode. The primary is validated and a warning about supplemental
 * logging is shown; the destination defaults are filled in and copied to the clone attributes;
 * addConfig enables supplemental logging on the primary and submits the dbclone job. isBackupOnly
 * is true, the clone purpose is ALL_STANDBY, and no recovery area size is reserved.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;

public class CreateJobBackup extends CreateJob
{
  public CreateJobBackup(CreateBean bean)
  {
    super(bean);
  }

  protected boolean isBackupOnly()
  {
    return true;
  }
  
  public String validatePage1() throws VxxStandbyException, SQLException
  {
    getPrmyInfo();
    
    validatePrimary();

    // set the creds in the create bean
    createBean.initCreds();
    
    String warning = StandbyUtil.getMessage("BU_ONLY_SUPPLEMENTAL_LOG_WARN", m_DGBundle);
    // The warning goes on the request, not into the return value, so the page still passes with
    // null.
    StandbyUtil.setWarning(createBean.getPageInfo().getServletRequest(), warning);
    
    return null;
  }
  
  public String validatePage2() throws VxxStandbyException, SQLException
  {
    return validateClone();
  }
  
  public String validatePage3() throws VxxStandbyException, SQLException
  {
    Hashtable errors = new Hashtable();
    // Any error in the destination defaults is thrown by checkErrors before the clone attributes
    // are set.
    createBean.setDefaultBeanProperties(errors, "destination");
    StandbyUtil.checkErrors(errors);

    // xfer dest info to the clone args
    setCloneAttributes();
    
    return validateClone();
  }
  
  // Return a string that describes the backup-only wizard setting
  public String getSummaryIntro()
  {
    Object[] args = { "<b>"  + createBean.getJobName() + "</b>" };

    return StandbyUtil.getMessage (
      "ADD_DRWIZ_SUMMARY_PAGE_INTRO_BU_ONLY", args, m_DGBundle);
  }
  
  public void submitJob() throws VxxStandbyException, SQLException, Exception
  {
    // invoke dbclone
    cloneObj = new DGCloneObject(cloneAttr, this);
    cloneObj.submitDBCloneJob();
    // jobSubmitted is set only if submitDBCloneJob returns without throwing.
    jobSubmitted = true;
    
    incrProcess();
  }    
  
  /*******************************************************************************
   * Enable supplemental logging on the primary and submit the backup job
   ******************************************************************************/
  public void addConfig() throws VxxStandbyException, SQLException, Exception
  {
    // Supplemental logging is enabled before the job is submitted; if suppLog throws, no job is
    // submitted.
    suppLog(prmySess);

    submitJob();

    doneProcess();
  }
  
  /**
   * Return the backup-only process bean
   */  
  protected CreateProcBean getProcBean()
  {
    return new CreateProcBeanBackup(m_DGBundle, createBean.getPageInfo(), this);                                                                
  }
  
  /**
   * Always return the all-standby purpose
   */
  public String getClonePurpose()
  {
    return ALL_STANDBY;
  }
  
  public String getDestSize()
  {
    // "0" reserves no recovery area size on the destination.
    return "0";
  }
}
