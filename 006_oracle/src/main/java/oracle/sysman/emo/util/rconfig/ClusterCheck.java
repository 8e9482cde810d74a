package oracle.sysman.emo.util.rconfig;

import com.sun.org.apache.xpath.internal.XPathAPI;
import com.sun.org.apache.xpath.internal.objects.XObject;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;

// this class implements the behaviour common to AddInstanceToRAC and DeleteInstanceFromRAC workflow
public class ClusterCheck extends Step
{
  private boolean _listenerStatus = false;
  private String  _nodesToConfigure = null;
  private String  _existingPort = null;
  private String  _localStorageType;
  private String  _localStorageStateForDBArea;
  private String  _localStorageStateForRecArea;
  private String  _existingrecoveryArea;
  private boolean _isDBShared;
  private boolean _isRecShared;

  public ClusterCheck (RconfigObject rconfigObj, String requestName)
  {
      super (requestName, rconfigObj);
  }

  public boolean getListenerStatus()
  {
      return _listenerStatus;
  }

  public String getExistingPort()
  {
      return _existingPort;
  }

  protected void parseReturnValue(Document source)
    throws TransformerException
  {
     String xpReturnValue = _xpBase + "/ReturnValue";
     if(_requestName.equals("AddInstanceToRAC"))
     {
         _localStorageType = OptionsCheck.evaluateLocalStorageType(source, xpReturnValue, _prefixResolver);
         _isDBShared = OptionsCheck.evaluateIsDBAreaShared(source, xpReturnValue, _prefixResolver);
         _isRecShared = OptionsCheck.evaluateIsRecAreaShared(source, xpReturnValue, _prefixResolver);
         _localStorageStateForDBArea = OptionsCheck.evaluateLocalStorageStateForDBArea(source, xpReturnValue, _prefixResolver);
         _localStorageStateForRecArea = OptionsCheck.evaluateLocalStorageStateForRecArea(source, xpReturnValue, _prefixResolver);
         _existingrecoveryArea = OptionsCheck.evaluateExistingRecoveryArea(source, xpReturnValue, _prefixResolver);
     }
     else
     {
         String xpExistingPort = xpReturnValue + "/ExistingListenerPort";
         XObject xObj = XPathAPI.eval(source.getDocumentElement(),
            xpExistingPort, _prefixResolver);
         _existingPort = xObj.str().trim();
         RConfigLogger.debug("Existing Listener Port in XObject:"+ _existingPort);
         _listenerStatus = (_existingPort.length() != 0) ? true : false;
     }
  }

  public String getNodesToConfigure()
  {
      return _nodesToConfigure;
  }

    // Is the local storage for the DB area shared across nodes?
    //if it is return true else return false
    public boolean isLocalStorageSharedForDBArea()
    {
         return _isDBShared;
    }

    // Is the local storage for the recovery area shared across nodes?
    //if it is return true else return false
    public boolean isLocalStorageSharedForRecArea()
    {
         return _isRecShared;
    }


    // Current status of local storage for the DB area
    public String getLocalStorageStateForDBArea()
    {
        return _localStorageStateForDBArea;
    }


    // Current status of local storage for the recovery area
    public String getLocalStorageStateForRecArea()
    {
        return _localStorageStateForRecArea;
    }

    // Current Local Storage Type
    public String getLocalStorageType()
    {
        return _localStorageType;
    }


   public String getRecoveryArea()
    {
        return _existingrecoveryArea;
    }
}
