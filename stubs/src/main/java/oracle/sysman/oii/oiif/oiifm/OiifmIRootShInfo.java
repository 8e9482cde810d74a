// Stand-in: the universal installer's root script record (the maker's installer library): a script to run as root and its nodes.
package oracle.sysman.oii.oiif.oiifm;

public interface OiifmIRootShInfo
{
  String getRootShLocation();

  String[] getNodeList();
}
