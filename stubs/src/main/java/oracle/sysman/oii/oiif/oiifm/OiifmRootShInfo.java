// Stand-in: the universal installer's root script record (the maker's installer library): a script to run as root and its nodes.
package oracle.sysman.oii.oiif.oiifm;

public class OiifmRootShInfo implements OiifmIRootShInfo
{
  private final String rootShLocation;
  private final String[] nodeList;

  public OiifmRootShInfo(String rootShLocation, String[] nodeList)
  {
    this.rootShLocation = rootShLocation;
    this.nodeList = nodeList;
  }

  public String getRootShLocation()
  {
    return rootShLocation;
  }

  public String[] getNodeList()
  {
    return nodeList;
  }
}
