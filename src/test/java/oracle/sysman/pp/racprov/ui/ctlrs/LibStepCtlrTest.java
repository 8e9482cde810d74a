/*
 * Checks whether LibStepCtlr shows its page or skips it, given the kind of steps in the session's
 * procedure. start() clears the session and context maps, builds a five-page wizard and stores a
 * DeplProcedure. That procedure is parsed from XML that wraps the given step XML in one rolling
 * phase over a host target list. show() builds proxy context, session and request objects over the
 * maps, registers the page segment and sends one request with no parameters. The three cases share
 * the maps only through start(), which resets them each time.
 */
package oracle.sysman.pp.racprov.ui.ctlrs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.common.dp.DeplProcedure;
import oracle.sysman.pp.common.dp.ProvCommonDPUtil;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

import org.junit.jupiter.api.Test;

/**
 * The RAC provisioning wizard's library step page: shown when the session's procedure has library
 * steps (a directive step), skipped forwards otherwise, and backwards when the user came back
 * from the summary.
 */
class LibStepCtlrTest
{
  /**
   * These back the context and session proxies. start() empties both, so no case sees another
   * case's wizard, procedure or flag.
   */
  private final Map<String, Object> m_context = new HashMap<String, Object>();
  private final Map<String, Object> m_session = new HashMap<String, Object>();

  /**
   * Request attributes are a new local map on each call. Both parameter maps passed to
   * handleRequest are empty, so no event is posted.
   */
  private PageForward show(LibStepCtlr ctlr) throws Exception
  {
    ServletContext context = (ServletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {ServletContext.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return m_context.get(a[0]);
          case "setAttribute": m_context.put((String)a[0], a[1]); return null;
          default: return null;
        }
      });
    HttpSession session = (HttpSession)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpSession.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return m_session.get(a[0]);
          case "setAttribute": m_session.put((String)a[0], a[1]); return null;
          case "removeAttribute": m_session.remove(a[0]); return null;
          case "getServletContext": return context;
          default: return null;
        }
      });
    Map<String, Object> attrs = new HashMap<String, Object>();
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getAttribute": return attrs.get(a[0]);
          case "setAttribute": attrs.put((String)a[0], a[1]); return null;
          case "removeAttribute": attrs.remove(a[0]); return null;
          case "getSession": return session;
          case "getServletContext": return context;
          default: return null;
        }
      });
    // Registers LibStep under this segment type on the manager for this context before each
    // request.
    PageHandlerManager.getInstance(context).addPageSegment("racprov/LibStep", "PAGE_SEGMENT_TYPE_PROV_LIB_STEP");
    return ctlr.handleRequest("racprov/LibStep", new HashMap(), new HashMap(), context, request, null);
  }

  private void start(String steps) throws Exception
  {
    m_session.clear();
    m_context.clear();
    Steps wizard = new Steps();
    // LibStep sits between InstallInput and Summary, so a skip forward lands on Summary and a skip
    // back lands on InstallInput.
    String[] names = {"racprov/Identify", "racprov/Credentials", "racprov/InstallInput", "racprov/LibStep", "racprov/Summary"};
    StepPage[] pages = new StepPage[names.length];
    for (int i = 0; i < names.length; i++)
    {
      pages[i] = new StepPage();
      pages[i].setName(names[i]);
    }
    wizard.addPages(pages);
    m_session.put(RacProvisioningTrainWizCtlr.STEPS_ATTR, wizard);
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='RAC' type='RACPROV'>"
      + "<declarations><targetList name='hosts' type='host'/></declarations><steps>"
      + "<rollingPhase name='Install' guid='PHASE_1' targets='hosts'><steps>" + steps + "</steps></rollingPhase></steps></procedure>");
    // The key is ProvCommonDPUtil's class name followed by ".deplProcedure".
    m_session.put(ProvCommonDPUtil.class.getName() + ".deplProcedure", new DeplProcedure(proc));
  }

  @Test
  void showsThePageOnlyForLibrarySteps() throws Exception
  {
    // A directive step counts as a library step: handleRequest returns null and the page is shown.
    start("<directiveStep name='Configure' guid='S1'/>");
    assertNull(show(new LibStepCtlr()));

    // With only a manual step the page is skipped forward to the next page in the wizard.
    start("<manualStep name='Check' guid='S1'><text>Check</text></manualStep>");
    assertEquals("racprov/Summary", show(new LibStepCtlr()).getPath());

    start("<manualStep name='Check' guid='S1'><text>Check</text></manualStep>");
    // When the session marks a return from the summary, the same procedure skips backwards
    // instead. The flag is then set to FALSE, not removed.
    m_session.put("fromSummary", Boolean.TRUE);
    assertEquals("racprov/InstallInput", show(new LibStepCtlr()).getPath());
    assertEquals(Boolean.FALSE, m_session.get("fromSummary"));
  }
}
