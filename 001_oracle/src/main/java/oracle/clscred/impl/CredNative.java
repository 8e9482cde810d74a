/*
 * Wraps a native credential library behind the Cred interface: each public method passes its
 * arguments, plus the context m_pCtx, to a matching native method and returns what comes back.
 * Domains and credential sets cross the boundary as CredDom and CredSet objects. Their getPDom and
 * getPCredSet buffers are handed back to later calls, so a handle returned by one call is the
 * input to the next. Most methods that return a status code route it through handleCredRet, which
 * turns any code other than CredRet.SUCC into a CredException. The lookup, create, get, delete-set
 * and export-to-buffer calls return the native result unchecked. A constructor initializes the
 * framework first, and term passes the context to _term at the end.
 */
package oracle.clscred.impl;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.clscred.Cred;
import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredRet;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;
import oracle.clscred.UserPass;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

public class CredNative implements Cred
{
  /**
   * Opaque native context passed as the first argument to every native call made after
   * construction; the two init calls do not take it.
   */
  private ByteBuffer m_pCtx = null;
  /**
   * Message pair that handleCredRet copies into a thrown CredException before resetting both
   * fields to its default texts.
   */
  private String     m_err = "";
  private String     m_errExt = "";

  /**
   * Runs once, when the class is initialized, so the JNI library is loaded before any native
   * method below can be called. A NativeException is rethrown unchecked, which makes class
   * initialization, and so every later use of CredNative, fail.
   */
  static
  {
    SystemFactory factory = new SystemFactory();
    NativeSystem nativeSystem = factory.CreateSystem();

    try 
    {
      nativeSystem.loadCLSCREDJNILibrary();
    } catch (NativeException e) 
      { throw new RuntimeException(e); }
  }


  /**
   * The two initializers are called only from the constructors and report failure through the
   * returned status code.
   */
  native int _credInit(CredFlags flags);               /* initialize cred framework                       */

  native int _credInitFromXMLFileSection(             /* initialize cred framework from an XML file      */
    String        xmlFile,
    String        section,
    CredFlags     flags);

  native int _term(ByteBuffer pCtx);

  native CredDom _getRootDom(ByteBuffer pCtx);         /* get root DOM                                    */

  native CredDom _createSubDom(                        /* create a sub domain                             */
    ByteBuffer    pCtx,
    ByteBuffer    pBaseDom,
    String        lblName,
    CredFlags     flags);         

  native CredDom _createDom(                           /* create a domain                                 */
    ByteBuffer    pCtx,
    ByteBuffer    pBaseDom,
    String        lblName,
    CredFlags     flags);

  native int _attrSet(
    ByteBuffer    pCtx,
    ByteBuffer    pDom,
    CredFlags     flags,
    String        attr,
    String        attrValue);

  native CredDom _findDom(                             /* get a reference to an existing domain           */
    ByteBuffer    pCtx,
    ByteBuffer    pBaseDom,
    CredFlags     flags,
    String        lblName);

  native CredSet _createCredSet(                       /* create a credential set                         */
    ByteBuffer    pCtx,
    CredDom       osDom,
    ByteBuffer    pDom,
    CredFlags     flags,
    CredType      credType);

  native CredSet _getCredSet(
    ByteBuffer    pCtx,
    CredDom       osDom,
    ByteBuffer    pDom,
    CredFlags     flags,
    CredType      credType);

  /**
   * Unlike _deleteCredSet, this variant also receives the buffer of the domain that owns the set.
   */
  native int _deleteCredSet(
    ByteBuffer    pCtx,
    ByteBuffer    pCredSet);

  native int _delCredSet(
    ByteBuffer    pCtx,
    ByteBuffer    pDom,
    ByteBuffer    pCredSet);

  native int _flushDom(
    ByteBuffer    pCtx,
    ByteBuffer    pDom);

  native int _deleteDom(
    ByteBuffer    pCtx,
    ByteBuffer    pDom,
    CredFlags     flags);

