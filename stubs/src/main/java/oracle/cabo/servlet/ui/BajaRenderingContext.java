// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): the rendering context of a page of its page flow; only what the console's code calls.
package oracle.cabo.servlet.ui;

import java.util.Locale;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;

/**
 * The rendering of a page of the page flow, in the locale of its request.
 */
public class BajaRenderingContext implements RenderingContext
{
  private final BajaContext m_context;
  private final Page m_page;

  public BajaRenderingContext(BajaContext context)
  {
    this(context, null);
  }

  /** The rendering of the page. */
  public BajaRenderingContext(BajaContext context, Page page)
  {
    m_context = context;
    m_page = page;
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

  /** The page being rendered; null for a rendering outside the page flow. */
  public static Page getPage(RenderingContext context)
  {
    return context instanceof BajaRenderingContext ? ((BajaRenderingContext)context).m_page : null;
  }
}
