/*
 * Drives JobCreateNotifSegmentHandler with PageSegmentContexts whose request, session and servlet
 * context are proxies answering from maps. A first request sets the selection attributes from the
 * job's notify states. A posted request with event "next" replaces those states. Two more jobs,
 * one for another user and one whose owner lacks an e-mail address, must come out with
 * notification disabled. All requests share one handler, but each gets its own session.
 */
package oracle.sysman.eml.jobs.create;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.job.NotifyStates;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;

/** The notification segment of a job being created: the states checked, posted, and when notification is disabled. */
class JobCreateNotifSegmentHandlerTest
{
  /**
   * getParameterValues("scheduled") reads "values:scheduled" and getParameter("event") reads
   * "param:event". Every other call, whatever its arguments, reads the method name. So
   * getAttribute("a") and getAttribute("b") share the entry "getAttribute", and an unposted
   * parameter is null.
   */
  private static <T> T proxy(Class<T> type, Map<String, Object> answers)
  {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
                                            (p, m, args) -> args != null && m.getName().equals("getParameterValues")
                                              ? answers.get("values:" + args[0])
                                              : args != null && m.getName().equals("getParameter")
                                                  ? answers.get("param:" + args[0]) : answers.get(m.getName())));
  }

  /**
   * Adds the session, servlet path and locale into the caller's params map, so that map is
   * changed. Each call builds fresh session and context maps, so nothing stored during one request
   * is visible to the next.
   */
  private static PageSegmentContext segment(JobCreateNotifSegment bean, Map<String, Object> params)
  {
    Map<String, Object> context = new HashMap<String, Object>();
    Map<String, Object> session = new HashMap<String, Object>();
    session.put("getServletContext", proxy(ServletContext.class, context));
    params.put("getSession", proxy(HttpSession.class, session));
    params.put("getServletPath", "/console");
    params.put("getLocale", Locale.ENGLISH);
    PageSegmentContext psc = new PageSegmentContext(proxy(HttpServletRequest.class, params), null, "jobs/notif", null);
    psc.setPageSegmentBean(bean);
    return psc;
  }

  @Test
  void theStatesToNotifyAreCheckedAndPostedAndNotificationNeedsTheOwnersEmailAndSchedule()
  {
    // The third argument is 1 here and 0 in noEmail below; the test expects 0 to disable
    // notification.
    JobCreateNotifBean notif = new JobCreateNotifBean("SYSMAN", "SYSMAN", 1, 1);
    // {-1, -5} is expected to appear as scheduledSelected "-1" and completedSelected "-5". Nothing
    // selects a running state, so runningSelected stays null.
    notif.setNotifyStates(new NotifyStates(new int[] {-1, -5}));
    JobCreateNotifSegment bean = new JobCreateNotifSegment(notif, new FlagsBean(new DisplayFlags(0)));
    JobCreateNotifSegmentHandler handler = new JobCreateNotifSegmentHandler();

    PageSegmentContext psc = segment(bean, new HashMap<String, Object>());
    assertNull(handler.handleRequest(psc));
    assertEquals("-1", psc.getAttribute("scheduledSelected"));
    assertEquals("-5", psc.getAttribute("completedSelected"));
    assertNull(psc.getAttribute("runningSelected"));
    assertNull(psc.getAttribute("notifDisabled"));
    // The schedule page path is expected to begin with "/em" followed by the servlet path
    // "/console" set in segment.
    assertEquals("/em/console/pref/schedule", psc.getAttribute("notifSchedulePagePath"));
    assertEquals("jobs/main/jobCreateNotif.jsp", psc.getFileName());

    // the states posted replace the job's; one that is no number stays 0
    Map<String, Object> posted = new HashMap<String, Object>();
    // The posted list replaces the whole former one, so -5 disappears. The unparseable "x" becomes
    // 0, giving {-2, 0}.
    posted.put("param:event", "next");
    posted.put("values:scheduled", new String[] {"-2", "x"});
    handler.handleRequest(segment(bean, posted));
    assertArrayEquals(new int[] {-2, 0}, notif.getNotifyStates().getStatesToNotify());

    // another user's job, or an owner without an e-mail address: no notification
    JobCreateNotifBean other = new JobCreateNotifBean("SYSMAN", "SCOTT", 1, 1);
    // The two names differ ("SYSMAN" and "SCOTT"), and the segment gets null flags. The test
    // expects both the non-owner message and disabled notification.
    other.setNotifyStates(new NotifyStates(new int[0]));
    psc = segment(new JobCreateNotifSegment(other, null), new HashMap<String, Object>());
    handler.handleRequest(psc);
    assertEquals(Boolean.TRUE, psc.getAttribute("displayNonJobOwnerMessage"));
    assertEquals(Boolean.TRUE, psc.getAttribute("notifDisabled"));

    // Same as the first job except for the third argument, 0. The test expects notification to be
    // disabled, without the non-owner message being checked.
    JobCreateNotifBean noEmail = new JobCreateNotifBean("SYSMAN", "SYSMAN", 0, 1);
    psc = segment(new JobCreateNotifSegment(noEmail, null), new HashMap<String, Object>());
    handler.handleRequest(psc);
    assertEquals(Boolean.TRUE, psc.getAttribute("notifDisabled"));
  }
}
