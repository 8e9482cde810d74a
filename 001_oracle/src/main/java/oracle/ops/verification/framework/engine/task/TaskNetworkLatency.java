/*
 * Repeatedly runs network checks between cluster nodes on a schedule and prints a table with one
 * row per iteration. Exactly one group of checks is chosen: multicast, GIPCHA (not on Windows), or
 * user equivalence plus ping and TCP. Each check is a Runnable on a scheduled thread pool that
 * records a pass/fail text per iteration in its own synchronized map. performTask polls those maps
 * in iteration order to build table rows. It then shuts the pool down, waits for it to terminate,
 * and merges each sub-task's overall status and result set into this task's result.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class verifies network latency 
 */
public class TaskNetworkLatency extends Task
{
    /*
     * number of iterations/cycle for each task
     */
    private int m_iterations;
    
    /*
     * waiting time between each verification
     */
    private int m_timeInterval = 1;

    /**
     * Keys that ConnectivityTask.run compares with its connType to decide which check to perform;
     * they also label the trace output.
     */
    private final String PING_CONN_TYPE  = "PING";
    private final String TCP_CONN_TYPE  = "TCP";
    private final String MULTICAST_CONN_TYPE = "MULTICAST";
    private final String GIPCHA_CONN_TYPE = "GIPCHA";
 
    /*
     * Static text for displaying report
     */
    private final String TXT_PASSED = s_msgBundle.getMessage("8201" , false);
    /**
     * TXT_PASSED and TXT_FAILED are the cell values each sub-task stores per iteration and that
     * become the table's record entries.
     */
    private final String TXT_FAILED = s_msgBundle.getMessage("8202" , false);

