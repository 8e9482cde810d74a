package oracle.sysman.eml.ip.render.elem;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;

/**
 * The controller of a report element: a segment of the report's page (its context carries the
 * element's ElemRenderContext) that makes the element's bean and prepares it on each request.
 */
public abstract class ElemController extends PageSegmentHandler
{
  /** The element's bean for the segment (pageLoad: the page is being opened, not posted to). */
  public abstract Object getPageSegmentBean(PageSegmentContext psc, boolean pageLoad);

  /** The file that renders the element. */
  public abstract String getPagePath();

  /** Gives the segment its bean, when it has none yet, and handles the request. */
  public PageForward handleRequest(PageSegmentContext psc)
  {
    if (psc.getPageSegmentBean() == null)
      psc.setPageSegmentBean(getPageSegmentBean(psc, true));
    return super.handleRequest(psc);
  }
}
