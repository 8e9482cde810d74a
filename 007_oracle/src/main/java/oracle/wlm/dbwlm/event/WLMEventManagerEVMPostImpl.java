/*
 * Hands each alert event to an external command and waits for it to end. A post first checks the
 * destroyed flag, then joins the event's entries into one text, runs the clusterware home's
 * bin/evmpost with -u, that text and the event's name, and waits at most s_postTimeout seconds for
 * it. A timeout, a nonzero exit code or a failure to start the command is only logged. Both post
 * and destroy are synchronized on the manager, so posts run one at a time, and destroy waits for a
 * running post to end.
 */
package oracle.wlm.dbwlm.event;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.servercommon.util.TestHookLocation;

/**
 * Posts the alert events through the event manager daemon of an 11.2 clusterware: each event is
 * handed to the clusterware home's bin/evmpost, named ora.qosm.TYPE (TYPE its EVENT_TYPE), with
 * its entries as the event's text (KEY='VALUE',...).
 */
public class WLMEventManagerEVMPostImpl implements WLMEventManager
{
    /** how long a post may take, in seconds */
    private static final int s_postTimeout = 30;

    private final WLMInstanceContext m_ctx;
    private final WLMLogger m_logger;
    private boolean m_destroyed = false;

    public WLMEventManagerEVMPostImpl(WLMInstanceContext ctx)
    {
        m_ctx = ctx;
        m_logger = ctx.getLogger();
    }

    /**
     * A post that fails is logged; the workload manager carries on without it.
     */
    public synchronized void post(AlertEvent alertEvent)
    {
        // Once destroy has run, every later post is dropped here: it fires its own test hook and
        // logs at FINE without starting any command.
        if (m_destroyed)
        {
            m_ctx.getTestHookDispatcher().invoke(TestHookLocation.WLMEventManagerEVMPostImpl_post_4, this, alertEvent);
            m_logger.log(WLMLogLevel.FINE, "Event not posted after the event manager was destroyed: " + alertEvent.getEventData());
            return;
        }
        m_ctx.getTestHookDispatcher().invoke(TestHookLocation.WLMEventManagerEVMPostImpl_post_2, this, alertEvent);

        // The entries are joined in keySet order, with a comma before each one but the first; a
        // value goes between single quotes as it is. For example, EVENT_TYPE=QOSM_STATE and
        // NAME=db1 give EVENT_TYPE='QOSM_STATE',NAME='db1'.
        StringBuilder text = new StringBuilder();
        for (String key : alertEvent.keySet())
        {
            if (text.length() > 0)
                text.append(',');
            text.append(key).append("='").append(alertEvent.get(key)).append('\'');
        }
        try
        {
            List<String> cmd = new ArrayList<String>();
            // The command's path is built from getCRSHome; a UtilException from that lookup falls
            // to the catch below, and no process is started.
            cmd.add(new File(new File(new Util().getCRSHome(), "bin"), "evmpost").getPath());
            cmd.add("-u");
            cmd.add(text.toString());
            cmd.add("ora.qosm." + alertEvent.get(AlertEventKeys.EVENT_TYPE.getKey()));
            // Error output is merged into standard output and both are discarded, so the child
            // never waits on an unread pipe and its messages never reach the log.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // A command still running after 30 seconds is killed and logged. Because post is
            // synchronized, a hung command holds up other posts and destroy for that long.
            if (!p.waitFor(s_postTimeout, TimeUnit.SECONDS))
            {
                p.destroyForcibly();
                m_logger.log(WLMLogLevel.WARNING, "Posting event " + alertEvent.getEventData() + " timed out");
            }
            else if (p.exitValue() != 0)
                m_logger.log(WLMLogLevel.WARNING, "Posting event " + alertEvent.getEventData() + " failed with exit code " + p.exitValue());
        }
        catch (UtilException | IOException e)
        {
            m_logger.log(WLMLogLevel.WARNING, "Failed to post event " + alertEvent.getEventData() + ": " + e.getMessage());
        }
        catch (InterruptedException ie)
        {
            // The interrupt flag is set again so that the calling thread still sees the
            // interruption after this method returns.
            Thread.currentThread().interrupt();
            m_logger.log(WLMLogLevel.WARNING, "Interrupted posting event " + alertEvent.getEventData());
        }
    }

    public synchronized void destroy()
    {
        m_ctx.getTestHookDispatcher().invoke(TestHookLocation.WLMEventManagerEVMPostImpl_destroy_1, this);
        // Destroy only sets the flag: no connection is kept between posts, since each post starts
        // its own process.
        m_destroyed = true;
    }
}
