package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.asm.operation.ASMTreeDefinition;
import oracle.ops.mgmt.trace.Trace;

/**
 *Implements the SRVM Recovery Interface
 *
 */
public class SRVMRecover implements OCRKeyLiterals
{
  private OCR m_ocr = null;
  private OCRTreeDefinitionHA m_ocrTreeDef = null;
  private final String m_logRootKey;
  private static SRVMRecover s_srvmRecover = null;
  private Integer m_secType = new Integer(0);

  private SRVMRecover(OCR ocr) throws OCRException
  {
    m_ocr = ocr;
    m_ocrTreeDef = new OCRTreeDefinitionHA();
    m_logRootKey = m_ocrTreeDef.getLogRootKey();

    Trace.out("SRVMRecover: Came in");

    // create the base log key. If it is not already there
    // we will create
    try
    {
      m_ocr.createKey(m_logRootKey, 6, "DATABASE", null);
    }
    catch(OCRException oe)
    {
      Trace.out(oe.getMessage());
    }
    // open it
    m_ocr.openKey(m_logRootKey);

    Trace.out("SRVMRecover: Successful in opening " + m_logRootKey );

    // open the database branch
    m_ocr.openKey("DATABASE");

    Trace.out("SRVMRecover: Done with init");
  }

  public static synchronized SRVMRecover init(OCR ocr) throws OCRException
  {
    if (s_srvmRecover == null)
    {
      s_srvmRecover = new SRVMRecover(ocr);
    }
    return s_srvmRecover;
  }

  /**
   * Set Tree Definition
   *
   * @param treeDef Tree Definition
   */
  public synchronized void setTreeDefinition(OCRTreeDefinitionHA treeDef)
  {
    m_ocrTreeDef = treeDef;
  }

  /**
   * Prepare for a database operation by recording the relavent keys in
   * a recovery location
   *
   * @param keyName OCR key to be operated on
   *
   * @param operationId Operation ID
   *
   * @exception OCRException
   */
  public synchronized void beginLog(String keyName, int operationId)
    throws OCRException
  {
    Trace.out("SRVMRecover:beginLog: Came in");

    // first check if there is anything that needs to be recovered.
    // this call will make everything ready to go again to start
    // the subsequent operations

    recover(keyName);

    // get the log component for the key

    String logComponent = getLogComponent(keyName);
    Integer secType = m_secType;

    m_ocr.openKey("DATABASE");

    String logValid = logComponent + ".VALID";
    String logKeyName = logComponent + ".KEY_NAME";
    String logKeyData = logComponent + ".DATA";
    String logOperationType = logComponent + ".OP_TYPE";

    // always make sure any largely damaged prior log data is obliterated
    // this can lead to inconsistencies
    try
    {
      m_ocr.deleteKey(logKeyName, true);
      m_ocr.deleteKey(logKeyData, true);
      m_ocr.deleteKey(logOperationType, true);
      m_ocr.deleteKey(logValid, true);
    }
    catch(OCRException e)
    {
      // the keys may not exist yet
    }

    Trace.out("SRVMRecover:beginLog: Done deleting earlier keys");

    // set the key name key that needs to be recovered
    m_ocr.setKeyValue(logKeyName, keyName, 6,
                      m_logRootKey, null);
    Trace.out("SRVMRecover:beginLog: Done creating " + logKeyName);

    // if the key exists, do a copy recurse
    if(m_ocr.keyExists(keyName) == true)
    {
      // save copy of the data to be altered
      m_ocr.createKey(logKeyData, 6, m_logRootKey, null);
      Trace.out("SRVMRecover:beginLog: Done creating " + logKeyData);

      // set the operation type
      m_ocr.setKeyValue(logOperationType, Integer.toString(operationId),
        3,
        6,
        m_logRootKey, null);
      Trace.out("SRVMRecover:beginLog: Done creating " + logOperationType);
      m_ocr.copyRecurse(keyName, logKeyData, secType);
      Trace.out("SRVMRecover:beginLog: Done copy recurse");
    }

    m_ocr.createKey(logValid, 6, m_logRootKey, null);

    Trace.out("SRVMRecover:beginLog: Done");

    return;
  }

  /**
   * Analyze the recovery location for any crash after beginLog
   * and restore the desired data.
   * @param keyName OCR key name to be recovered
   *
   * @exception OCRException
   */
  public synchronized void recover(String keyName) throws OCRException
  {
    Trace.out("SRVMRecover:recover: Enter [" + keyName + "]");
    String logComponent = getLogComponent(keyName);
    Integer secType = m_secType;

    m_ocr.openKey("DATABASE");

    String logValid = logComponent + ".VALID";
    String logKeyName = logComponent + ".KEY_NAME";
    String logKeyData = logComponent + ".DATA";

    // see if there is any valid data
    if(m_ocr.keyExists(logValid) == false)
    {
      // nothing to do here
      Trace.out("SRVMRecover:recover: There is nothing to recover");
      return;
    }

    Trace.out("SRVMRecover:recover: There is something to recover");

    // get the key name to be recovered
    String recoverKeyName = m_ocr.getKeyValue(logKeyName);
    Trace.out("SRVMRecover:recover: recover key : [" + recoverKeyName + "]");

    // see if the key already exists, if so, delete it.
    // This is done to ensure that any additional keys that may
    // have got added aren't left hanging around

    if(m_ocr.keyExists(recoverKeyName) == true)
    {
      m_ocr.openKey(recoverKeyName);
      m_ocr.deleteKey(recoverKeyName, true);
    }

    // see if there is data that needs to be recovered
    if(m_ocr.keyExists(logKeyData) == true)
    {
      // recreate the key and restore the saved data into it
      m_ocr.createKey(recoverKeyName, 5,
                      null, null);
      m_ocr.copyRecurse(logKeyData, recoverKeyName, secType);
    }

    // delete the key signifying
    // all the operations related to recovery have been performed
    m_ocr.deleteKey(logValid, false);
  }

