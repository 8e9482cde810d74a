// Stand-in for the maker's UI kit (oracle.cabo): empty space of the width (and height) given.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

public class SpacerBean extends BaseMutableUINode
{
  public void render(StringBuffer out)
  {
    out.append("<span style=\"display:inline-block;width:").append(escape(getAttributeValue(UIConstants.WIDTH_ATTR)))
      .append("px\"></span>");
  }
}
