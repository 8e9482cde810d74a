/*
 * Runs the mediator of an MPA instance, keeping its running state only in memory. A set m_upSince
 * means running and a cleared one means stopped. isRunning, isEnabled and getUpSince all read that
 * calendar, and getWLMDeployment returns the deployment kept with it. start cross-registers every
 * component before any of them activates its tasks, then records the deployment and the start
 * time. stop undoes this in the reverse order.
 */
package oracle.wlm.dbwlm.mpa;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.framework.WLMServiceCommon.WLMDeployment;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.event.WLMEventManager;
import oracle.wlm.dbwlm.servicemgmt.ServiceManager;

/**
 * The mediator of an MPA instance: a DBWLM mediator over the cluster's service manager and event
 * manager, without persistence. It is enabled while it runs, with the deployment it was started
 * with; nothing of it is stored.
 */
public class PartialMPAMediator extends DBWLMMediator
{
  /**
   * The UTC calendar holds the start time. Its ERA field, set or unset, is the mediator's running
   * flag.
   */
  private final Calendar m_upSince = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
  private WLMDeployment m_deployment = WLMDeployment.NONE;

  private PartialMPAMediator(WLMInstanceContext ctx, ServiceManager serviceMgr, WLMEventManager eventMgr)
  {
    super(ctx, serviceMgr, eventMgr);
    // A GregorianCalendar is built with the current time. Clearing it unsets every field, so a new
    // mediator reports not running until start calls setTime.
    m_upSince.clear();
  }

  public static WLMMediator createPartialMPAMediator(WLMInstanceContext ctx, ServiceManager serviceMgr,
                                                     WLMEventManager eventMgr)
  {
    return new PartialMPAMediator(ctx, serviceMgr, eventMgr);
  }

  /**
   * Cross-registers the components, then activates their tasks.
   */
  @Override
  public synchronized void start(WLMDeployment deployment)
  {
    // Every component is cross-registered before any activates its tasks, so a task that starts
    // can find each other component already registered.
    for (WLMComponent component : getWLMComponents())
      component.crossRegisterComponent();
    for (WLMComponent component : getWLMComponents())
      component.activateComponentTasks();
    m_deployment = deployment;
    m_upSince.setTime(new Date());
    getWLMInstanceContext().getLogger().log(WLMLogLevel.FINE,
        "Started the MPA service for the system <" + getWLMInstanceContext().getSystemID() + ">.");
  }

  /**
   * Deactivates the components' tasks, then unregisters them.
   */
  @Override
  public synchronized void stop()
  {
    // A stop before start, or a second stop, returns here, so tasks are never deactivated or
    // components unregistered twice.
    if (!isRunning())
      return;
    for (WLMComponent component : getWLMComponents())
      component.deactivateComponentTasks();
    for (WLMComponent component : getWLMComponents())
      component.unRegisterComponent();
    m_upSince.clear();
    m_deployment = WLMDeployment.NONE;
  }

  @Override
  public boolean isEnabled()
  {
    return isRunning();
  }

  @Override
  public boolean isRunning()
  {
    // setTime in start sets every field, ERA included, and clear in the constructor and in stop
    // unsets them all.
    return m_upSince.isSet(Calendar.ERA);
  }

  @Override
  public Calendar getUpSince()
  {
    // Callers get a copy, so they cannot change the mediator's start time or its running flag; a
    // stopped mediator gives null.
    return isRunning() ? (Calendar) m_upSince.clone() : null;
  }

  @Override
  public WLMDeployment getWLMDeployment()
  {
    return m_deployment;
  }
}
