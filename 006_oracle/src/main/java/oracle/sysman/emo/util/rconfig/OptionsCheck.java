/*
 * Runs the options check step. Before the request it adds the listener port and an optional
 * instance prefix to the step element. After the reply it reads the local storage type, the shared
 * flags, the states of the DB and recovery areas, and the existing recovery area into fields that
 * the getters return. The static evaluate methods take the document, a base ReturnValue path and a
 * prefix resolver, and they keep no state. ClusterCheck calls the same methods for
 * AddInstanceToRAC, so a change to them affects both steps.
 */
package oracle.sysman.emo.util.rconfig;

import com.sun.org.apache.xml.internal.utils.PrefixResolver;
import com.sun.org.apache.xpath.internal.XPathAPI;
import com.sun.org.apache.xpath.internal.objects.XObject;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

// this class implements the options check step and parses the local storage details
public class OptionsCheck extends Step
{
  private static final Category m_logger = Category.getInstance("em.jobs");
  private String  _port;
  private String  _prefix;
  private String  _localStorageType;
  private String  _localStorageStateForDBArea;
  private String  _localStorageStateForRecArea;
  private String  _existingrecoveryArea;
  private boolean  _isDBShared;
  private boolean  _isRecShared;


  public static final String LOCAL_STORAGE_SHARED = "SHARED_ACROSS_NODES";