  native int _closeDom(
    ByteBuffer    pCtx,
    ByteBuffer    pDom);

  /**
   * The lengths are passed next to the strings, and mIdx is an out-parameter that receives the
   * index of the new member.
   */
  native int _addMemberUserPass(                       /* add UserPass object into a set                 */
    ByteBuffer    pCtx,
    ByteBuffer    pCredSet,
    String        userName,
    int           userNameLen,
    String        password,
    int           passwordLen,
    MutableInt    mIdx);


  native int _exportToXMLFile(                          /* exports the contents in the domain to an xml file */
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    String      fileName,
    CredFlags   flags);

  native int _exportToXMLFileAsSection(                 /* exports the contents in the domain represented as <section> to an xml file */
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    String      section,
    String      fileName,
    CredFlags   flags);

  native String _exportToXMLBuf(                        /* exports the contents in the domain to a buffer */
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    CredFlags   flags);

  native int _createTarget(                           /* creates a target with the given path            */
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    String      targetName,
    String      credXmlFile,
    CredFlags   flags);

  native int _importFromXMLFile(                        /* imports the contents of the file to the domain */
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    String      fileName,
    CredFlags   flags);

  native int _importFromXMLFileSection(               /* imports the contents of the file to the domain from the section */
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    String      section,
    String      fileName,
    CredFlags   flags);

  /**
   * The four _attrGet overloads differ in target, a domain with flags or a credential set, and in
   * whether the attribute is a numeric id or a name.
   */
  native String _attrGet(
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    CredFlags   flags,
    int         attribute);

  native String _attrGet(
    ByteBuffer  pCtx,
    ByteBuffer  pDom,
    CredFlags   flags,
    String      attribute);

  native String _memberAttrGet(
    ByteBuffer pCtx,
    ByteBuffer pCredSet,
    int        mindex,
    int        Attr);

  native int _memberAttrSet(
    ByteBuffer pCtx,
    ByteBuffer pCredSet,
    int        mindex,
    String     Attr,
    String     AttrValue);

  native String _attrGet(
    ByteBuffer pCtx,
    ByteBuffer pCredSet,
    int        attribute);

  native String _attrGet(
    ByteBuffer pCtx,
    ByteBuffer pCredSet,
    String     attribute);

  native int _attrSet(
    ByteBuffer pCtx,
    ByteBuffer pCredSet,
    String     attribute,
    String     attrValue);

  /**
   * Writes the member count into count and returns only a status.
   */
  native int _getCount(
    ByteBuffer pCtx,
    ByteBuffer pCredSet,
    MutableInt count);

  native int _addPropsToXMLFileSection(            /* adds properties to a <section> of an xml file */
          ByteBuffer pCtx, 
      String     section, 
          String     fileName, 
          Map        properties,  
          CredFlags  flags) throws CredException;

  native int _addPropToXMLFileSection(
          ByteBuffer pCtx,
          String     section,
          String     file,
          String     propName,
          String     propValue,
      CredFlags  flags) throws CredException;

  /**
   * Yields name/value pairs laid out flat in one array, which getPropsFromXMLFileSection folds
   * into a map.
   */
  native String[] _getPropsFromXMLFileSection(   
      ByteBuffer pCtx,
          String     section,
          String     file,
      CredFlags  flags) throws CredException;


  public CredNative(
    CredFlags flags)
    throws CredException
  {
    int RC = 0;

    // Initializes the native framework from flags alone; a failing status throws here, so no
    // object is constructed.
    RC = _credInit(flags);
    handleCredRet(RC);
  }

  public CredNative(           /* initialize new clscred from a section of the given file */
        String filename,
        String section,
      CredFlags flags) 
      throws CredException
  {
    int RC = 0;

    // Same as the other constructor, but the framework is set up from one named section of an XML
    // file.
    RC = _credInitFromXMLFileSection(filename, section, flags);
    handleCredRet(RC);
  }

