// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): the rendering context of a page of its page flow; only what the console's code calls.
package oracle.cabo.servlet.ui;

import java.util.Locale;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.RenderingContext;

/**
 * The rendering of a page of the page flow, in the locale of its request.
 */
public class BajaRenderingContext implements RenderingContext
{
  private final BajaContext m_context;

  public BajaRenderingContext(BajaContext context)
  {
    m_context = context;
  }

  public Locale getLocale()
  {
    return m_context.getServletRequest().getLocale();
  }

  /** The page flow's context of the rendering; null for a rendering outside the page flow. */
  public static BajaContext getBajaContext(RenderingContext context)
  {
    return context instanceof BajaRenderingContext ? ((BajaRenderingContext)context).m_context : null;
  }
}
