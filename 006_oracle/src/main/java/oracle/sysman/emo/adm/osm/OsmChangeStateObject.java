/*
 * Adapts the inherited change-state workflow to this instance type. It supplies localized headers,
 * labels, descriptions and progress text from the OsmObjectMsg bundle, chosen by the state queries
 * inherited from ChangeStateObject. Open and archive-log queries are fixed to no, and a default
 * target state comes from the current state. A command result containing ORA-15100 without ERROR
 * counts as success. Credential labels switch between SYSASM and SYSDBA wording by comparing
 * m_osmVersion, set through setOsmVersion, with 11.1.5.0.
 */
package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;
import oracle.sysman.util.jdk.VersionUtil;

public class OsmChangeStateObject extends ChangeStateObject{

  private String m_osmVersion = "10.1";


 /**
  * Fixed answers to the inherited flow: not read-only, no open state or open target, and no new
  * archive-log mode.
  */
 public boolean isReadOnly()                            { return false;    }
  public boolean isOpenState()                           { return false;     }

  public boolean toOpen()                                { return false;     }
  public boolean isToStartupOpen()                       { return false;     }
  public boolean isToSimplyOpen()                        { return false;     }
  public boolean isToSimplyMountAndOpen()                { return false;     }
  public String getNewArchiveLogMode()                   { return null;   }


