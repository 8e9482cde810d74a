package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;

/**
 * The ADVM proxy of ASM, the clusterware resource "ora.proxy_advm" (instances "+APX<n>", one on
 * each hub node).
 */
public class ProxyASMImpl extends ASMImpl implements ProxyASM
{
  public ProxyASMImpl(ResourceAttribute nameAttr) throws ASMException
  {
    super(nameAttr);
  }

  /** "ora.proxy_advm" */
  public static String getResourceName()
  {
    return ResourceLiterals.PROXY_ASM_RES_NAME.toString();
  }

  @Override
  protected String instancePrefix()
  {
    return "+APX";
  }
}
