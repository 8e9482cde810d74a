package oracle.wlm.servercommon.rulesengine;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.framework.WLMSingleStep;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.event.WLMEventPublisher;
import oracle.wlm.event.WLMEventRegistrator;
import oracle.wlm.rulefacts.Analysis;
import oracle.wlm.rulefacts.Jts;
import oracle.wlm.rulefacts.ServerPoolStatus;
import oracle.wlm.rulefacts.WhatIfOutAnalysis;
import oracle.wlm.rulessupport.RulesDebugCtl;
import oracle.wlm.schemas.whatifinput.WhatIfInput;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.util.ExceptionHelper;

/**
 * The rules engine of a DBWLM instance: a rules engine session with the rules loaded at init. In
 * each step (runTask) the facts of the policy (once) and of the step's metrics are asserted and
 * the analysis ruleset runs; the analysis, the server pools' status and what-if
 * analyses are the newest facts of their kind the rules left in working memory. The automatic
 * actions the rules put forward are published to the subscribers of getAutoActionEventRegistrator.
 */
public class DBWLMRulesEngine extends WLMComponent implements WLMSingleStep
{
    private static final String ANALYSIS_RULESET = "Analysis";
    private static final String WHATIF_RULESET = "WhatIf";
    /** seconds between the steps while the rules run on their own */
    private static final long STEP_PERIOD = 60L;

    private final RulesDebugCtl m_rulesDebugCtl;
    private final WLMEventPublisher<AutoActionEvent> m_autoActionPublisher;
    private RulesEngineSession m_session;
    private int m_timeStep = 0;
    private volatile long m_analysisCacheTime = 0;
    private volatile boolean m_freeRunning = false;
    private ScheduledExecutorService m_scheduler;
    private ScheduledFuture<?> m_steps;

    public DBWLMRulesEngine(WLMMediator mediator, WLMInstanceContext ctxt, RulesDebugCtl rulesDebugCtl)
    {
        super(mediator, ctxt);
        m_rulesDebugCtl = rulesDebugCtl;
        m_autoActionPublisher = new WLMEventPublisher<AutoActionEvent>(ctxt.getLogger());
    }

    @Override
    protected void init()
    {
        m_session = new RulesEngineSession(m_WLMInstanceContext, m_rulesDebugCtl);
        m_session.init();
    }

    @Override
    protected void crossRegister()
    {
        // The facts are taken from the mediator at each step.
    }

    /**
     * Starts the steps every minute, unless the instance is single-stepped (and not set free).
     */
    @Override
    protected void activateTasks()
    {
        m_timeStep = 0;
        if (!m_WLMInstanceContext.singleStepEnabled() || m_freeRunning)
            startSteps();
    }

    private synchronized void startSteps()
    {
        if (m_scheduler != null)
            return;
        m_scheduler = Executors.newSingleThreadScheduledExecutor();
        m_steps = m_scheduler.scheduleWithFixedDelay(this::runTask, STEP_PERIOD, STEP_PERIOD, TimeUnit.SECONDS);
    }

    @Override
    protected synchronized void deactivateTasks()
    {
        if (m_scheduler != null)
        {
            m_scheduler.shutdownNow();
            m_scheduler = null;
            m_steps = null;
        }
        m_freeRunning = false;
    }

    @Override
    protected void unRegister()
    {
        m_session.reset();
    }

    @Override
    protected void destroy()
    {
        m_session = null;
    }

    /**
     * Reports the failure of a step run on its own.
     */
    @Override
    public void assertStillOK()
    {
        ScheduledFuture<?> steps = m_steps;
        if (m_Status == ComponentStatus.ACTIVATED && steps != null && steps.isDone())
        {
            try
            {
                steps.get();
            }
            catch (ExecutionException ee)
            {
                throw ExceptionHelper.launderThrowable(ee.getCause());
            }
            catch (InterruptedException | CancellationException e)
            {
                throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
            }
        }
    }

    /**
     * One step of the rules: in the first step the policy's facts (PolicyConfigFacts), in each
     * step the step's facts of the metrics (MetricsFacts) asserted, then the analysis ruleset run.
     */
    @Override
    public synchronized void runTask()
    {
        int time = ++m_timeStep;
        m_WLMInstanceContext.getLogger().log(WLMLogLevel.FINE, "Rules engine step " + time);
        DBWLMMediator mediator = (DBWLMMediator)m_WLMMediator;
        if (time == 1)
            m_session.assertStaticFacts(Collections.<WLMFacts>singletonList(new PolicyConfigFacts(mediator, m_WLMInstanceContext)));
        m_session.assertDynamicFacts(time, Collections.<WLMFacts>singletonList(new MetricsFacts(mediator, m_WLMInstanceContext)));
        m_session.executeRuleset(ANALYSIS_RULESET);
    }

    /** Lets the steps run on their own from now on. */
    @Override
    public void setFreeRunning()
    {
        m_freeRunning = true;
        if (m_Status == ComponentStatus.ACTIVATED)
            startSteps();
    }

    /**
     * @return the newest analysis in working memory, null before the rules made one
     */
    public Analysis getAnalysis()
    {
        return newest(Analysis.class);
    }

    /**
     * As getAnalysis, remembering when the analysis was asked for.
     */
    public synchronized Analysis getAnalysisAndCacheTime()
    {
        m_analysisCacheTime = m_WLMInstanceContext.getTimeSource().getTimeInMillis();
        return getAnalysis();
    }

    /**
     * Asserts the what-if input and runs the what-if ruleset.
     *
     * @return the newest what-if analysis in working memory
     */
    public synchronized WhatIfOutAnalysis getWhatIfAnalysis(WhatIfInput whatIfInput)
    {
        m_session.assertFact(whatIfInput);
        m_session.executeRuleset(WHATIF_RULESET);
        return newest(WhatIfOutAnalysis.class);
    }

    /**
     * @return the newest status of the server pools in working memory
     */
    public ServerPoolStatus getServerPoolStatus()
    {
        return newest(ServerPoolStatus.class);
    }

    public WLMEventRegistrator<AutoActionEvent> getAutoActionEventRegistrator()
    {
        return m_autoActionPublisher;
    }

    private <T extends Jts> T newest(Class<T> kind)
    {
        T newest = null;
        Iterator<?> facts = m_session.getFactObjects();
        while (facts.hasNext())
        {
            Object fact = facts.next();
            if (kind.isInstance(fact) && (newest == null || ((Jts)fact).getTime() >= newest.getTime()))
                newest = kind.cast(fact);
        }
        return newest;
    }
}