  /** Text for the "Specify Credentials of " */
  public String getSpecifyCredentialsHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    
    return getCommonHeader() + rb.getString("CREDENTIALS_HEADER");

  }

   /** Description for the "Specify Credentials of */
  public String getSpecifyCredentialsDescription()
  {

                              
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                                                 getLocale());
     // isToSameState selects the restart wording instead of the plain credential description.
     if(!isToSameState()){
        return rb.getString("SPECIFY_CREDENTIALS_DESC");
     }
     else
        return rb.getString("SPECIFY_CREDENTIALS_RESTART_DESC");
  }

  public String getSpecifyInstanceCredentialsHeader()
  {

                              
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                                                 getLocale());


    
    return rb.getString("SPECIFY_OSM_CREDENTIALS");

  }
  
  public String getSysdbaInstanceCredentialsLabel()
  {

                              
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                                                 getLocale());
	  if (getShowSysAsm())
      {
		  if(!isToSameState()){
	        return rb.getString("SYSASM_OSM_CREDENTIALS_LABEL");
		  }
		  else
		   return rb.getString("SYSASM_OSM_CREDENTIALS_RESTART_LABEL");
      }
      else
	  {
	  		  if(!isToSameState()){
				 return rb.getString("SYSDBA_OSM_CREDENTIALS_LABEL");
		  }
		  else 
		  		return rb.getString("SYSDBA_OSM_CREDENTIALS_RESTART_LABEL");
	  }
  }
  
  /** Text to describe the current state of the instance targets */
  public String getCurrentStateStr()
  {
    ResourceBundle rb = ResourceBundle.getBundle
      (OsmObjectMsg.class.getName(), getLocale());

    // A SYSOPER session returns fixed text and skips the current-status message.
    if(isSYSOPER())
        return rb.getString("SYSOPER_OPERATION_DESC");
    Object[] args = null;
    args = new Object[1];
    args[0] = getCurrentStatus();
        
    MessageFormat msgFmt = new MessageFormat(rb.getString("CURRENT_STATE_INFO"));
    return msgFmt.format(args);
  }

   /** The first part of the description for the operation 
    *  to be performed (similar to getCurrentStateStr)
    *
    */



  public String getCurrentOperationStr(){
    String currentOperationStr = "";
    
    ResourceBundle rb = ResourceBundle.getBundle
      (OsmObjectMsg.class.getName(), getLocale());
    
    // Checked in order startup, then shutdown, then mount only; if none applies the result is an
    // empty string.
    if (isToStartupNomount() || isToStartupMount())
        {
          currentOperationStr = getToStartupStr(rb);
        }
      else if (toShutdown())
        {
          currentOperationStr = getToShutdownStateStr(rb);
        }
      else if (isToSimplyMount())
        {
          currentOperationStr = rb.getString("MOUNT_ONLY_DESC");
        }

    return currentOperationStr;
    
  }


  /** Descriptoin of what the startup, startup mount, or startup nomount
    * operation will do */
  private String getToStartupStr(ResourceBundle rb)
  {
    String currentOperationStr = "";
    Object[] args = null;
    args = new Object[1];
    args[0] = getToStateStr();
    
    MessageFormat msgFmt = new MessageFormat(rb.getString("STARTUP_DESC"));
    currentOperationStr += msgFmt.format(args);
    
    return currentOperationStr;
  }


  private String getToShutdownStateStr(ResourceBundle rb)
  {
    Object[] args = null;
    args = new Object[1];
    args[0] = getShutdownMode();
    
    MessageFormat msgFmt = new MessageFormat(rb.getString("SHUTDOWN_DESC"));
    return msgFmt.format(args);
  }

    public void initializeToState(){
    // Fills the target state only when the current state is known and none has been chosen: a
    // stopped instance gets "start", a started one "shutdown". getToState must not return null
    // here.
    if (!isUnknownState() && getToState().equals(""))
      {
        if (!isStartedState())
          setToState("start");
        else
          setToState("shutdown");
      }
  }


  /** A method which returns the string which describes the to state
    * operation being performed, with the activity being performed
    * filled into the long operation message.
    * @return The description of the long operation being performed.
    */
  public String getProgressDescription()
  {
    Object[] args = null;
    args = new Object[1];
    ResourceBundle rb = ResourceBundle.getBundle
      (OsmObjectMsg.class.getName(), getLocale());

    MessageFormat msgFmt = new MessageFormat(rb.getString("LONG_OPERATION_DESC"));

    // Same order as getCurrentOperationStr; the GENERAL_ACTIVITY fallback is returned as is,
    // without the LONG_OPERATION_DESC wrapper.
    if (isToStartupNomount() || isToStartupMount())
      {
        args[0] = rb.getString("STARTUP_ACTIVITY");
        return msgFmt.format(args);
      }
    else if (toShutdown())
      {
        args[0] = rb.getString("SHUTDOWN_ACTIVITY");
        return msgFmt.format(args);
      }
    else
      if (isToSimplyMount())
        {
          args[0] = rb.getString("MOUNT_ACTIVITY");
          return msgFmt.format(args);
        }
    else
       return rb.getString("GENERAL_ACTIVITY");
      
  }

   public boolean handleChangeState(){
        boolean retVal = super.handleChangeState();
        // An ORA-15100 output without any other error counts as success
        if(!retVal){
        String outputStr = getResult();
        if(outputStr!= null && outputStr.length()>0){
            // Both checks are case-sensitive substring searches, and a null or empty result leaves
            // the failure in place. Example: output with "ORA-15100" and no "ERROR" succeeds;
            // adding "ERROR" anywhere fails.
            if(outputStr.indexOf("ORA-15100")!= -1 && outputStr.indexOf("ERROR")== -1){
            retVal = true;
        }
        }
        
        }
        return retVal;
        
  }
    
 

  public boolean getShowNormal()
  {
    // Always false, so the normal option is not offered.
    return false;
  }
    
    public void setOsmVersion(String version){
        m_osmVersion = version;
    }

  public boolean getShowSysAsm()
  {
    boolean showSysAsm = false;
    try
    {
      showSysAsm = (VersionUtil.compareVersion(m_osmVersion,
                                              "11.1.5.0") >=0 ? true:false);
    }
    catch (RuntimeException ex)
    {
    
    }
    return showSysAsm;
    
  }

  public boolean getShowSysDba()
  {
    // Always the inverse of getShowSysAsm, so exactly one of the two credential modes is shown.
    return !getShowSysAsm();
  }
}