  /* create a domain from a base domain */
  public CredDom createDom(CredDom baseDom,
      String lblName,
      CredFlags flags)
    throws CredException
  {
    CredDom Dom = null;

    // baseDom must not be null, because getPDom is called on it. The result comes straight from
    // native code, with no status check.
    Dom = _createDom(m_pCtx, baseDom.getPDom(),
        lblName, flags);
    return Dom;
  }

  /* creates a new sub domain from base domain */ 
  public CredDom createSubDom(
    CredDom baseDom,
    String lblName,
    CredFlags flags)
    throws CredException
  {
    CredDom Dom = null;

    Dom = _createSubDom(m_pCtx, baseDom.getPDom(),
        lblName, flags);
    return Dom;
  }

  public CredDom getRootDom()
    throws CredException
  {
    // Returns the root domain, which is the usual base for createDom, createSubDom and findDom.
    return _getRootDom(m_pCtx);
  }

  /* set an attribute on a dom */
  public int attrSet(
    CredDom dom,
    CredFlags flags,
    String attr,
    String attrValue)
    throws CredException
  {
    int RC = 0;

    RC = _attrSet(m_pCtx, dom.getPDom(),
                  flags, attr, attrValue);

    // Throws on any non-success code, so a caller that gets a return value always receives the
    // success code.
    handleCredRet(RC);

    return RC;
  }

  public CredDom findDom(CredDom baseDom,
             CredFlags flags,
             String lblName)
    throws CredException
  {
    CredDom Dom = null;

    Dom = _findDom(m_pCtx, baseDom.getPDom(),
          flags, lblName);
    return Dom;

  }

  /* Creates a credential set on a dom */
  public CredSet createCredSet
  (CredDom  dom,
    CredFlags flags, 
    CredType  credType)
  throws CredException
  {

    // The CredDom object and its own buffer are both passed, so the native side can refer to the
    // domain object as well as its handle.
    return _createCredSet(m_pCtx,dom, dom.getPDom(), flags, credType);
  }

  public CredSet getCredSet(
    CredDom  dom,
    CredFlags flags,
    CredType  credType)
  throws CredException
  {
    return _getCredSet(m_pCtx,dom, dom.getPDom(), flags, credType);
  }

  public int deleteCredSet(
    CredSet credSet)
    throws CredException
  {
    int RC = 0;

    // The status is returned without handleCredRet, so a failed delete shows only in the returned
    // code.
    RC = _deleteCredSet(m_pCtx, credSet.getPCredSet());
    return RC;
  }

  public int delCredSet(
    CredDom dom,
    CredSet credSet)
    throws CredException
  {
    int RC = 0;

    // Unchecked like deleteCredSet; the caller has to inspect the returned code.
    RC = _delCredSet(m_pCtx, dom.getPDom(),
        credSet.getPCredSet());
    return RC;
  }

  public int flushDom(CredDom dom)
    throws CredException
  {
    int RC = 0;

    RC = _flushDom(m_pCtx, dom.getPDom());
    // Flush, delete and close throw on failure, unlike the credential-set deletes above.
    handleCredRet(RC);
    return RC;
  }

  public int deleteDom(CredDom dom,
           CredFlags flags)
    throws CredException
  {
    int RC = 0;

    RC = _deleteDom(m_pCtx, dom.getPDom(),
        flags);
    handleCredRet(RC);
    return RC;
  }

  public int closeDom(CredDom dom)
    throws CredException
  {
    int RC = 0;

    RC = _closeDom(m_pCtx, dom.getPDom());
    handleCredRet(RC);
    return RC;
  }

  public String attrGet(CredDom dom,
    CredFlags flags,
    CredAttribute attr)
    throws CredException
  {
    String attrValue;

    // attr.getAttr() supplies the numeric id, which selects the int overload of _attrGet.
    attrValue = _attrGet(m_pCtx, dom.getPDom(),
        flags, attr.getAttr());

    return attrValue;
  }

