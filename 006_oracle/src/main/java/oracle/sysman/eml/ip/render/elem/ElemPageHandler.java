package oracle.sysman.eml.ip.render.elem;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * A console page that shows one report element (the report pages that hold elements are not in
 * the tree): its segment is the element's controller, rendered with the request's parameters as
 * the element's parameters ("printable" true for the printable page) and the target of the page's
 * properties target, type and guid (the repository's target guid), e.g.
 * /em/console/PATH$target=shop$type=website$guid=G1?oracle.sysman.eml.ip.render.elem.TimePeriodParam=1.
 * An integration registers it at a path with the element's controller.
 */
public class ElemPageHandler extends PageHandler
{
  private final ElemController m_controller;

  public ElemPageHandler(ElemController controller)
  {
    m_controller = controller;
  }

  protected PageSegmentContext[] instantiatePageSegmentContexts(String path, HttpServletRequest request,
                                                                HttpServletResponse response)
  {
    return new PageSegmentContext[] {new PageSegmentContext(request, response, m_controller.getClass().getName(), path)};
  }

  protected PageForward prepareData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map props = pageInfo.getProperties();
    IPTarget[] targets = props.get("target") == null ? new IPTarget[0]
      : new IPTarget[] {new IPTarget((String)props.get("guid"), (String)props.get("target"), (String)props.get("type"))};
    HashMap params = new HashMap();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements();)
    {
      String name = (String)e.nextElement();
      params.put(name, request.getParameter(name));
    }
    PageSegmentContext psc = getPageSegmentContexts(request)[0];
    psc.setAttribute(ElemRenderContext.ATTR, new ElemRenderContext(params, targets, "true".equals(params.get("printable"))));
    pageInfo.setFileName(m_controller.getPagePath());
    return m_controller.handleRequest(psc);
  }
}