    public TaskNetworkLatency(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    public TaskNetworkLatency(String[] nodeList)
    {
        super(nodeList);
    }

    /**
     * Returns true unless some scheduled sub-task failed in at least one iteration; also returns
     * true early when no sub-task could be scheduled.
     */
    protected boolean performTask()
    {
        boolean retVal = true;

        boolean usrEquivCheck = false;
        boolean pingTCPCheck = false;
        boolean multicastCheck = false;
        boolean gipchaCheck = false;

        ReportTable table = new ReportTable();

        // add current task in the result set
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

        // check for number of iterations/cycle
        String iterationsStr = CVUVariables.getValue(CVUVariableConstants.ITERATIONS);
        // When ITERATIONS is unset, m_iterations stays 0, so the loop below adds no rows and every
        // scheduled run returns at once; a non-numeric value makes parseInt throw.
        if(VerificationUtil.isStringGood(iterationsStr))
        {
            m_iterations = Integer.parseInt(iterationsStr);
		}

        // check for waiting time
        String timeIntervalStr = CVUVariables.getValue(CVUVariableConstants.INTERVAL_TIME);
        // The same value is the scheduling period in seconds and the polling sleep below; it
        // defaults to 1.
        if(VerificationUtil.isStringGood(timeIntervalStr))
        {
            m_timeInterval = Integer.parseInt(timeIntervalStr);
        }

        // No branch below schedules more than three tasks, so ten threads give each task its own
        // thread.
        ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(10);

	    // declare sub-task objects
        UserEquivalenceTask ueTask = null;
        ConnectivityTask pingTask = null;
        ConnectivityTask tcpTask = null;
        ConnectivityTask multicastTask = null;
        ConnectivityTask gipchaTask = null;

        // check which connectivity checks are requested
        String multicastReqStr = CVUVariables.getValue(CVUVariableConstants.MULTICAST);
        String gipchaReqStr = CVUVariables.getValue(CVUVariableConstants.GIPCHA);
        // The branches are exclusive: a multicast request wins over GIPCHA, and either one
        // suppresses user equivalence, ping and TCP; a GIPCHA request on Windows falls through to
        // the default branch.
        if(VerificationUtil.isStringGood(multicastReqStr))
        {
            TaskMulticastCheck tmc = TaskMulticastCheck.getInstance();
            // When getInstance returns null, nothing is scheduled and the flag stays false, which
            // can lead to the early return after the header choice.
            if(tmc != null)
            {
                multicastTask = new ConnectivityTask(tmc, MULTICAST_CONN_TYPE);
                // Initial delay 0 starts iteration 1 immediately; fixed-rate runs of one task
                // never overlap, so each task's runCount is touched by one run at a time.
                scheduledThreadPool.scheduleAtFixedRate(multicastTask, 0, m_timeInterval, TimeUnit.SECONDS);
                multicastCheck = true;
            }
        }
        else if(VerificationUtil.isStringGood(gipchaReqStr) && !VerificationUtil.isPlatformWindows())
        {
            TaskGIPCHAConnectivity tgipcha = TaskGIPCHAConnectivity.getInstance();
            if(tgipcha != null)
            {
                gipchaTask = new ConnectivityTask(tgipcha, GIPCHA_CONN_TYPE);
                scheduledThreadPool.scheduleAtFixedRate(gipchaTask, 0, m_timeInterval, TimeUnit.SECONDS);
                gipchaCheck = true;
            }
        }
        else
        {
            // skip the user equivalence check when only the local node is requested
            if(m_nodeList != null && m_nodeList.length == 1 && VerificationUtil.isLocalNode(m_nodeList[0]))
            {
                Trace.out("Requested the verification only on local node. Skipping User equivalence");
            }
            else if (!VerificationUtil.isPlatformWindows())
            {
                // for windows - user verification would always be successful, skip the check
                ueTask = new UserEquivalenceTask();
                scheduledThreadPool.scheduleAtFixedRate(ueTask, 0, m_timeInterval, TimeUnit.SECONDS);
                usrEquivCheck = true;
            }

            // Ping and TCP share one TaskNodeConnectivity instance but are scheduled as two
            // separate tasks with separate counters and maps.
            TaskNodeConnectivity tnc = TaskNodeConnectivity.getInstance(TaskNodeConnectivity.NODECON);
            if(tnc != null)
            {
                pingTask = new ConnectivityTask(tnc, PING_CONN_TYPE);
                scheduledThreadPool.scheduleAtFixedRate(pingTask, 0, m_timeInterval, TimeUnit.SECONDS);
                tcpTask = new ConnectivityTask(tnc, TCP_CONN_TYPE);
                scheduledThreadPool.scheduleAtFixedRate(tcpTask, 0, m_timeInterval, TimeUnit.SECONDS);
                pingTCPCheck = true;
            }
        }

        // header elements
        String iterStr = s_hMsgBundle.getMessage("0655", false);
        String ueStr = s_msgBundle.getMessage("4429", false);
        String pingConnStr = s_hMsgBundle.getMessage("0652", false);
        String tcpConnStr = s_hMsgBundle.getMessage("0653", false);
        String multicastStr = s_hMsgBundle.getMessage("0654", false);
        String  gipchaStr = s_hMsgBundle.getMessage("1533", false);

        // create table header
        if(usrEquivCheck && pingTCPCheck)
        {
            table.addHdr(iterStr, ueStr, pingConnStr, tcpConnStr);
        }
        else if(usrEquivCheck)
        {
            table.addHdr(iterStr, ueStr);
        }
        else if(pingTCPCheck)
        {
            table.addHdr(iterStr, pingConnStr, tcpConnStr);
        }
        else if(multicastCheck)
        {
            table.addHdr(iterStr, multicastStr);
        }
        else if(gipchaCheck)
        {
            table.addHdr(iterStr, gipchaStr);
        }
        else
        {
            Trace.out("No task scheduled. Return");
            return retVal;
        }

        // the iteration only advances once its results have been recorded
        for(int i = 1; i <= m_iterations; )
        {
            String ueStatus = null;
            String pingConnStatus = null;
            String tcpConnStatus = null;
            String multicastStatus = null;
            String gipchaStatus = null;
            // Matches the String.valueOf(runCount) keys the sub-tasks store, so iteration 3 is
            // looked up as "3".
            String currIter = String.valueOf(i);

            if(usrEquivCheck)
            {
                ueStatus = ueTask.getStatus(currIter);
            }

            if(pingTCPCheck)
            {
                pingConnStatus = pingTask.getStatus(currIter);
                tcpConnStatus = tcpTask.getStatus(currIter);
            }

            if(multicastCheck)
            {
                multicastStatus = multicastTask.getStatus(currIter);
            }

            if(gipchaCheck)
            {
                gipchaStatus = gipchaTask.getStatus(currIter);
            }

            try
            {
                if(usrEquivCheck && pingTCPCheck)
                {
                    // All three columns must be ready together; if ping has recorded iteration 2
                    // but TCP has not, the loop waits and re-reads both.
                    if(ueStatus == null || pingConnStatus == null || tcpConnStatus == null)
                    {
                        // sleep for time interval seconds
                        Thread.sleep(m_timeInterval * 1000);
                        // continue skips the i++ below, so the same iteration is polled again
                        // after the sleep.
                        continue;
                    }

                    table.addRecord(currIter, ueStatus, pingConnStatus, tcpConnStatus);
                    i++;
                }
                else if(usrEquivCheck)
                {
                    if(ueStatus == null)
                    {
                        // sleep for time interval seconds
                        Thread.sleep(m_timeInterval * 1000);
                        continue;
                    }

                    table.addRecord(currIter, ueStatus);
                    i++;
                }
                else if(pingTCPCheck)
                {
                    if(pingConnStatus == null || tcpConnStatus == null)
                    {
                        // sleep for time interval seconds
                        Thread.sleep(m_timeInterval * 1000);
                        continue;
                    }

                    table.addRecord(currIter, pingConnStatus, tcpConnStatus);
                    i++;
                }
                else if(multicastCheck)
                {
                    if(multicastStatus == null)
                    {
                        // sleep for time interval seconds
                        Thread.sleep(m_timeInterval * 1000);
                        continue;
                    }

                    table.addRecord(currIter, multicastStatus);
                    i++;
                }
                else if(gipchaCheck)
                {
                    if(gipchaStatus == null)
                    {
                        // sleep for time interval seconds
                        Thread.sleep(m_timeInterval * 1000);
                        continue;
                    }

                    table.addRecord(currIter, gipchaStatus);
                    i++;
                }
            }
            catch(InterruptedException e)
            {
                // The interrupt is only traced; i is unchanged, so the same iteration is polled
                // again without sleeping.
                Trace.out("InterruptedException : " + e.getMessage());
            }
        }// end of m_iterations for loop

        // print the table
        ReportUtil.printTable(table);

        Trace.out("Shutdown the scheduler!");
		// By now every iteration has a row, so each task's runCount is past m_iterations and its
		// remaining runs return at once; the loop below holds until the pool has terminated before
		// statuses and result sets are read.
		scheduledThreadPool.shutdown(); // disable new tasks from being submitted
		while(!scheduledThreadPool.isTerminated())
		{
			// wait until all threads are finished
        }

		Trace.out("Finished all the threads");

        // Each scheduled task ANDs its overall status into retVal, so one failed run of any task
        // makes the method return false; result sets are appended in a fixed order: user
        // equivalence, ping, TCP, multicast, GIPCHA.
        if(ueTask != null)
        {
            // get overall status
            retVal &= ueTask.getOverallStatus();

            // copy all the result set data to main task result set
            m_resultSet.addResultSetData(ueTask.getResultSet());
        }

        if(pingTask != null)
        {
            // get overall status
            retVal &= pingTask.getOverallStatus();

            // copy all the result set data to main task result set
            m_resultSet.addResultSetData(pingTask.getResultSet());
        }

        if(tcpTask != null)
        {
            // get overall status
            retVal &= tcpTask.getOverallStatus();

            // copy all the result set data to main task result set
            m_resultSet.addResultSetData(tcpTask.getResultSet());
        }

        if(multicastTask != null)
        {
            // get overall status
            retVal &= multicastTask.getOverallStatus();

            // copy all the result set data to main task result set
            m_resultSet.addResultSetData(multicastTask.getResultSet());
        }

        if(gipchaTask != null)
        {
            // get overall status
            retVal &= gipchaTask.getOverallStatus();

            // copy all the result set data to main task result set
            m_resultSet.addResultSetData(gipchaTask.getResultSet());
        }

        return retVal;
    }

    //*****************************************************************
    // scheduler related classes for various subtasks
    //*****************************************************************
    public class UserEquivalenceTask implements Runnable
    {
        /**
         * Starts true and becomes false on the first failed run; it is never reset.
         */
        private boolean ueStatus = true;
        private int runCount = 1;
        /**
         * Written by a pool thread in run and read by performTask's thread in getStatus, so both
         * sides lock on the map itself.
         */
        private HashMap<String , String> statusMap = new HashMap<String , String>();
        /**
         * Stays empty while runs pass; each failed run replaces it, so it holds the result set of
         * the latest failure.
         */
        ResultSet resultSet = new ResultSet();

        private String userName = null;
        NativeSystem nativeSys = null;

        public UserEquivalenceTask()
        {
            // The JVM process's user name is passed to every equivalence check.
            userName = System.getProperty("user.name");

            // instantiate native system object instance
            nativeSys = new SystemFactory().CreateSystem();
        }

        public void run()
        {      
            // The periodic schedule keeps firing until shutdown, so this guard turns every run
            // after the m_iterations-th into a no-op.
            if(runCount > m_iterations)
            {
                return;
            } 

            Trace.out("Verifying user equivalence ( iteration :" + runCount + ")");

            // include the local node in the node list
            String[] nodeList = VerificationUtil.addLocalNodeToNodeList(m_nodeList);

            Calendar beginTime = Calendar.getInstance();

            // A new TaskUserEquivalence is created for each run, so a failing iteration's result
            // set is not mixed with earlier ones.
            TaskUserEquivalence taskUserEquiv = new TaskUserEquivalence(nodeList);
            boolean userEquivSucc = taskUserEquiv.performStarUserEquivalence(nativeSys, userName, nodeList, false);

            Calendar endTime = Calendar.getInstance();

            if (userEquivSucc)
            {
                Trace.out("User Equivalence successful");
                synchronized(statusMap) { statusMap.put(String.valueOf(runCount), TXT_PASSED); }
            }
            else
            {
                ueStatus = false;
                Trace.out("User equivalence failed");

                synchronized(statusMap) { statusMap.put(String.valueOf(runCount), TXT_FAILED); }
                resultSet = taskUserEquiv.getResultSet();
            }

            // Only the check itself is timed; the difference in milliseconds is formatted for the
            // trace.
            long timeConsumed = endTime.getTimeInMillis() - beginTime.getTimeInMillis();
            Trace.out("[ Iteration: " + runCount + " ] USER EQUIVALENCE : Total time taken [ " + VerificationUtil.timeInMillisToString(timeConsumed) + " ]");
            // Incremented last so that the map key written above belongs to the iteration that
            // just ran.
            runCount++;
        }

        public boolean getOverallStatus()
        {
            return ueStatus;
        }

        public ResultSet getResultSet()
        {
            return resultSet;
        }

        /**
         * Returns null until the given iteration has been recorded; performTask treats null as not
         * ready yet.
         */
        public String getStatus(String iteration)
        {
            synchronized(statusMap)
            {
                if(statusMap.containsKey(iteration))
                {
                    return statusMap.get(iteration);
                }
            }

            return null;
        }
    }

    /**
     * Each constructor fills only one of the three check instances, and run uses only the instance
     * matching connType, so PING or TCP must be paired with a TaskNodeConnectivity, MULTICAST with
     * a TaskMulticastCheck and GIPCHA with a TaskGIPCHAConnectivity, otherwise the needed instance
     * is null.
     */
    public class ConnectivityTask implements Runnable
    {
        private boolean connStatus = true;
        private int runCount = 1;
        private TaskNodeConnectivity tncInstance;
        private TaskMulticastCheck tmcInstance;
        private TaskGIPCHAConnectivity tgipchaInstance;
        private String connType = null;
        private HashMap<String , String> statusMap = new HashMap<String , String>();
        ResultSet resultSet = new ResultSet();

        public ConnectivityTask(TaskNodeConnectivity tnc, String conType)
        {
            tncInstance = tnc;
            connType = conType;
        }

        public ConnectivityTask(TaskMulticastCheck tmc, String conType)
        {
            tmcInstance = tmc;
            connType = conType;
        }

        public ConnectivityTask(TaskGIPCHAConnectivity tgipcha, String conType)
        {
            tgipchaInstance = tgipcha;
            connType = conType;
        }

        public void run()
        {      
            if(runCount > m_iterations)
            {
                return;
            } 

            Trace.out("Verifying " + connType + " connectivity (Iteration :" + runCount + ")");

            // Ping and TCP fill this fresh set; for multicast and GIPCHA it is replaced by the
            // check's own result set after performTask.
            ResultSet connResultSet = new ResultSet();
            boolean retVal = true;

            Calendar beginTime = Calendar.getInstance();

            // A connType matching none of the constants leaves retVal true, so that run is
            // recorded as passed.
            if(PING_CONN_TYPE.equals(connType))
            {
                retVal = tncInstance.verifyPingConnectivity(connResultSet, false);
            }
            else if(TCP_CONN_TYPE.equals(connType))
            {
                retVal = tncInstance.verifyTCPConnectivity(connResultSet);
            }
            else if(MULTICAST_CONN_TYPE.equals(connType))
            {
                // The check instance is put into silent mode before every run, because the same
                // instance is run once per iteration.
                tmcInstance.setSilent(true);
                retVal = tmcInstance.performTask();
                connResultSet = tmcInstance.getResultSet();
            }
			else if(GIPCHA_CONN_TYPE.equals(connType))
            {
                tgipchaInstance.setSilent(true);
                retVal = tgipchaInstance.performTask();
                connResultSet = tgipchaInstance.getResultSet();
            }

            Calendar endTime = Calendar.getInstance();

            if (retVal)
            {
                Trace.out(connType + " connectivity successful");
                synchronized(statusMap) { statusMap.put(String.valueOf(runCount), TXT_PASSED); }
            }
            else
            {
                connStatus = false;
                Trace.out(connType + " connectivity failed");

                synchronized(statusMap) { statusMap.put(String.valueOf(runCount), TXT_FAILED); }
                resultSet = connResultSet;
            }

            long timeConsumed = endTime.getTimeInMillis() - beginTime.getTimeInMillis();
            Trace.out("[ Iteration: " + runCount + " ] " + connType + " CONNECTIVITY : Total time taken [ " + VerificationUtil.timeInMillisToString(timeConsumed) + " ]");
            runCount++;
        }

        /**
         * False once any run of this task failed; read after the pool has terminated.
         */
        public boolean getOverallStatus()
        {
            return connStatus;
        }

        public ResultSet getResultSet()
        {
            return resultSet;
        }

        public String getStatus(String iterNumber)
        {
            synchronized(statusMap)
            {
                if(statusMap.containsKey(iterNumber))
                {
                    return statusMap.get(iterNumber);
                }
            }

            return null;
        }
    }

    /**
     * Both the element name and the description come from the help message bundle.
     */
    public String getDefaultElementName()
    {
        return s_hMsgBundle.getMessage("0650", false);
    }

    public String getDefaultDescription()
    {
        return s_hMsgBundle.getMessage("0651", false);
    }
}
