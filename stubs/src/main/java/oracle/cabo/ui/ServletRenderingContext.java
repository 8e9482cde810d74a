// Stand-in for the maker's UI kit (oracle.cabo): the rendering of a page for a servlet request; only what the console's code calls.
package oracle.cabo.ui;

import javax.servlet.ServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;

/**
 * The servlet request a page is rendered for.
 */
public class ServletRenderingContext
{
  /** The request of the rendering (one of the page flow's), null when it has none. */
  public static ServletRequest getServletRequest(RenderingContext context)
  {
    BajaContext baja = BajaRenderingContext.getBajaContext(context);
    return baja != null ? baja.getServletRequest() : null;
  }
}
