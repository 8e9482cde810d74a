package oracle.sysman.assistants.rconfig.engine;

import org.xml.sax.Attributes;

/**
 * The request to convert a single-instance ASM to clustered ASM: its checks of the cluster
 * (ASMClusterCheck), of the local node (ASMLocalNodeCheck) and of the options (ASMOptionsCheck).
 */
public class ASMConvertToRAC extends Request
{
  public ASMConvertToRAC()
  {
    super("ConvertToClusteredASM");
  }

  protected Step createStep(String localName, Attributes attributes)
  {
    if (localName.equals("ASMClusterCheck"))
    {
      return new ASMClusterCheck(getName());
    }
    if (localName.equals("ASMLocalNodeCheck"))
    {
      return new ASMLocalNodeCheck(getName());
    }
    if (localName.equals("ASMOptionsCheck"))
    {
      return new ASMOptionsCheck(getName());
    }
    return null;
  }
}
