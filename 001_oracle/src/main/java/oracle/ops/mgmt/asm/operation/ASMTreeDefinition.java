package oracle.ops.mgmt.asm.operation;

import oracle.ops.mgmt.asm.ASMLiterals;
import oracle.ops.mgmt.rawdevice.OCRKeyLiterals;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinitionHA;

/**
* Tree definition
*/
public class ASMTreeDefinition extends OCRTreeDefinitionHA implements ASMLiterals, OCRKeyLiterals
{
  public ASMTreeDefinition()
  {
  }

  /**
   * returns ASM Root Key in OCR
   * @return ASM Root key
   */
  public String getASMRootKey()
  {
    // Keys are dot-joined paths under OCRRootKey. For example, instance "+ASM1" on node "NodeA"
    // gives getASMRootKey() + ".nodea.+asm1" from getASMInstanceKey.
    return OCRRootKey + "." + ASMConfigKey;
  }

  /**
   * returns ASM Node Key in OCR
   * @param node    node name
   * @return ASM Node key
   */
  public String getASMNodeKey(String node)
  {
    // The node name is lower-cased, so the key does not depend on the case the caller uses. A null
    // node throws NullPointerException.
    return getASMRootKey() + "." + node.toLowerCase();
  }

  /**
   * returns ASM Instance Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @return ASM Instance key
   */
  public String getASMInstanceKey(String instance, String node)
  {
    // The instance name is lower-cased the same way. Each instance key sits under its node key, so
    // instances are grouped per node.
    return getASMNodeKey(node) + "." + instance.toLowerCase();
  }

  /**
   * returns ASM Instance Oracle Home Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @return ASM Instance Oracle Home key
   */
  public String getASMInstanceOHomeKey(String instance, String node)
  {
    // The fixed member names are appended as defined, with no case change, unlike
    // getASMInstanceSubKey.
    return getASMInstanceKey(instance, node) + "." + ORACLE_HOME;
  }

  /**
   * returns ASM Instance Start Option Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @return ASM Instance Start Option key
   */
  public String getASMInstanceStartOptKey(String instance, String node)
  {
    return getASMInstanceKey(instance, node) + "." + START_OPTIONS;
  }

  /**
   * returns ASM Instance spfile Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @return ASM Instance spfile key
   */
  public String getASMInstanceSPFileKey(String instance, String node)
  {
    return getASMInstanceKey(instance, node) + "." + SPFILE;
  }

  /**
   * returns ASM Instance Enabled Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @return ASM Instance Enabled key
   */
  public String getASMInstanceEnabledKey(String instance, String node)
  {
    return getASMInstanceKey(instance, node) + "." + ENABLED;
  }

  /**
   * returns ASM Instance version Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @return ASM Instance version key
   */
  public String getASMInstanceVersionKey(String instance, String node)
  {
    return getASMInstanceKey(instance, node) + "." + VERSION;
  }

  /**
   * returns ASM Instance environment Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @return ASM Instance environment key
   */
  public String getASMInstanceEnvKey(String instance, String node)
  {
    return getASMInstanceKey(instance, node) + "." + ENVIRONMENT;
  }

  /**
   * returns key for ASM Instance from given parameters
   * @param instance ASM Instance name
   * @param node    Node name
   * @param subKey  Sub key of ASM Instance
   * @return ASM Instance subkey
   */
  public String getASMInstanceSubKey(String instance, String node, String subKey)
  {
    // subKey is upper-cased, so member names from ASMInstanceConfiguration.getSubKeyEnum may be
    // passed in any case. A null subKey throws NullPointerException.
    return getASMInstanceKey(instance, node) + "." + subKey.toUpperCase();
  }

  /**
   * returns parent key of ASM Root Key
   * @param bLog true - Log, false - Normal
   * @return parent key of ASM Root Key
   */
  public String getASMRootParentKey(boolean bLog)
  {
    // true selects the log tree root from getLogRootKey; false gives OCRRootKey. So every overload
    // called with bLog false returns the same key as its overload without the flag.
    if (bLog)
      return getLogRootKey();
    else
      return OCRRootKey;
  }
  /**
   * returns ASM Root Key in OCR
   * @param bLog true - Log, false - Normal
   * @return ASM Root key
   */
  public String getASMRootKey(boolean bLog)
  {
    // The layout is the same as in the single-tree methods above; only the parent differs: parent
    // + "." + ASMConfigKey + ".node.instance".
    return getASMRootParentKey(bLog) + "." + ASMConfigKey;
  }
  /**
   * returns ASM Node Key in OCR
   * @param node    node name
   * @param bLog true - Log, false - Normal
   * @return ASM Node key
   */
  public String getASMNodeKey(String node, boolean bLog)
  {
    return getASMRootKey(bLog) + "." + node.toLowerCase();
  }

  /**
   * returns ASM Instance Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @param bLog true - Log, false - Normal
   * @return ASM Instance key
   */
  public String getASMInstanceKey(String instance, String node, boolean bLog)
  {
    // Node and instance are lower-cased here too, so the normal and log trees use the same key
    // names below their roots.
    return getASMNodeKey(node, bLog) + "." + instance.toLowerCase();
  }

  /**
   * returns ASM Instance Oracle Home Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @param bLog true - Log, false - Normal
   * @return ASM Instance Oracle Home key
   */
  public String getASMInstanceOHomeKey(String instance, String node, boolean bLog)
  {
    return getASMInstanceKey(instance, node, bLog) + "." + ORACLE_HOME;
  }

  /**
   * returns ASM Instance Start Option Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @param bLog true - Log, false - Normal
   * @return ASM Instance Start Option key
   */
  public String getASMInstanceStartOptKey(String instance, String node, boolean bLog)
  {
    return getASMInstanceKey(instance, node, bLog) + "." + START_OPTIONS;
  }

  /**
   * returns ASM Instance spfile Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @param bLog true - Log, false - Normal
   * @return ASM Instance spfile key
   */
  public String getASMInstanceSPFileKey(String instance, String node, boolean bLog)
  {
    return getASMInstanceKey(instance, node, bLog) + "." + SPFILE;
  }

  /**
   * returns ASM Instance Enabled Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @param bLog true - Log, false - Normal
   * @return ASM Instance Enabled key
   */
  public String getASMInstanceEnabledKey(String instance, String node, boolean bLog)
  {
    return getASMInstanceKey(instance, node, bLog) + "." + ENABLED;
  }

  /**
   * returns ASM Instance version Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @param bLog true - Log, false - Normal
   * @return ASM Instance version key
   */
  public String getASMInstanceVersionKey(String instance, String node, boolean bLog)
  {
    return getASMInstanceKey(instance, node, bLog) + "." + VERSION;
  }

  /**
   * returns ASM Instance environment Key in OCR
   * @param instance ASM Instance name
   * @param node    Node name
   * @param bLog true - Log, false - Normal
   * @return ASM Instance environment key
   */
  public String getASMInstanceEnvKey(String instance, String node, boolean bLog)
  {
    return getASMInstanceKey(instance, node, bLog) + "." + ENVIRONMENT;
  }

  /**
   * returns key for ASM Instance from given parameters
   * @param instance ASM Instance name
   * @param node    Node name
   * @param subKey  Sub key of ASM Instance
   * @param bLog true - Log, false - Normal
   * @return ASM Instance subkey
   */
  public String getASMInstanceSubKey(String instance, String node, String subKey,
                                     boolean bLog)
  {
    // subKey is upper-cased, as in the overload without the flag.
    return getASMInstanceKey(instance, node, bLog) + "." + subKey.toUpperCase();
  }
}