  public String attrGet(CredDom dom,  
           CredFlags flags,
           String attr)
    throws CredException
  {
    String attrValue;

    attrValue = _attrGet(m_pCtx, dom.getPDom(),
        flags, attr);

    return attrValue;
  }


  public int addMemberUserPass 
  (CredSet credSet,
   UserPass userCred)
  throws CredException
  { int RC = 0;
    String userName = userCred.getUserName();
    // String.length() counts UTF-16 code units, so "naïve" gives 5 whether or not the native side
    // encodes it in more bytes.
    int userNameLen = userName.length();
    String password = userCred.getPassword();
    int passwordLen = password.length();
    // Starts at -1 and is filled in by the native call.
    MutableInt mIdx = new MutableInt();
    RC = _addMemberUserPass(m_pCtx, credSet.getPCredSet(),
        userName, userNameLen, password, passwordLen, mIdx);
    handleCredRet(RC); 
    // Returns the new member's index, not the status. The status is checked first, so an error is
    // thrown before a stale -1 could be returned.
    return mIdx.m_int;
  }

  public String memberAttrGet
                 (CredSet credSet,
                  int memberIdx,
                  CredAttribute attr)
              throws CredException
  { 
    String attrValue;
    attrValue = _memberAttrGet(m_pCtx, credSet.getPCredSet(),
        memberIdx, attr.getAttr());
    return attrValue; 
  } 

  public int memberAttrSet  
            (CredSet credSet,
             int memberIdx,
             String attr,
             String attrValue)
             throws CredException
  {
          int RC = 0;
    RC = _memberAttrSet(m_pCtx, credSet.getPCredSet(),
                  memberIdx, attr, attrValue);
                  // A non-success code throws, so the value returned is only ever the success
                  // code.
                  handleCredRet(RC);

    return RC;
  }

  public String attrGet(CredSet credSet,
    CredAttribute attr)
    throws CredException
  { String attrValue;
    // Credential-set read by numeric id, returned as the native side gives it.
    attrValue = _attrGet(m_pCtx, credSet.getPCredSet(),
       attr.getAttr());

    return attrValue;
  }  
  
  public String attrGet(CredSet credSet,
                   String attr)
    throws CredException
  {
    String attrValue;

    attrValue = _attrGet(m_pCtx, credSet.getPCredSet(),
        attr);

    return attrValue;
  }  

  public int attrSet(CredSet credSet,
               String attr,
               String attrValue)
    throws CredException
  {
    int RC = 0;

    RC = _attrSet(m_pCtx, credSet.getPCredSet(),
        attr, attrValue);
    handleCredRet(RC);

    return RC;
  }

  public int getCount(CredSet credSet)
    throws CredException
  {
    int RC = 0;
    MutableInt count = new MutableInt();
    // count is an out-parameter, and its -1 default stays only if the call fails, which then
    // throws.
    RC = _getCount(m_pCtx, credSet.getPCredSet(), count);
    handleCredRet(RC);

    return count.m_int;
  }


  public int exportToXMLFile(CredDom  dom,
                             String   fileName,
                             CredFlags flags)
  throws CredException
  {
    int RC = 0;
    RC = _exportToXMLFile(m_pCtx, dom.getPDom(),
        fileName, flags);
    handleCredRet(RC);
    return RC;
  }

  public int exportToXMLFileAsSection(CredDom dom,
                                         String section,
                                         String fileName,
                                         CredFlags flags)
  throws CredException
  {
      int RC = 0;

      RC = _exportToXMLFileAsSection(m_pCtx, dom.getPDom(),
          section, fileName, flags);
      handleCredRet(RC);
      return RC;
  }

  public String exportToXMLBuf(CredDom  dom,
            CredFlags flags)
  throws CredException
  {
    String buf = null;
    // The XML comes back as a string with no status code, so this path has no handleCredRet check.
    buf = _exportToXMLBuf(m_pCtx, dom.getPDom(), flags);
    return buf;
  }

