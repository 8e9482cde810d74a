package oracle.sysman.emSDK.svlt;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;

/**
 * Handles one segment of a console page (a part of a page with its own bean, see
 * PageSegmentContext), as PageHandler handles a whole page: for each request it copies the
 * submitted form's fields into the segment's bean, handles the event named by the "event"
 * parameter and prepares the segment's data; the event and the preparing may instead forward to
 * another page. Subclasses override the steps they need.
 */
public class PageSegmentHandler
{
  /**
   * Handles one request of the segment.
   *
   * @return where to go next, or null to render the page that holds the segment
   */
  public PageForward handleRequest(PageSegmentContext psc)
  {
    updateForm(psc);
    PageForward forward = handleEvent(psc);
    if (forward == null)
      forward = prepareData(psc);
    return forward;
  }

  /** Copies the submitted form's fields into the segment's bean. */
  protected void updateForm(PageSegmentContext psc)
  {
  }

  /** Handles the request's event; returns a forward to leave the page, or null to prepare it. */
  protected PageForward handleEvent(PageSegmentContext psc)
  {
    return null;
  }

  /** Sets the data that the segment shows; returns a forward to leave the page, or null to render it. */
  protected PageForward prepareData(PageSegmentContext psc)
  {
    return null;
  }
}
