/*
 * Root script job for the HA setup. After the base RootScriptJob verification, verify() checks
 * whether the local HA stack is running. If the stack is down or the query throws, it appends one
 * error message pointing to the root script log location under the Oracle base. Windows and other
 * platforms use different error codes. The three constructors differ only in the RootScriptJob
 * constructor they forward to, and each keeps the setup bean that verify() reads.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * Root script job for 11gTB High Availability set up
 *
 */
public class HARootScriptJob  extends RootScriptJob
{
  private CRSSetupBean setupBean;
  private Advice retryRootScript;

  private static Logger logger =
    Logger.getLogger(HARootScriptJob.class.getName());
  
  /**
   * The platform is detected once, when the class loads.
   */
  private final static boolean isWinPlatform =
    PlatformInfo.getInstance().isWindows();
  public  HARootScriptJob(SetupJob setupJob,
                           boolean executeRootScript, CRSSetupBean setupBean)
  {
    super(setupJob, null, executeRootScript);
    this.setupBean = setupBean;
  }

  public HARootScriptJob(SetupJob setupJob,
                           String description, boolean executeScripts,CRSSetupBean setupBean)
  {
    super(setupJob, description, null, executeScripts);
    this.setupBean = setupBean;
  }
  
  public HARootScriptJob(SetupJob setupJob,
                           String description, boolean executeScripts,CRSSetupBean setupBean, String customRootScriptMessage)
  {
    super(setupJob, description, null, executeScripts, customRootScriptMessage);
    this.setupBean = setupBean;
  }
  
  public CRSSetupBean getSetupBean()
  {
    return setupBean;
  }
  @Override
  public StatusMessages<ErrorMessage> verify()
  {
    // Messages from the base verification are kept, and any HA stack message is appended after
    // them.
    StatusMessages<ErrorMessage> messages= new StatusMessages<ErrorMessage>();
    messages.addAll(super.verify());

      String oracleHome =
        setupBean.getHaInstallSettings().getOracleHome();
      
      logger.finest("inside verify oracleHome="+oracleHome);
      ErrorMessage msg = null;
      boolean checkFailed = false;
      boolean isNodeUP = true;//default until the HA stack state is known
      String exceptionDetails = null;
      
      try{
        // Any exception is caught here, not only checked ones, and its message is kept for the
        // extra details below.
        isNodeUP = CRSInfo.getInstance().isHARunning();
      } catch (Exception e){
          exceptionDetails = e.getMessage();
          isNodeUP = false;
          logger.severe("occurred inside verify method" + e);
          checkFailed = true;
      }
      
      // A stopped stack and a failed query both set checkFailed, and either way at most one
      // message is added.
      if(!isNodeUP) {  
        checkFailed = true;
      }
      
      logger.finest("checkFailed: " + checkFailed);
      
      if(checkFailed) {
        
        String sep = File.separator;
        String oracleBase = setupBean.getHaInstallSettings().getOracleBase();
        
        // The path keeps <nodename> and <timestamp> as literal placeholders. For example, an
        // Oracle base of /base on Unix gives
        // /base/crsdata/<nodename>/crsconfig/roothas_<nodename>_<timestamp>.log.
        String rootScriptLog = oracleBase + sep + "crsdata" + sep ;      
        rootScriptLog = rootScriptLog + "<nodename>" + sep + "crsconfig" + sep;
        rootScriptLog = rootScriptLog + "roothas_<nodename>_<timestamp>.log";
        
        // Both error codes take the log path pattern as their only argument.
        if (isWinPlatform) {
         msg = new DefaultErrorMessage(CRSErrorCode.INSTALL_HA_CHECK_IF_WIN_ROOTHAS_INVOKED, new Object[]{rootScriptLog});
        } else {
         msg = new DefaultErrorMessage(CRSErrorCode.INSTALL_HA_CHECK_IF_ROOT_SCRIPT_INVOKED, new Object[]{rootScriptLog});
        }
        
        // Extra details are attached only when the query threw with a non-empty message. A stack
        // that is simply not running yields the message without details.
        if ((exceptionDetails != null ) && ( exceptionDetails.length() > 0 ) )
        {
          Content details ;      
          details = new PlainContent(exceptionDetails.toString());
  
          Resource resource =
          Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
    
          details.setTitle(resource.getString("EXCEPTION_DETAILS",
                                              "Exception Details:",
                                              new Object[0]));
          
          msg.getErrorInfo().setExtraDetails(details);
        }
        
        messages.add(msg);
      }
      
    
    return messages;
  }

  @Override
  protected void showTextually(List<OiifmIRootShInfo> rootScripts){
    super.showTextually(rootScripts);
  }

}
