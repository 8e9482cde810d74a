// Stand-in for the maker's graph kit (oracle.viz): what a node's or a slot's area of the image map does ($LABEL$, $DATAID$, $PANX$, $PANY$ are replaced).
package oracle.viz.iview;

public class InteractionProperties
{
  public String onMouseOver;
  public String onMouseOut;
  public String onClick;
  public String hRef;
  public String alt;
}
