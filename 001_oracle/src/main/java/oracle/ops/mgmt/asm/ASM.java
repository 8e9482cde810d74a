package oracle.ops.mgmt.asm;

import java.util.Arrays;

import oracle.ops.mgmt.asm.operation.ASMTreeDefinition;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The ASM instances configured in the cluster registry (the 10g layout of ASMTreeDefinition:
 * DATABASE.ASM.NODE.INSTANCE, with the instance's home beneath it).
 */
public class ASM
{
  private static final ASMTreeDefinition s_tree = new ASMTreeDefinition();

  private static OCR ocr(Version version) throws ASMConfigurationException
  {
    try
    {
      return OCR.init(2, version);
    }
    catch (OCRException oe)
    {
      throw new ASMConfigurationException(oe.getMessage(), oe);
    }
  }

  /**
   * @return the nodes that have ASM instances configured (none when ASM is not configured)
   */
  public static String[] getNodes(Version version) throws ASMConfigurationException
  {
    return subKeys(s_tree.getASMRootKey(), version);
  }

  /**
   * @return the ASM instances configured on the node
   */
  public static String[] getInstances(String node, Version version)
    throws ASMConfigurationException
  {
    return subKeys(s_tree.getASMNodeKey(node), version);
  }

  /**
   * @return the home of the ASM instance of the node
   * @throws ASMInstanceNotExistException if the node has no such instance
   */
  public static String getOracleHome(String sid, String node, Version version)
    throws ASMInstanceNotExistException, ASMConfigurationException
  {
    OCR ocr = ocr(version);
    try
    {
      if (!ocr.keyExists(s_tree.getASMInstanceKey(sid, node)))
      {
        throw new ASMInstanceNotExistException("The ASM instance " + sid +
                                               " is not configured on node " + node);
      }
      return ocr.getKeyValue(s_tree.getASMInstanceOHomeKey(sid, node));
    }
    catch (OCRException oe)
    {
      throw new ASMConfigurationException(oe.getMessage(), oe);
    }
  }

  private static String[] subKeys(String key, Version version) throws ASMConfigurationException
  {
    OCR ocr = ocr(version);
    try
    {
      String[] keys = ocr.keyExists(key) ? ocr.listSubKeys(key) : new String[0];
      Trace.out("ASM: " + key + " has " + Arrays.toString(keys));
      return keys;
    }
    catch (OCRException oe)
    {
      throw new ASMConfigurationException(oe.getMessage(), oe);
    }
  }
}