  public int createTarget(CredDom  dom,
                          String   targetName,
                          String   credXmlFile,
                          CredFlags flags)
   throws CredException
  {
      int RC = 0;
      // Builds a target named targetName in the domain, using credXmlFile for the credential data.
      RC = _createTarget(m_pCtx, dom.getPDom(), targetName, credXmlFile, flags);
     handleCredRet(RC);
    return RC;
  }

  public int importFromXMLFile(CredDom   dom,
             String    fileName,
             CredFlags flags)
  throws CredException
  {
    int RC = 0;
    // Merges the file's contents into the given domain; failure throws.
    RC = _importFromXMLFile(m_pCtx, dom.getPDom(),
          fileName, flags);
     handleCredRet(RC);
    return RC;
  }

  public int importFromXMLFileSection(CredDom   dom,
                                         String    section,
                                         String    fileName,
                                         CredFlags flags)
  throws CredException
  {
      int RC = 0;
      // Like importFromXMLFile, but reads only the named section.
      RC = _importFromXMLFileSection(m_pCtx, dom.getPDom(),
            section, fileName, flags);
       handleCredRet(RC);
      return RC;
  }

  public int addPropsToXMLFileSection(
          String     sectionName, 
          String     fileName, 
          Map        propValues,  
          CredFlags  flags) throws CredException
  {
    int RC = 0;

    // Each entry is written through addPropToXMLFileSection, which throws on the first failure, so
    // later entries are never written. A key or value that is not a String throws
    // ClassCastException at the casts.
    Set entries = propValues.entrySet();
    for (Iterator it = entries.iterator(); it.hasNext();)
    {
      Map.Entry me=(Map.Entry)it.next();
      String key = (String)me.getKey();
      String val = (String)me.getValue();
      RC = addPropToXMLFileSection(sectionName, fileName, key, val, flags);
    }

    // With an empty map nothing is written and RC keeps its initial 0, which is the value checked
    // here.
    handleCredRet(RC);
    return RC;
  }

  public Map getPropsFromXMLFileSection(
          String     sectionName, 
          String     fileName, 
          CredFlags  flags) throws CredException
  {
    // LinkedHashMap keeps the properties in the order the native array lists them.
    Map       propsMap = new LinkedHashMap();
    int       size = 0;
    int       i = 0;

    /* the native side returns name/value pairs in a flat array */
    String[] props = _getPropsFromXMLFileSection(m_pCtx, sectionName, fileName, flags);
    size = props.length;
    // The array must have an even length. For example, {"a","1","b","2"} yields a=1 then b=2; a
    // repeated name keeps its first position but takes the later value.
    for (i = 0; i < size; i += 2)
    {
      propsMap.put(props[i], props[i+1]);
    }

    return propsMap;
  }

  public int addPropToXMLFileSection(
          String     sectionName, 
          String     fileName, 
      String     propName,  
          String     propValue,  
          CredFlags  flags) throws CredException
  {
      int RC = 0;
      // Writes one property to the section; addPropsToXMLFileSection loops over this method.
      RC = _addPropToXMLFileSection(m_pCtx, sectionName, fileName, propName, propValue, flags);
      handleCredRet(RC);
      return RC;
  }

  public void term() 
    throws CredException
  {
    int RC = 0;
    // Releases the native context; a non-success code is thrown like any other failure.
    RC = _term(m_pCtx);
    handleCredRet(RC);
  }

  private void handleCredRet(int RC)
    throws CredException
  {
    // Only the exact success code returns quietly; every other value, negative or positive,
    // throws.
    if (RC == CredRet.SUCC.getRC())
    {
      return;
    }

    // The current texts are captured before the reset, so the exception carries them. A later
    // failure that brings no new text reports the default strings, not this message.
    String err = m_err;
    String errExt  = m_errExt;
    m_err = "Internal error";
    m_errExt = "No extended error message";

    throw new CredException(RC, err, errExt);
  }
}