  /**
   * OCR Database operation successful. The recovery location
   *  can be cleaned up.
   *
   * @param keyName OCR key name on which the operation is being performed
   *
   * @exception OCRException
   */
  public synchronized void endLog(String keyName) throws OCRException
  {
    String logComponent = getLogComponent(keyName);

    m_ocr.openKey("DATABASE");

    String logValid = logComponent + ".VALID";

    Trace.out("SRVMRecover: Begin end log for " + logComponent);

    // deleting the valid key signifies everything is ok now.

    m_ocr.deleteKey(logValid, false);

    Trace.out("SRVMRecover: Done end log");
    return;
  }

  /**
   * Get the valid log component for a given key name, and leave its
   * security type in m_secType
   *
   * @param keyName Key name
   *
   * @return Log component
   *
   * @exception OCRException
   */
  private String getLogComponent(String keyName)
    throws OCRException
  {
    Trace.out("SRVMRecover:getLogComponent: Came in [" + keyName + "]");

    if (keyName.startsWith(m_ocrTreeDef.getNodeRootKey()))
    {
      Trace.out("SRVMRecover:getLogComponent: Log component [" +
                m_ocrTreeDef.getLogNodeAppsCompKey() + "]");
      m_secType = new Integer(3);
      return  m_ocrTreeDef.getLogNodeAppsCompKey();
    }
    else if (keyName.startsWith(m_ocrTreeDef.getVRangeRootKey()))
    {
      Trace.out("SRVMRecover:getLogComponaent: Log component [" +
                m_ocrTreeDef.getLogVRangeCompKey() + "]");

      m_secType = new Integer(4);

      return m_ocrTreeDef.getLogVRangeCompKey();
    }
    else if (keyName.startsWith(m_ocrTreeDef.getDBRootKey()))
    {
      m_secType = new Integer(2);

      // get out of the key
      int startIndex = m_ocrTreeDef.getDBRootKey().length() + 1;

      // get a substring to work on
      String subStr = keyName.substring(startIndex);

      int endIndex = subStr.indexOf(".");
      if(endIndex == -1)
      {
        Trace.out("SRVMRecover:getLogComponaent: Log component [" +
                  m_logRootKey + "." + subStr + "]");

        return m_logRootKey + "." + subStr;
      }
      else
      {
        Trace.out("SRVMRecover:getLogComponaent: Log component [" +
                  m_logRootKey + "." + subStr.substring(0, endIndex) + "]");

        return m_logRootKey + "." + subStr.substring(0, endIndex);
      }
    }
    else if (((Object) m_ocrTreeDef instanceof ASMTreeDefinition) &&
        keyName.startsWith(((ASMTreeDefinition) (Object) m_ocrTreeDef).getASMRootKey()))
      {
        String asmRootKey =
          ((ASMTreeDefinition) (Object) m_ocrTreeDef).getASMRootKey();

        String asmLogRootKey =
          ((ASMTreeDefinition) (Object) m_ocrTreeDef).getASMRootKey(true);
        m_secType = new Integer(3);

        // get out of the key
        int startIndex = asmRootKey.length() + 1;

        Trace.out("startIndex=" + startIndex);

        // get a substring to work on
        String subStr;
        if (keyName.length() < startIndex)
        {
          subStr = null;
        }
        else
        {
          subStr = keyName.substring(startIndex);
        }


        if (subStr == null)
        {
          Trace.out("SRVMRecover:getLogComponent: Log component [" +
                    asmLogRootKey + "]");

          return asmLogRootKey;
        }
        else
        {
          int endIndex = subStr.indexOf(".");
          if (endIndex == -1)
          {
            Trace.out("SRVMRecover:getLogComponent: Log component [" +
                      asmLogRootKey + "." + subStr + "]");

            return asmLogRootKey + "." + subStr;
          }
          else
          {
            String asmInstSubStr = subStr.substring(endIndex + 1);
            endIndex = asmInstSubStr.indexOf(".");
            if (endIndex == -1)
            {
              Trace.out("SRVMRecover:getLogComponent: Log component [" +
                      asmLogRootKey + "." + subStr + "]");

              return asmLogRootKey + "." + subStr;
            }
            else
            {
              // make the index relative to subStr, so the component
              // keeps both the first and the second name part
              endIndex += subStr.indexOf(".") + 1;

              Trace.out("SRVMRecover:getLogComponaent: Log component [" +
                        asmLogRootKey + "." +
                        subStr.substring(0, endIndex) + "]");

              return asmLogRootKey + "." + subStr.substring(0, endIndex);
            }
          }
        }
      }
      else
      {
        throw new OCRException();
      }
  }
}
