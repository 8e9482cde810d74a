/*
 * Runs the page segment that shows service test performance, through one TestPerformanceRenderBean
 * per segment instance that is rendered by serviceTests.jsp. getDataToStore and setDataFromStore
 * save and restore the bean's data, and a restore also passes in the timezone region taken from
 * the element render context parameters. prepareData fills the bean from the request and that
 * context. handleEvent finds the service test whose source id matches the request's "source" and
 * sends the sort event to that test's table bean.
 */
package oracle.sysman.eml.ip.render.elem.services.tp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.ip.render.elem.ElemController;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;
import oracle.sysman.eml.ip.render.elem.webapps.GenericTableRenderBean;
import oracle.sysman.eml.ip.render.elem.webapps.GenericTableRenderController;
import oracle.sysman.eml.ip.render.elem.webapps.tp.TransactionPerformanceRenderBean;

import org.apache.log4j.Category;

public class TestPerformanceRenderController extends ElemController {

  // Returns the data of the TestPerformanceRenderBean associated with the page segment for storing.
  public Serializable getDataToStore(PageSegmentContext psc) {
    TestPerformanceRenderBean mainBean = (TestPerformanceRenderBean)psc.getPageSegmentBean();
    return mainBean.getDataToStore();
  }

  // Restores the TestPerformanceRenderBean from stored data.
  public void setDataFromStore(PageSegmentContext psc, Object data) {
    TestPerformanceRenderBean mainBean = (TestPerformanceRenderBean)psc.getPageSegmentBean();
    ElemRenderContext rc = ElemRenderContext.getElemRenderContext(psc);
    HashMap params = rc.getParameters();
    // The region is looked up by its full parameter key, and it is null when the context
    // parameters do not hold it.
    String timezoneRegion = (String)params.get("oracle.sysman.eml.ip.render.elem.TimezoneRegion");
    mainBean.setDataFromStore(data, timezoneRegion);
  }

  public Object getPageSegmentBean(PageSegmentContext psc, boolean pageLoad) {
    // A fresh bean named after the segment instance is built on each call, so no data carries over
    // unless setDataFromStore restores it.
    return new TestPerformanceRenderBean(psc.getPageSegmentInstanceName());
  }
  
  // Prepares the bean's data from the element render context, if there is one.
  public PageForward prepareData(PageSegmentContext psc) {
    ElemRenderContext ec = ElemRenderContext.getElemRenderContext(psc);
    TestPerformanceRenderBean trb = (TestPerformanceRenderBean)psc.getPageSegmentBean();
    HttpServletRequest req = psc.getHttpServletRequest();
    // Without an element render context the bean is left as it was; the method returns null in
    // both cases.
    if (ec != null) {
      HashMap params = ec.getParameters();
      trb.prepareData(req.getSession().getServletContext(), req, ec, ec.getTargets(), params, ec.isPrintablePage());
    }
    return null;
  }

  // Handles sort events: the event source is matched against the source id of each
  // service test to find the table to be sorted.
  protected PageForward handleEvent(PageSegmentContext psc) {
    HttpServletRequest request = psc.getHttpServletRequest();
    // "event" names the sort action, "source" identifies the table and "value" carries the column
    // name.
    String theEvent  = request.getParameter("event");
    String theServlet = request.getParameter ("source");
    String columnName = request.getParameter ("value");
    TestPerformanceRenderBean trb = (TestPerformanceRenderBean)psc.getPageSegmentBean();

    // handle servlet event here
    if (theEvent != null) {
      GenericTableRenderBean bean = null;
      ArrayList<TestPerformanceRenderBean.ServiceTest> sarr = trb.getServiceTests();
      for (int i=0; i<sarr.size(); i++) {
        TestPerformanceRenderBean.ServiceTest st = sarr.get(i);
        // Only the first service test whose source id equals the request source is used; the loop
        // stops at it.
        if (!st.sourceId.equals(theServlet)) {
          continue;
        }
        // HTTP tests wrap their table bean in a TransactionPerformanceRenderBean, so it is
        // unwrapped first; other tests hold the GenericTableRenderBean directly.
        if ("HTTP".equals(st.testType)) {
          bean = ((TransactionPerformanceRenderBean)st.getBean()).getBean();
        } else {
          bean = (GenericTableRenderBean)st.getBean();
        }
        break;
      }
      // If no test matches, bean is still null when it is passed to the sort handler.
      GenericTableRenderController.handleSortEvent(request, bean, theServlet, theEvent, columnName);
      return null;
    }

    return null;
  }
  
  public String getPagePath() {
    return("/ip/render/elem/services/serviceTests.jsp");
  }

  //-------------------------------------------------------------------------------
  //  P R I V A T E
  //-------------------------------------------------------------------------------
  private static Category s_log = Category.getInstance(TestPerformanceRenderController.class);
}
