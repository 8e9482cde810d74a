/*
 * Drives SelPatchesCtlr.handleRequest through proxy sessions and requests backed by two maps, so
 * the test can read what the controller stores. A wizard Steps object with three pages and three
 * package rows, two of them versions of kernel, is placed in the session. The first request,
 * without an event, fills osTypeList; next with no row ticked keeps the page and sets an error;
 * next with a row ticked forwards to the review page. compareMethod is checked on its own.
 */
package oracle.sysman.pp.pa.ospatch.ctlrs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

import org.junit.jupiter.api.Test;

/**
 * The operating system patching wizard's page of updates: of the packages that the wizard read
 * (Red Hat), only the newest version of each name is listed; next takes the ticked rows on to the
 * wizard's next page, and with none ticked the page stays with an error.
 */
class SelPatchesCtlrTest
{
  /**
   * JUnit builds a new test instance for each test method, so these maps are shared only by the
   * requests within one test.
   */
  private final Map<String, Object> m_session = new HashMap<String, Object>();
  private final Map<String, Object> m_attrs = new HashMap<String, Object>();

  private PageForward request(SelPatchesCtlr ctlr, Map<String, Object> params) throws Exception
  {
    // Only the attribute calls are backed by the map. Any other method returns null, so a method
    // with a primitive return type would throw when the proxy unboxes that null.
    HttpSession session = (HttpSession)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpSession.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return m_session.get(a[0]);
          case "setAttribute": m_session.put((String)a[0], a[1]); return null;
          case "removeAttribute": m_session.remove(a[0]); return null;
          default: return null;
        }
      });
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getParameter": return params.get(a[0]);
          case "getAttribute": return m_attrs.get(a[0]);
          case "setAttribute": m_attrs.put((String)a[0], a[1]); return null;
          case "getSession": return session;
          default: return null;
        }
      });
    return ctlr.handleRequest("pa/ospatch/selPatches", new HashMap(), params, null, request, null);
  }

  /**
   * Release and architecture are the same for every row, so rows differ only by name and version.
   */
  private static DictionaryData rpm(String name, String version)
  {
    DictionaryData row = new DictionaryData();
    row.put("rpmName", name);
    row.put("rpmVersion", version);
    row.put("rpmRelease", "1");
    row.put("rpmArch", "x86_64");
    return row;
  }

  @Test
  void listsTheNewestPackagesAndTakesTheTickedOnesOn() throws Exception
  {
    Steps steps = new Steps();
    String[] names = {"pa/ospatch/selTargets", "pa/ospatch/selPatches", "pa/ospatch/review"};
    StepPage[] pages = new StepPage[names.length];
    for (int i = 0; i < names.length; i++)
    {
      pages[i] = new StepPage();
      pages[i].setName(names[i]);
    }
    steps.addPages(pages);
    GenDataObjectList read = new GenDataObjectList();
    read.addItem(rpm("kernel", "2.6.9"));
    read.addItem(rpm("bash", "3.0"));
    // Compared part by part, 2.6.18 is newer than 2.6.9 because 18 > 9, although as plain text
    // "2.6.18" sorts before "2.6.9".
    read.addItem(rpm("kernel", "2.6.18"));
    steps.setData("readHeaderInfo", read);
    steps.setData("ProcedureType", "PatchLinux1");
    steps.setData("RHRadioBtn", Boolean.TRUE);
    // The controller finds the wizard state under STEPS_ATTR in the session.
    m_session.put(OSPatchWizCtlr.STEPS_ATTR, steps);

    SelPatchesCtlr ctlr = new SelPatchesCtlr();
    // A null forward means the same page is shown again.
    assertNull(request(ctlr, new HashMap<String, Object>()));
    GenDataObjectList shown = (GenDataObjectList)steps.getData("osTypeList");
    // Three rows come down to two, because only kernel 2.6.18 is kept of the two kernel rows.
    assertEquals(2, shown.getMax());
    assertEquals("bash", ((DictionaryData)shown.getItem(0)).selectValue(null, "rpmName"));
    assertEquals("2.6.18", ((DictionaryData)shown.getItem(1)).selectValue(null, "rpmVersion"));

    // next with no row ticked: the page stays and shows the error
    Map<String, Object> none = new HashMap<String, Object>();
    none.put("event", "next");
    // The length gives the table's row count, and no selected key is sent, so no row is ticked.
    none.put("selPatches:length", "2");
    assertNull(request(ctlr, none));
    assertNotNull(m_attrs.get("repURLTableError"));
    // The error is set without any selection being stored in the wizard data.
    assertNull(steps.getData("patchSelected"));

    Map<String, Object> next = new HashMap<String, Object>(none);
    // Row index 1 is the second listed row, kernel 2.6.18.
    next.put("selPatches:selected:1", "on");
    PageForward forward = request(ctlr, next);
    assertEquals("pa/ospatch/review", forward.getPath());
    GenDataObjectList selected = (GenDataObjectList)steps.getData("patchSelected");
    assertEquals(1, selected.getMax());
    assertEquals("kernel", ((DictionaryData)selected.getItem(0)).selectValue(null, "rpmName"));
    // Index 2 is the third page, the review page the forward points to.
    assertEquals(2, steps.getCurrent());
  }

  @Test
  void comparesVersionsPartByPart()
  {
    // The first parts decide: 1 < 2 gives LESS, even though 30 > 0 in the second part.
    assertEquals("LESS", new SelPatchesCtlr().compareMethod("1.30", "2.0"));
    // The part 1a is not a number, so the comparison gives FRMTEXCP and no order.
    assertEquals("FRMTEXCP", new SelPatchesCtlr().compareMethod("2.0", "2.1a"));
  }
}