  public OptionsCheck (RconfigObject rconfigObj, String requestName)
  {
      super (requestName, rconfigObj);
          // Port and prefix are copied once from the RconfigObject here, and createChildren later
          // writes them into the request.
          _port = rconfigObj.getListenerPort();
          _prefix = rconfigObj.getInstancePrefix();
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

    /**
     * XPath str() of a missing element is an empty string, so an absent LocalStorageType gives ""
     * rather than null; null is left only when eval itself returns null.
     */
    public static String evaluateLocalStorageType(Document source, String xpReturnValue, PrefixResolver prefixResolver)
    throws TransformerException
    {
          String localStorageType = null;
          String xpLStorageType = xpReturnValue + "/LocalStorageType";
          XObject xObj = XPathAPI.eval(source.getDocumentElement(),
            xpLStorageType, prefixResolver);
          if (xObj != null)
              localStorageType = xObj.str().trim();
          RConfigLogger.debug("Parsed LocalStorageType:" + localStorageType);
          return localStorageType;
    }

     /**
      * Only the text true, in any letter case, gives true after trimming; a missing attribute,
      * "yes" or "1" all give false.
      */
     public static boolean evaluateIsDBAreaShared(Document source, String xpReturnValue, PrefixResolver prefixResolver)
    throws TransformerException
    {
          boolean bDBShared = false;
          String xpLStorageStateAttr = xpReturnValue + "/LocalStorageStateForDBArea/@shared";
          XObject xObj = XPathAPI.eval(source.getDocumentElement(),
            xpLStorageStateAttr, prefixResolver);
          if (xObj != null)
              bDBShared = new Boolean(xObj.str().trim()).booleanValue();
          RConfigLogger.debug("Parsed LocalStorageStateForDBArea Attribute shared:" + bDBShared);
          return bDBShared;
    }


     /**
      * Uses the same rule as evaluateIsDBAreaShared, applied to the shared attribute of
      * LocalStorageStateForRecoveryArea.
      */
     public static boolean evaluateIsRecAreaShared(Document source, String xpReturnValue, PrefixResolver prefixResolver)
    throws TransformerException
    {
          boolean bRecShared = false;
          String xpLStorageStateAttr = xpReturnValue + "/LocalStorageStateForRecoveryArea/@shared";
          XObject xObj = XPathAPI.eval(source.getDocumentElement(),
            xpLStorageStateAttr, prefixResolver);
          if (xObj != null)
              bRecShared = new Boolean(xObj.str().trim()).booleanValue();
          RConfigLogger.debug("Parsed LocalStorageStateForRecoveryArea Attribute shared:" + bRecShared);
          return bRecShared;
    }


    /**
     * Returns the trimmed string value of the first matching element, which joins all of its
     * descendant text.
     */
    public static String evaluateLocalStorageStateForDBArea(Document source, String xpReturnValue, PrefixResolver prefixResolver)
    throws TransformerException
    {
          String localStorageStateForDBArea = null;
          String xpLStorageState = xpReturnValue + "/LocalStorageStateForDBArea";
          XObject xObj = XPathAPI.eval(source.getDocumentElement(),
            xpLStorageState, prefixResolver);
          if (xObj != null)
              localStorageStateForDBArea = xObj.str().trim();
          RConfigLogger.debug("Parsed LocalStorageState For DBArea:" + localStorageStateForDBArea);

          return localStorageStateForDBArea;
    }

    public static String evaluateLocalStorageStateForRecArea(Document source, String xpReturnValue, PrefixResolver prefixResolver)
    throws TransformerException
    {
          String localStorageStateForRecArea = null;
          String xpLStorageState = xpReturnValue + "/LocalStorageStateForRecoveryArea";
          XObject xObj = XPathAPI.eval(source.getDocumentElement(),
            xpLStorageState, prefixResolver);
          if (xObj != null)
              localStorageStateForRecArea = xObj.str().trim();
          RConfigLogger.debug("Parsed LocalStorageStateForRecoveryArea:" + localStorageStateForRecArea);

          return localStorageStateForRecArea;
    }


    public static String evaluateExistingRecoveryArea(Document source, String xpReturnValue, PrefixResolver prefixResolver)
    throws TransformerException
    {
          String existingrecoveryArea = null;
          String xpRecoveryArea = xpReturnValue + "/ExistingRecoveryArea";
          XObject xObj = XPathAPI.eval(source.getDocumentElement(),
            xpRecoveryArea, prefixResolver);
          if (xObj != null)
              existingrecoveryArea = xObj.str().trim();
          // Empty text and the literal word null both become a Java null, so callers only need a
          // null test; e.g. "  null " trims to "null" and ends as null.
          if (existingrecoveryArea == null || existingrecoveryArea.length()==0 || existingrecoveryArea.equals("null"))
              existingrecoveryArea = null;
          RConfigLogger.debug("Parsed ExistingRecoveryArea:" + existingrecoveryArea);

          return existingrecoveryArea;
    }

  protected void parseReturnValue(Document source)
    throws TransformerException
  {
     // Each evaluate call reads its own child of ReturnValue and keeps no state, so the order of
     // these calls does not change the result.
     String xpReturnValue = _xpBase + "/ReturnValue";
     _localStorageType = evaluateLocalStorageType(source, xpReturnValue, _prefixResolver);
     _isDBShared = evaluateIsDBAreaShared(source, xpReturnValue, _prefixResolver);
     _isRecShared = evaluateIsRecAreaShared(source, xpReturnValue, _prefixResolver);
     _localStorageStateForDBArea = evaluateLocalStorageStateForDBArea(source, xpReturnValue, _prefixResolver);
     _localStorageStateForRecArea = evaluateLocalStorageStateForRecArea(source, xpReturnValue, _prefixResolver);
     _existingrecoveryArea = evaluateExistingRecoveryArea(source, xpReturnValue, _prefixResolver);
  }


    protected void createChildren( Document document, Element step) throws StepExecutionException
    {
        // Base children are created first, so Listener and InstancePrefix follow them inside the
        // step element.
        super.createChildren(document, step);
        // Listener element with the port, and the instance prefix if one is set
            Element listener = XMLHelper.createElement(document, "Listener", step);
            listener.setAttribute("port", _port);
            if (_prefix != null) {
               // InstancePrefix is added directly under step as a sibling of Listener, not inside
               // it, and it is left out entirely when no prefix was set.
               Element prefix = XMLHelper.createElement(document, "InstancePrefix", step);
               XMLHelper.createTextNode(document, _prefix, prefix);
            }
    }


}
