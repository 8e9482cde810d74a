/*
 * Drives the credentials page controller through two next events that share one wizard state. The
 * servlet context and session are proxies that keep attributes in the test's shared maps, so the
 * Steps object put in the session persists across requests. Request attributes are recreated for
 * every request, so errors read after a call belong to that call. The first event must stay on the
 * page with two errors; the second must forward to the install-input page and leave the user name,
 * password and schedule in the wizard state.
 */
package oracle.sysman.pp.racprov.ui.ctlrs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.racprov.ui.beans.CredentialsBean;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The RAC provisioning wizard's credentials page: overriding credentials need a user name and a
 * password, and a start date of the schedule must be a date; with them the page goes on to the
 * install inputs with the credentials and the schedule kept in the wizard's state.
 */
class CredentialsCtlrTest
{
  @TempDir
  Path dir;

  /**
   * Shared by every request the test builds, in the way a real session and servlet context are.
   */
  private final Map<String, Object> m_context = new HashMap<String, Object>();
  private final Map<String, Object> m_session = new HashMap<String, Object>();
  /**
   * Replaced on each request() call; the controller's error list is read from here.
   */
  private Map<String, Object> m_attrs;

  private HttpServletRequest request(Map<String, Object> params)
  {
    ServletContext context = (ServletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {ServletContext.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getInitParameter":
            // The init parameters are the repository connect descriptor, user and password;
            // unknown names return null.
            return Map.of("oracle.sysman.eml.mntr.emdRepConnectDescriptor", "rephost:1521:emrep",
                          "oracle.sysman.eml.mntr.emdRepUser", "sysman",
                          "oracle.sysman.eml.mntr.emdRepPwd", "sysman").get(a[0]);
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
    m_attrs = new HashMap<String, Object>();
    return (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {HttpServletRequest.class}, (p, m, a) -> {
        switch (m.getName())
        {
          case "getParameter": return params.get(a[0]);
          case "getAttribute": return m_attrs.get(a[0]);
          case "setAttribute": m_attrs.put((String)a[0], a[1]); return null;
          case "removeAttribute": m_attrs.remove(a[0]); return null;
          case "getSession": return session;
          case "getServletContext": return context;
          // Every request is made by SYSMAN.
          case "getRemoteUser": return "SYSMAN";
          // Other methods return null; one with a primitive return type would make the proxy throw
          // NullPointerException.
          default: return null;
        }
      });
  }

  /**
   * Adds event=next to the parameters, builds a fresh request on them and calls handleRequest with
   * the page name, an empty map, the parameters, the context and the request; the test expects
   * null when errors keep the user on the page.
   */
  private PageForward next(CredentialsCtlr ctlr, Map<String, Object> params) throws Exception
  {
    params.put("event", "next");
    HttpServletRequest request = request(params);
    return ctlr.handleRequest("racprov/Credentials", new HashMap(), params, request.getSession().getServletContext(),
                              request, null);
  }

  @Test
  void goesOnWithOverridingCredentialsAndASchedule() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      Steps steps = new Steps();
      // Credentials sits between Identify and InstallInput, so a successful next forwards to
      // InstallInput.
      String[] names = {"racprov/Identify", "racprov/Credentials", "racprov/InstallInput"};
      StepPage[] pages = new StepPage[names.length];
      for (int i = 0; i < names.length; i++)
      {
        pages[i] = new StepPage();
        pages[i].setName(names[i]);
      }
      steps.addPages(pages);
      SetupBean setup = new SetupBean(request(new HashMap<String, Object>()));
      Map nodes = new LinkedHashMap();
      nodes.put("node1.example.com", new ProvCommonRACHostDataBean("node1.example.com", true, "10.2.0.4.0", "UTC"));
      setup.setData(nodes);
      // The setup bean reaches the controller only through the Steps stored in the session under
      // STEPS_ATTR.
      steps.setData("SETUP_BEAN", setup);
      m_session.put(RacProvisioningTrainWizCtlr.STEPS_ATTR, steps);
      CredentialsCtlr ctlr = new CredentialsCtlr();

      // the user chose to override the preferred credentials, and gave no password and no date
      Map<String, Object> params = new HashMap<String, Object>();
      // A later schedule whose start date cannot be read as a date.
      params.put("scheduleType", "later");
      params.put("startDate", "tomorrow");
      HttpServletRequest first = request(params);
      CredentialsBean creds = new CredentialsBean(first);
      creds.setSelectedTargets(setup.getSelectedTargetsList());
      creds.initializeBeans(first);
      // The bean is filled before the controller runs: override chosen with prefCredsSel false and
      // a common user name, but no password.
      creds.getTargetsCredBean().setPrefCredsSel("false");
      creds.getTargetsCredBean().setSameUserName("oracle");
      steps.setData("CREDENTIALS_BEAN", creds);
      assertNull(next(ctlr, params));
      List errors = (List)m_attrs.get(RacProvisioningTrainWizCtlr.ERROR_MSGS_ATTR);
      // Two errors, the empty password first and then one labelled Schedule; each error is a
      // String array whose second entry is the message.
      assertEquals(2, errors.size());
      assertEquals("The Target password field is empty.", ((String[])errors.get(0))[1]);
      assertEquals("Schedule", ((String[])errors.get(1))[0]);

      // The second attempt reuses the same beans and parameter map, with the password set and a
      // start date in year-month-day hour:minute form.
      creds.getTargetsCredBean().setSamePasswordValue("hostpw");
      params.put("startDate", "2099-01-31 10:30");
      PageForward forward = next(ctlr, params);
      assertEquals("racprov/InstallInput", forward.getPath());
      // The user name is copied into the Steps data, and the password stays on the credentials
      // bean.
      assertEquals("oracle", steps.getData("username"));
      assertEquals("hostpw", creds.getTargetsCreds().getPassword());
      // The parsed schedule is stored in the Steps under scheduleObject and has a start time.
      Schedule schedule = (Schedule)steps.getData("scheduleObject");
      assertNotNull(schedule.getStartTime());
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
