// Stand-in for the maker's graph kit (oracle.viz): the attributes a link's description may set.
package oracle.viz.iview.types;

public class LinkAttribute
{
  public static final LinkAttribute DRAWARROW = new LinkAttribute();
  public static final LinkAttribute LINKCOLOR = new LinkAttribute();
}
