/*
 * Runs file, directory, command, listener, daemon and service operations on cluster nodes by
 * putting command objects into one shared SyncBuffer, which a pool of daemon worker threads
 * drains. Most operations follow the same path: build one command per node, put each on
 * m_commandBuffer, optionally call block to acquire the caller's semaphore once per command, then
 * read the caller's own result buffer, test checkCommandStatus, clear it, and either return true
 * or throw ClusterException. Workers run each command, hand it back to the buffer of its owner
 * thread in s_clientThreadTable, notify any listener and release that owner's semaphore. A thread
 * must register through init before making other calls, because the client-side lookups are keyed
 * by Thread.currentThread(). Two-phase work pairs the *Prepare methods, which leave their results
 * in the client buffer, with a later doSecondPhase call on the same thread.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.PrepareCommand;
import oracle.ops.mgmt.command.StatusLogger;
import oracle.ops.mgmt.command.Transactional;
import oracle.ops.mgmt.command.daemon.StartOPSMDaemonCommand;
import oracle.ops.mgmt.command.file.ChangeFilePermissionsCommand;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.mgmt.command.file.DirCreateCommand;
import oracle.ops.mgmt.command.file.DirCreateModifyCommand;
import oracle.ops.mgmt.command.file.DirRemoveCommand;
import oracle.ops.mgmt.command.file.LinkCommand;
import oracle.ops.mgmt.command.file.MoveCommand;
import oracle.ops.mgmt.command.file.RemoveCommand;
import oracle.ops.mgmt.command.listener.StartListenerCommand;
import oracle.ops.mgmt.command.service.CheckServiceCommand;
import oracle.ops.mgmt.command.service.CreateServiceCommand;
import oracle.ops.mgmt.command.service.DeleteServiceCommand;
import oracle.ops.mgmt.command.service.StartServiceCommand;
import oracle.ops.mgmt.command.service.StopServiceCommand;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.synchronize.Semaphore;
import oracle.ops.mgmt.synchronize.SyncBuffer;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Singleton reached through the static init methods. Instance synchronized methods lock the
 * instance. The client-table sections lock ClusterConfig.class instead, which is the same monitor
 * the static synchronized methods and the workers' returnCommandToClient hold. A call holding the
 * instance lock therefore does not stop workers from returning results.
 */
class ClusterConfig implements Transactional, ClusterService, Constants
{
    /** Static variable to denote OUI is used for installation */
    private static final String INSTALL_PROPERTY = "oracle.installer.setupWizard";

    /**
     * Created by the first init(int) call and cleared only by staticCleanUp. Reads and writes
     * happen inside the static synchronized init methods, so two threads racing into init get the
     * same object.
     */
    private static ClusterConfig s_instance = null;

    /** Reference count (number of clients with a handle to the Cluster daemon)
     */
    private static int s_refCount = 0;

    /**
     * Constant that provides the default number of threads.
     */
    private static final int DEFAULT_SIZE = 4;

    /**
     * Current number of threads that have been created.
     */
    private static int m_threadCount = 0;

    /** Lock serializing the blocking on client semaphores
     */
    private static Object s_blockLock = new Object();

    /**
     * Maps each registered client Thread to its ClientResource, whose buffer, semaphore, listener
     * and transaction summary the methods here reach through getters. It is rebuilt by the
     * constructor and by staticCleanUp, so registrations made before either are gone afterwards.
     */
    private static Hashtable s_clientThreadTable;

    /**
     * Bundle that the numbered keys passed to getMessage (such as "1003" for interrupts) are
     * resolved against; the key string is the only link between a failure site and the text the
     * caller sees.
     */
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");


    /**
     * Group that every worker thread from createWorkers joins, including the extra workers added
     * later through init(int).
     */
    private ThreadGroup m_clusterThreadGroup;

    /**
     * Queue shared by every client-side put and every ExecuteCommand worker. It is built once with
     * the initial worker count as its argument; workers added later take from this same buffer,
     * which is not rebuilt.
     */
    private SyncBuffer m_commandBuffer;

    /**
     * Short name of this host. Node names that match it case-insensitively are rewritten to the
     * literal "localnode". When it is null, no name matches, because equalsIgnoreCase(null)
     * returns false.
     */
    private String m_localNode;

    /**
     * Latest GetActiveNodes snapshot, or null outside a cluster. Cluster-wide methods replace it
     * through createGetActiveNodes on every call. Copy methods use its null state to decide
     * whether to skip the local node.
     */
    private GetActiveNodes m_activeNodes = null;

    /**
     * Deconfiguration switch read by isClusterInstalled. Once the class probe has passed, it makes
     * that method return true without asking Cluster.isCluster().
     */
    private static boolean s_deconfigFlag = false;

    public static boolean getDeconfigNonClusterMode()
    { 
      return s_deconfigFlag;
    }

    /**
     * Changing this after the singleton exists does not redo the constructor's active-node lookup.
     * It only affects later isClusterInstalled calls, such as the one init() makes.
     */
    public static void setDeconfigNonClusterMode(boolean dcFlag)
    {
      s_deconfigFlag = dcFlag;
    }

    /**
     * Creates worker thread objects of the specified number passed
     * as argument and assigns a defined job.
     */
    private void createWorkers(int workerCount)
    {
        // All threads of the batch are built before any starts. Each ID continues from
        // m_threadCount: with 4 workers already running and workerCount 2, the new threads are
        // named "Worker 4" and "Worker 5".
        Thread[] worker = new Thread[workerCount];

        for (int i = 0; i < workerCount; i++)
        {
            int workerNum = m_threadCount + i;
            worker[i] = new Thread(m_clusterThreadGroup, new ExecuteCommand(workerNum), "Worker " + workerNum);
            worker[i].setDaemon(true); /* let JVM exit even though threads are running */
        }

        for (int k = 0; k < workerCount; k++)
            worker[k].start();

        // The counter grows only after the threads have started. It equals workerCount only when
        // it was 0 before this call, so the first trace message marks the initial batch and the
        // second marks additions.
        m_threadCount += workerCount;

        if (m_threadCount == workerCount)
            Trace.out("Started worker threads count=" + m_threadCount);
        else 
            Trace.out("Started additional worker threads count=" + workerCount);
    }

    /** 
     * Constructor for Cluster Config 
     * Initializes Cluster Thread group and creates worker threads
     */
    private ClusterConfig(int workerCount) throws ClusterException
    {
        // The client table is created here, so constructing a new instance after staticCleanUp
        // starts with no registered threads.
        s_clientThreadTable = new Hashtable();

        // Logged before createWorkers runs, so on the first construction this shows 0.
        Trace.out("ClusterConfig:Number of workers = " + m_threadCount);

        // SyncBuffer capacity argument is the requested worker count, for example 4 for a two-node
        // cluster after init() applies its floor.
        m_commandBuffer = new SyncBuffer(workerCount);

        m_clusterThreadGroup = new ThreadGroup("Cluster Thread Group");

        createWorkers(workerCount);

        try
        {
            // A ClusterException while building GetActiveNodes is treated the same as no cluster:
            // m_activeNodes is reset to null and the host-name branch below supplies m_localNode.
            if (isClusterInstalled())
                createGetActiveNodes();
        }
        catch (ClusterException e)
        {
            m_activeNodes = null;
        }

        if (m_activeNodes != null)
        {
            // In cluster mode the local name is taken from GetActiveNodes rather than from the
            // network stack.
            m_localNode = m_activeNodes.getNodeName();
        }
        else
        {
            try
            {
                // Cut at the first dot: "host1.site.lan" becomes "host1". Because the test is
                // index > 0, a name that begins with a dot is kept whole.
                m_localNode = InetAddress.getLocalHost().getHostName();
                int index = m_localNode.indexOf(".");
                if (index > 0)
                    m_localNode = m_localNode.substring(0, index);
            }
            catch (UnknownHostException ue)
            {
                // With a null local name, node lists are never rewritten to "localnode", and
                // commands get the names exactly as given.
                m_localNode = null;
            }
        }
    }

    /**
     * Return the number of threads to use as a default value
     * if cluster is not installed.
     */
    private int getNumberOfThreads()
    {

        // Delegates to getNodeNumber, so outside a cluster this yields the current worker count.
        return(getNodeNumber());
    }

    /**
     * Returns number of nodes in cluster.
     */
    protected int getNodeNumber()
    {
        // Outside a cluster the worker count is returned instead, for example 4 after a default
        // init. init(int) passes this value to each new ClientResource it registers.
        if (m_activeNodes != null)
        {
            return m_activeNodes.getNodeNumber();
        }
        else
        {
            return m_threadCount;
        }
    }

    /**
     * Returns true if the Cluster related jars exist and no OUI is executing
     */
    final static boolean isClusterInstalled()
    {
        // If has jar file is present

        boolean hasJarPresent;
        // Probes for the class by name without using it. ClassNotFoundException and
        // NoClassDefFoundError, which the JVM raises when a class or something it links against
        // cannot be loaded, both count as absent.
        try
        {
            Class.forName("oracle.ops.mgmt.has.ClusterUtil");
            hasJarPresent = true;
        }
        catch(ClassNotFoundException e)
        {
            hasJarPresent = false;

        }
        catch(NoClassDefFoundError e)
        {
            hasJarPresent = false;

        }

        Trace.out("hasJarPresent="+hasJarPresent);

        if (!hasJarPresent)
            return false;

        // If OUI is running, don't allow cluster.
        String installProp = System.getProperty(INSTALL_PROPERTY);
        // If the system property named by INSTALL_PROPERTY equals "TRUE" in any letter case,
        // cluster mode is refused before the deconfig and runtime checks run.
        if("TRUE".equalsIgnoreCase(installProp))
            return false;

        // if in Deconfig mode and hasJar in present, return true
        if(s_deconfigFlag)
        {
            Trace.out("Deconfig flag = " + s_deconfigFlag);
            // hasJarPresent is necessarily true at this point, so deconfig mode returns true
            // without the runtime Cluster.isCluster() check.
            return hasJarPresent;
        }

        // Check if its a cluster at runtime
        if(!Cluster.isCluster())
        {
            // Last gate once the class exists and no override applied: the runtime
            // Cluster.isCluster() answer decides.
            return false;
        }

        return true;
    }


    /**
     * Initializes the daemon-thread and creates worker threads.
     */
    protected synchronized static ClusterConfig init() throws ClusterException
    {
        // This can be false even when the class exists, for example when the property check or the
        // runtime check fails; in that case DEFAULT_SIZE workers are used.
        boolean hasJarPresent = isClusterInstalled();

        int workerCount;

        try
        {
            // Worker count is the node count floored at DEFAULT_SIZE: 2 nodes give 4, 6 nodes give
            // 6, and no cluster gives 4. This GetActiveNodes.create() call is separate from the
            // one the constructor makes.
            workerCount = (hasJarPresent)? GetActiveNodes.create().getNodeNumber() : DEFAULT_SIZE;
            if (workerCount < DEFAULT_SIZE)
                workerCount = DEFAULT_SIZE;
        }
        catch (ClusterException e)
        {
            // We have jar but we can't get nodes.
            // This is strange but use default
            workerCount = DEFAULT_SIZE;
        }

        // init(int) is also static synchronized on ClusterConfig.class; Java monitors are
        // reentrant, so this thread keeps holding the lock it already has.
        return init(workerCount);

    }

    /**
     * Returns the shared instance, creating it on first use, and registers
     * the calling thread as a client.
     */
    protected synchronized static ClusterConfig init(int workerCount) throws ClusterException
    {
        // The instance is built once. Later calls with a different workerCount reuse it and can
        // only add workers through createWorkers.
        if (s_instance == null)
        {
            s_instance = new ClusterConfig(workerCount);
        }

        // there is no else..it can never be null if it were, the above statement would have created it

        synchronized (ClusterConfig.class)
        {
            // This block takes the class monitor that the static synchronized method already
            // holds, so it adds no further exclusion.
            Trace.out("Returning same instance to client" + Thread.currentThread().getName());

            // Registration is per thread: a thread already in the table keeps its existing
            // ClientResource and buffer contents. The pool only grows: with 4 workers running and
            // workerCount 6, two are added, and a smaller request adds none. s_refCount rises on
            // every call, including repeat calls from the same thread.
            Object object = s_clientThreadTable.get(Thread.currentThread());

            if (object == null)
                s_clientThreadTable.put(Thread.currentThread(), new ClientResource(s_instance.getNodeNumber()));

            // If ClusterConfig instance has been previously revved up for k nodes (workerCount)
            // Now it is being asked to run on n (n > k) nodes.  So, we must bring up more worker threads

            if (m_threadCount < workerCount)
                s_instance.createWorkers(workerCount - m_threadCount);


            // Increase references so associated data can be optionally destroyed

            s_refCount++;
        }

        return s_instance;
    }

    /**
     * Releases the resources of the calling client thread.
     */
    protected void destroy()
    {
        // Lookup is keyed by the current thread, so a thread that never called init finds no
        // entry. The entry is not removed from the table; cleanUp is called on it and s_refCount
        // drops by one.
        synchronized (ClusterConfig.class)
        {
            Thread clientThread = Thread.currentThread();

            Trace.out("destroying resources for client thread " + clientThread);

            ClientResource clientResource = (ClientResource) s_clientThreadTable.get(clientThread);

            clientResource.cleanUp();

            s_refCount--;
        }
    }

    /** submit is synchronized so that there cannot be more than one submitter at a time...
     * It prevents multi-threaded clients from clobbering each others command vector
     * because the ClientResource is shared across all instances of the client
     */
    protected synchronized boolean submit(Command[] commandVector, boolean isBlocking)
    throws ClusterException
    {
        // Because this is an instance synchronized method, a blocking submit holds the instance
        // lock while block waits, so other synchronized calls on the singleton from other threads
        // wait until this one returns.
        int commandCount = 0;
        Trace.out("Entering submit, cmdCount=" + commandVector.length);
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());

            // A vector longer than the client buffer length is accepted only when that buffer
            // holds no results. The old resource is then cleaned up and replaced. With length 4
            // and a vector of 6, an empty buffer is rebuilt for 6, while a buffer holding one
            // result causes the exception.
            if (clientResource.getCommandBufferLength() < commandVector.length)
            {
                if (clientResource.getBuffer().getFillCount() != 0)
                {
                    throw new ClusterException("Can not accept a commandVector of length " + commandVector.length +
                                               " Maximum allowed length is " +
                                               ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getCommandBufferLength() );
                }
                else
                {
                    Trace.out("Reinitializing ClientResource for client " +
                              Thread.currentThread().getName());

                    clientResource.cleanUp();
                    // The replacement is built from the vector length and a flag only, so a
                    // listener set earlier through addRemoteResponseListener on the old resource
                    // is not carried over.
                    s_clientThreadTable.put(Thread.currentThread(), new ClientResource(commandVector.length, false));
                    // Re-reading the table yields the fresh resource. Workers look up this entry
                    // by owner thread when they return these commands.
                    clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
                }
            }
        }

        // An interrupted put aborts with message 1001 after earlier commands are already queued,
        // and no wait is done for those commands.
        for (int i=0;i<commandVector.length;i++)
        {
            commandCount++;
            try
            {
                m_commandBuffer.put(commandVector[i]);
            }
            catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1001", true));
            }
        }

        Trace.out("submitted commands="+commandCount);

        // With isBlocking false the status check below runs at once and can see only the results
        // returned so far.
        if (isBlocking)
            try
            {
                block(commandCount);
            }
            catch (InterruptedException e) {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }

        Trace.out("Out of block");
        CommandBuffer clientCommandBuffer = null;

        try {
            // A failure to obtain the buffer is only traced; the null buffer then leaves status
            // false.
            clientCommandBuffer = clientResource.getBuffer();
        }
        catch (Exception e)
        {
            Trace.out("Exception while getting client Command Buffer");
        }
        boolean status = false;

        if (clientCommandBuffer == null)
            Trace.out("Client Command Buffer is NULL");

        if(clientCommandBuffer != null)
            status = clientCommandBuffer.checkCommandStatus();

        Trace.out("status=" + status);
        try
        {
            // getAllCommands is evaluated while the exception is built, before the finally block
            // clears the buffer, so the failed commands reach the caller inside the exception.
            if (!status)
                throw new ClusterException(s_msgBundle.getMessage("1002", true),
                                           clientCommandBuffer.getAllCommands());
            else
                return status;
        }
        finally
        {
            // Runs on success and on failure, so the next call from this thread starts from an
            // empty buffer even after an exception.
            clientResource.clearCommandBuffer();
        }
    }

    /**
     * Holds s_blockLock for the whole wait, so only one client thread waits at a time, and a
     * second caller waits for the lock even if its own commands have finished. Each worker release
     * for this thread allows one acquire, so block(3) returns after three releases. A null
     * semaphore returns immediately without waiting.
     */
    private static void block(int commandNum) throws InterruptedException
    {
        Trace.out("block called by thread " + Thread.currentThread().getName() + " commandNum " + commandNum);
        synchronized (s_blockLock)
        {
            Semaphore blockingSemaphore =
                ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getSemaphore();

            if (blockingSemaphore == null)
            {
                Trace.out("Problem acquiring Blocking Semaphore in main thread");
                return;
            }
            for (int i=0; i<commandNum; i++)
            {
                blockingSemaphore.acquire();
                Trace.out("block acquired semnum="+i);
            }
        }
    }

    /** Waits for the given number of commands to finish, then releases
     * the client's resources.
     */
    protected synchronized void waitToCleanUp(int commandCount)
    throws InterruptedException
    {
        // Unlike block, only the semaphore lookup is under s_blockLock; the acquires run without
        // it, so other threads can enter block meanwhile. After commandCount releases, destroy
        // releases this thread's resources.
        Semaphore blockingSemaphore;

        synchronized (s_blockLock)
        {
            blockingSemaphore =((ClientResource)
                                s_clientThreadTable.get(Thread.currentThread())).getSemaphore();
        }
        for (int i=0; i< commandCount; i++)
        {
            blockingSemaphore.acquire();
        }
        destroy();
    }

    /**
     * Queue-only variant: it wraps a CopyCommand with CommandFactory for the given phase, puts it
     * and returns without waiting. It returns false only when the put is interrupted. With
     * m_localNode "host1", a node given as "HOST1" is rewritten to "localnode".
     */
    private synchronized boolean copyFileBetweenNodes(String nodeName1, String fileName1, String nodeName2,
                                                      String fileName2, int phase, boolean noPreserve)
    {
        int commandCount = 0;
        String sourceNode = nodeName1;
        String destNode = nodeName2;

        Trace.out("Checking: Copying files between nodes: "+ nodeName1 + ":"+fileName1+" "+nodeName2+":"+fileName2);

        if (nodeName1.equalsIgnoreCase(m_localNode))
            sourceNode = "localnode";

        if (nodeName2.equalsIgnoreCase(m_localNode))
            destNode = "localnode";

        Trace.out("Checking 2: Copying files between nodes: "+ sourceNode + ":"+fileName1+" "+destNode+":"+fileName2);

        // The phase is passed through unchanged. Callers in this class pass 0 on the synchronous
        // path and 1 for prepare.
        Command command = new CommandFactory().CreateCommand(new CopyCommand(sourceNode, fileName1, destNode, fileName2, noPreserve), phase);

        try
        {
            m_commandBuffer.put(command);
            return true;
        }
        catch (InterruptedException e)
        {
            return false;
        }
    }

    /**
     * Copies a file between two nodes and checks the command status.
     */
    protected synchronized boolean copyFileBetweenNodes(String nodeName1, String fileName1,
                                                        String nodeName2, String fileName2, boolean isBlocking)
    throws ClusterException
    {
        // The fifth argument is a boolean, so this resolves to the protected (boolean, boolean)
        // overload, not the private phase variant.
        return copyFileBetweenNodes(nodeName1, fileName1, nodeName2, fileName2, isBlocking, false);
    }

    /**
     * Wrapper method for privately creating command object of type,
     * copyCommand.
     */
    protected synchronized boolean copyFileBetweenNodes(String nodeName1, String fileName1,
                                                        String nodeName2, String fileName2, boolean isBlocking, boolean noPreserve)
    throws ClusterException
    {
        // Single blocking copy. It puts a bare CopyCommand, not one wrapped by CommandFactory,
        // then follows the put, block and status-check sequence. Failure raises message 1004 with
        // the buffer's commands.
        int commandCount = 0;
        String sourceNode = nodeName1;
        String destNode = nodeName2;

        if (nodeName1.equalsIgnoreCase(m_localNode))
            sourceNode = "localnode";

        if (nodeName2.equalsIgnoreCase(m_localNode))
            destNode = "localnode";

        Trace.out("Copying files between nodes: "+ sourceNode + ":"+fileName1+" "+destNode+":"+fileName2);
        Command command = new CopyCommand(sourceNode, fileName1, destNode, fileName2, noPreserve);
        try
        {
            // An interrupt while queuing fails the call with 1003 before any wait.
            m_commandBuffer.put(command);
            // After a successful put commandCount is 1, so block waits for exactly one release.
            commandCount++;
        }
        catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }
        //Check status from buffer
        CommandBuffer clientCommandBuffer = null;
        ClientResource clientResource = null;

        // Reads this thread's buffer under the class monitor, the same monitor a worker holds
        // while putting a result into it.
        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            clientCommandBuffer = clientResource.getBuffer();
        }

        if (clientCommandBuffer != null && clientCommandBuffer.checkCommandStatus() )
        {
            // The buffer is cleared only on success; on failure its contents stay there and are
            // also handed out in the exception.
            if (clientResource != null)
                clientResource.clearCommandBuffer();

            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1004", true),
                                       clientCommandBuffer.getAllCommands());
    }

    /**
     * Receives a fileName fileName1 and an array of nodeNames
     * and copies the files to the nodes.
     */
    protected synchronized boolean  copyFileToNodes(String fileName1, String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        // The target path equals the source path on every node.
        return copyFileToNodes(fileName1, nodeNames, fileName1, isBlocking, false);
    }

    protected synchronized boolean  copyFileToNodes(String fileName1, String[] nodeNames, boolean isBlocking, boolean noPreserve)
    throws ClusterException
    {
        return copyFileToNodes(fileName1, nodeNames, fileName1, isBlocking, noPreserve);
    }

    /**
     * Receives file name attributes and an array of, from and
     * to nodeNames and copies file.
     * A file is not copied onto itself on the local node.
     */
    protected synchronized boolean copyFileToNodes(String fileName1, String[] nodeNames,
                                                   String fileName2, boolean isBlocking)
    throws ClusterException
    {
        // The synchronized overloads only add the instance lock; the NonSynchronized variants hold
        // the loop, the wait and the status check.
        return copyFileToNodesNonSynchronized(fileName1, nodeNames, fileName2, isBlocking, false);
    }

    protected synchronized boolean copyFileToNodes(String fileName1, String[] nodeNames,
                                                   String fileName2, boolean isBlocking, boolean noPreserve)
    throws ClusterException
    {
        return copyFileToNodesNonSynchronized(fileName1, nodeNames, fileName2, isBlocking, noPreserve);
    }

    /**
     * Receives file name attributes and an array of, from and
     * to nodeNames and copies file.
     * A file is not copied onto itself on the local node.
     */
    protected boolean copyFileToNodesNonSynchronized(String fileName1, String[] nodeNames,
                                                     String fileName2, boolean isBlocking)
    throws ClusterException
    {
        return copyFileToNodesNonSynchronized(fileName1, nodeNames, fileName2, isBlocking, false);
    }

    protected boolean copyFileToNodesNonSynchronized(String fileName1, String[] nodeNames,
                                                     String fileName2, boolean isBlocking, boolean noPreserve)
    throws ClusterException
    {
        // Counts only the copies actually queued, so block waits for exactly as many releases as
        // commands were put.
        int commandCount = 0;

        Trace.out("Number of nodes :"+nodeNames.length);

        for (int i=0;i<nodeNames.length;i++)
        {
            Trace.out(i + "th CopyFileToNodes " + "localnode:" + fileName1 + " to " + nodeNames[i] + ":" + fileName2);

            // Outside a cluster no node is treated as local, so every listed node gets a copy,
            // including one equal to this host.
            if (m_activeNodes == null)
            {
                commandCount++;
                // Phase 0 goes through the private helper, which also applies the "localnode"
                // rewrite.
                copyFileBetweenNodes("localnode", fileName1, nodeNames[i], fileName2, 0 /*synchronize*/,
                                     noPreserve);
                continue;
            }

            //
            // skip copying a file onto itself on the local node
            //
            if (m_activeNodes.getNodeName().compareTo(nodeNames[i]) != 0 ||
                fileName1.compareTo(fileName2) != 0)
            {
                // Reached unless the node equals the local node name (exact, case-sensitive
                // compareTo) and both paths match. With local "n1", nodes {"n1","n2"} and equal
                // paths, only n2 is queued and commandCount ends at 1.
                commandCount++;
                copyFileBetweenNodes("localnode", fileName1, nodeNames[i], fileName2, 0 /*synchronize*/,
                                     noPreserve);
            }
        }

        // Without blocking, the status check below runs against whatever results have arrived so
        // far.
        if (isBlocking)
        {
            try {
                // An interrupt here fails the call with 1003.
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }
        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = ((ClientResource) s_clientThreadTable.get(Thread.currentThread()));
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();

            return true;
        }
        else
        {
            Trace.out("clusterConfig.copyFileToNodes: throwing ClusterException with mesg `" +
                      s_msgBundle.getMessage("1004", true) + "'");

            // Message 1004 carries the buffer's commands. The buffer is not cleared on this path.
            throw new ClusterException(s_msgBundle.getMessage("1004", true),
                                       commandBuffer.getAllCommands());
        }
    }

    protected synchronized boolean  copyFileToNode(String fileName1, String nodeName,
                                                   String fileName2, boolean isBlocking)
    throws ClusterException
    {
        return copyFileToNode(fileName1, nodeName, fileName2, isBlocking, false);
    }

    protected synchronized boolean  copyFileToNode(String fileName1, String nodeName,
                                                   String fileName2, boolean isBlocking, boolean noPreserve)
    throws ClusterException
    {
        // A one-element array lets the single-node call reuse the multi-node path, including its
        // local-node skip.
        String[] nodeNames = new String[1];

        nodeNames[0] = nodeName;

        return copyFileToNodes(fileName1, nodeNames, fileName2, isBlocking, noPreserve);
    }


    protected synchronized boolean copyFileToNodesPrepare(String fileName1, String[] nodeNames,  String fileName2)
    {
        // noPreserve defaults to false.
        return copyFileToNodesPrepare(fileName1, nodeNames, fileName2, false);
    }

     protected synchronized boolean copyFileToNodesPrepare(String fileName1, String[] nodeNames,  String fileName2, boolean noPreserve)
    {
        // Queues phase-1 commands, blocks for them every time, and leaves the results uncleared so
        // a later doSecondPhase on the same thread can read them. It returns false on an interrupt
        // or a failed status instead of throwing.
        Trace.out("Inside copyFileToNodesPrepare source ="+fileName1+" dest= "+fileName2);
        int commandCount = 0;

        for (int i=0;i<nodeNames.length;i++)
        {
            if (m_activeNodes == null)
            {
                commandCount++;
                copyFileBetweenNodes("localnode", fileName1, nodeNames[i], fileName2, 1 /* PREPARE */, noPreserve);
                continue;
            }

            if (m_activeNodes.getNodeName().compareTo(nodeNames[i]) != 0 ||
                fileName1.compareTo(fileName2) != 0)
            {
                commandCount++;
                copyFileBetweenNodes("localnode", fileName1, nodeNames[i], fileName2, 1 /* PREPARE */, noPreserve);
            }
        }

        try
        {
            // There is no non-blocking prepare, because doSecondPhase needs every prepare result
            // in the buffer.
            block(commandCount);
        }
        catch (InterruptedException e)
        {
            return false;
        }

        Trace.out("Waking up after blockCopyFileToNodesPrepare " + Thread.currentThread().getName());

        CommandBuffer prepareCommandBuffer = null;

        synchronized (ClusterConfig.class)
        {
            prepareCommandBuffer = ((ClientResource) s_clientThreadTable.get(Thread.currentThread())).getBuffer();
        }

        // No clearCommandBuffer here, on purpose: doSecondPhase reads these same results back.
        if (prepareCommandBuffer != null && prepareCommandBuffer.checkCommandStatus() )
            return true;

        return false;
    }

    protected synchronized boolean removeFileFromNodesPrepare(String[] nodeNames,  String fileName)
    {
        /*
         * Assert: fileName <> "localnode"  */

        for (int i=0;i<nodeNames.length;i++)
        {
            // One phase-1 RemoveCommand per node, with no local-node skip and no "localnode"
            // rewrite. That is why block waits for nodeNames.length releases.
            removeFileFromNode(nodeNames[i], fileName, 1 /**prepare*/);
        }

        try
        {
            // Blocks for one release per node. The results stay in the buffer for doSecondPhase,
            // as in copyFileToNodesPrepare.
            block(nodeNames.length);
        }
        catch(InterruptedException e)
        {
            return false;
        }

        Trace.out("Waking up after block remove FileFromNodes" + Thread.currentThread().getName());

        CommandBuffer prepareCommandBuffer = null;

        synchronized (ClusterConfig.class)
        {
            prepareCommandBuffer = ((ClientResource) s_clientThreadTable.get(Thread.currentThread())).getBuffer();
        }

        if (prepareCommandBuffer != null && prepareCommandBuffer.checkCommandStatus() )
        {
            return true;
        }

        return false;
    }


    protected synchronized boolean copyFileCluster(String fileName, boolean isBlocking) throws ClusterException
    {
        // noPreserve defaults to false.
        return copyFileCluster(fileName, isBlocking, false);

    }

    protected synchronized boolean copyFileCluster(String fileName, boolean isBlocking, boolean noPreserve) throws ClusterException
    {
        // The inner call either returns true or throws, so discarding its result and returning
        // true loses nothing.
        Trace.out("Inside copyFileCluster");
        /*
         * Assert: fileName <> "localnode"  */

        copyFileCluster(fileName, fileName, isBlocking, noPreserve);

        return true;
    }

    protected synchronized boolean copyFileCluster(String fileName1, String fileName2,
                                                   boolean isBlocking) throws ClusterException
    {
        return copyFileCluster(fileName1, fileName2, isBlocking, false);
    }

    /**
     * Receives fileName attribute and iterates through array of nodeNames
     * and copies the file to the node.
     */
    protected synchronized boolean copyFileCluster(String fileName1, String fileName2,
                                                   boolean isBlocking, boolean noPreserve) throws ClusterException
    {
        // Refreshes the node snapshot on every call. If it cannot be obtained, message 1000 is
        // raised before any command is queued.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        // The list passes through copyFileToNodes, so when both paths are equal, the entry
        // matching the local node name is skipped.
        String[] nodeList = m_activeNodes.getInternalNodeList();

        for (int j=0; j<nodeList.length; j++)
            Trace.out("Node Name: " + nodeList[j]);

        return copyFileToNodes(fileName1, nodeList, fileName2, isBlocking, noPreserve);
    }

    /**
     * Copies a file from the given node to the local node.
     */
    protected synchronized boolean copyFileFromNode(String nodeName,
                                                    String fileName1, String fileName2, boolean isBlocking)
    throws ClusterException
    {
        // noPreserve defaults to false.
        return copyFileFromNode(nodeName, fileName1, fileName2, isBlocking, false);
    }

    protected synchronized boolean copyFileFromNode(String nodeName,
                                                    String fileName1, String fileName2, boolean isBlocking, boolean noPreserve)
    throws ClusterException
    {
        // The copy is queued unless nodeName is literally "localnode" and both paths match. A host
        // name equal to m_localNode is rewritten only inside the private helper, after this test,
        // so it does not trigger the skip.
        if(nodeName.compareTo("localnode") != 0 ||
           fileName1.compareTo(fileName2) != 0)
        copyFileBetweenNodes(nodeName, fileName1, "localnode", fileName2,
                0 /*synchronize*/, noPreserve);

        if (isBlocking)
        {
            try {
                // Waits for the one copy queued above.
                block(1);
            } catch (InterruptedException e) {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = ((ClientResource) s_clientThreadTable.get(Thread.currentThread()));
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
        {
            // A null buffer still gives message 1004, only without the command list.
            if (commandBuffer != null)
                throw new ClusterException(s_msgBundle.getMessage("1004", true),commandBuffer.getAllCommands());
            else
                throw new ClusterException(s_msgBundle.getMessage("1004", true));
        }
    }


    /**
     *  Starts the OPSM daemon on the given nodes
     */
    protected synchronized boolean startOPSMDaemonOnNodes(String[] nodeNames, String OracleHomeName,
                                                          boolean isBlocking)
    throws ClusterException
    {
        // One daemon-start command per node, wrapped with CommandFactory.SYNCHRONIZE. The cast
        // needs the factory to return a StartOPSMDaemonCommand. submit does the waiting, the
        // status check and the clearing, and reports failure with message 1002.
        StartOPSMDaemonCommand[] startOPSMDaemonCommands = new StartOPSMDaemonCommand[nodeNames.length];

        for (int i=0; i<nodeNames.length; i++)
            startOPSMDaemonCommands[i] = (StartOPSMDaemonCommand) new CommandFactory().CreateCommand(
                                             new StartOPSMDaemonCommand(nodeNames[i], OracleHomeName), CommandFactory.SYNCHRONIZE);

        return submit(startOPSMDaemonCommands, isBlocking);
    }

    protected synchronized boolean startOPSMDaemonCluster(String OracleHomeName, boolean isBlocking)
    throws ClusterException
    {
        // Same refresh-then-1000 guard as the other cluster-wide methods, followed by the per-node
        // variant.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeNames = m_activeNodes.getInternalNodeList();

        return startOPSMDaemonOnNodes(nodeNames, OracleHomeName, isBlocking);
    }


    protected synchronized boolean startListener(String[] nodeNames, String[] listenerList, String oracleHome,
                                                 String OracleHomeName, boolean isBlocking)
    throws ClusterException
    {
        // listenerList[i] is paired with nodeNames[i], so listenerList needs at least
        // nodeNames.length entries, or the loop throws ArrayIndexOutOfBoundsException.
        StartListenerCommand[] startListenerCommands = new StartListenerCommand[nodeNames.length];

        for (int i=0; i<nodeNames.length; i++)
            startListenerCommands[i] = (StartListenerCommand)
                                       new CommandFactory().CreateCommand(new StartListenerCommand
                                       (nodeNames[i], listenerList[i], oracleHome, OracleHomeName), CommandFactory.SYNCHRONIZE);

        return submit(startListenerCommands, isBlocking);
    }

    protected synchronized boolean startListener(String[] nodeNames, String listenerName, String oracleHome,
                                                 String OracleHomeName, boolean isBlocking)
    throws ClusterException
    {
        // Repeats the single listener name for every node, so the two arrays line up one to one.
        String[] listenerList = new String[nodeNames.length];

        for (int i=0; i<listenerList.length; i++)
            listenerList[i] = listenerName;

        return startListener(nodeNames, listenerList, oracleHome, OracleHomeName, isBlocking);
    }

    protected synchronized boolean startListener(String nodeName, String listenerName,
                                                 String oracleHome, String OracleHomeName,
                                                 boolean isBlocking)
    throws ClusterException
    {
        // Wraps the single node in an array for the multi-node overload.
        String[] nodeNames = new String[1];

        nodeNames[0] = nodeName;

        return startListener(nodeNames, listenerName, oracleHome, OracleHomeName, isBlocking);
    }


    protected boolean runCmd(String cmd, String[] args, String[] env,
                             String[] nodeList, boolean isBlocking)
    throws ClusterException
    {
        // Passes null source and destination locations to each RunCtlCommand.
        return runCmd(cmd, args, env, nodeList, isBlocking, null, null);
    }

    protected boolean runCmd(String cmd, String[] args, String[] env,
                             String[] nodeList, boolean isBlocking, String srcLoc,
                             String destLoc)
    throws ClusterException
    {
        // runCmd is not synchronized itself, but submit is, so the instance lock is taken only
        // once the commands are built.
        RunCtlCommand[] runCommands = new RunCtlCommand[nodeList.length];

        CommandFactory factory = new CommandFactory();

        for (int i=0; i<nodeList.length; i++)
        {
            String node;
            // A node equal to m_localNode, ignoring case, is sent as "localnode"; other names pass
            // unchanged.
            node = (nodeList[i].equalsIgnoreCase(m_localNode)) ? "localnode" : nodeList[i];

            runCommands[i] = (RunCtlCommand) factory.CreateCommand(
                                 new RunCtlCommand(cmd, args, env, node, srcLoc, destLoc), CommandFactory.SYNCHRONIZE);
        }

        return submit(runCommands, isBlocking);
    }

    protected synchronized boolean removeFileCluster(String fileName, boolean isBlocking)
    throws ClusterException
    {
        // Refreshes the node list. The removal call throws on failure, so reaching the return
        // means the removals were accepted.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        removeFileFromNodes(nodeList, fileName, isBlocking);

        return true;
    }

    /**
     * Receives fileName attribute and iterates through array of nodeNames
     * and removes the file from each node.
     */
    protected synchronized boolean removeFileFromNodes(String[] nodeNames, String fileName,
                                                       boolean isBlocking)
    throws ClusterException
    {
        /*
         * Assert: fileName <> "localnode"
         */

        return removeFileFromNodesNonSynchronized(nodeNames, fileName, isBlocking);
    }

    /**
     * Queues one phase-0 removal per node through the private helper, with no "localnode" rewrite.
     * It then waits for nodeNames.length releases and reports failure with message 1005.
     */
    protected boolean removeFileFromNodesNonSynchronized(String[] nodeNames, String fileName,
                                                         boolean isBlocking)
    throws ClusterException
    {
        for (int i=0;i<nodeNames.length;i++)
            removeFileFromNode(nodeNames[i], fileName, 0 /*synchronize*/);

        if (isBlocking)
            try {
                block(nodeNames.length);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1005", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * Receives fileName attribute, adds the fileName to the command object of type
     * RemoveCommand and also adds the removeCommand to the commandBuffer of the SyncBuffer Class
     */
    private synchronized boolean  removeFileFromNode(String nodeName, String fileName, int phase)
    {
        Trace.out("Removing file  from nodes: "+nodeName+" "+fileName);
        // The phase is applied through CommandFactory. A false return on an interrupted put is the
        // only failure signal, and the callers shown here do not inspect it.
        Command command = new CommandFactory().CreateCommand(new RemoveCommand(nodeName, fileName), phase);

        try
        {
            m_commandBuffer.put(command);
            return true;
        }

        catch (InterruptedException e)
        {
            return false;
        }
    }

    /**
     * Removes a single file on one node and checks the command status.
     */
    protected synchronized boolean removeFileFromNode(String nodeName, String fileName,
                                                      boolean isBlocking)
    throws ClusterException
    {
        // Single-node removal with a bare RemoveCommand. A failed status raises message 1005 with
        // the buffer's commands, which are left uncleared.
        int commandCount = 0;

        Trace.out("Removing file  from nodes: "+nodeName+" "+fileName);
        Command command = new RemoveCommand(nodeName, fileName);
        try
        {
            m_commandBuffer.put(command);
            commandCount++;
        }
        catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }
        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = ((ClientResource) s_clientThreadTable.get(Thread.currentThread()));
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1005", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * Moves a file on the given node.
     */
    protected synchronized boolean moveFilesOnNode(String nodeName,
                                                   String sourceFile, String destFile,
                                                   boolean isBlocking)
    throws ClusterException
    {
        // Moves on one node, using the node name as given with no "localnode" rewrite. Failure
        // raises message 1006; success clears the buffer.
        int commandCount = 0;

        Trace.out("Moving files on node: "+nodeName+" "+sourceFile+" "+destFile);
        Command command = new MoveCommand(nodeName, sourceFile, destFile);
        try
        {
            m_commandBuffer.put(command);
            commandCount++;
        }
        catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }
        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1006", true),
                                       commandBuffer.getAllCommands());
    }


    /**
     * Links a file on the given node.
     */
    protected synchronized boolean linkFilesOnNode(String nodeName,
                                                   String sourceFile, String destFile,
                                                   boolean isBlocking)
    throws ClusterException
    {
        // Links on one node, following the same put, block and check sequence as moveFilesOnNode.
        // Failure is reported with message 1015.
        int commandCount = 0;

        Trace.out("Linking files on node: "+nodeName+" "+sourceFile+" "+destFile);
        Command command = new LinkCommand(nodeName, sourceFile, destFile);
        try
        {
            m_commandBuffer.put(command);
            commandCount++;
        }
        catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }
        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1015", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * copies a directory recursively to the list of nodes provided.
     */
    protected synchronized boolean copyDirContentsToNodes(String[] nodeName, String pathName,
                                                          boolean isBlocking)
    throws ClusterException
    {
        return copyDirContentsToNodes(nodeName, pathName, isBlocking, false);
    }

    protected synchronized boolean copyDirContentsToNodes(String[] nodeName, String pathName,
                                                          boolean isBlocking, boolean noPreserve)
    throws ClusterException
    {
        // listFiles returns null when the path is not a directory or cannot be read. Either case
        // raises message 1061 with the path, before any command is queued.
        File[] dirContents = new File(pathName).listFiles();

        if (dirContents == null)
        {
            String[] args = new String[1];
            args[0] = pathName;
            throw new ClusterException(s_msgBundle.getMessage("1061", true, args));
        }
        try {
            // Files.walk visits the start path first and parents before children, so directories
            // are created top-down, beginning with pathName itself.
            Path path = Paths.get(pathName);
            List<Path> subDir;
            try (Stream<Path> walk = Files.walk(path)) {
                subDir = walk
                        .filter(p -> Files.isDirectory(p))
                        .collect(Collectors.toList());
            }

            for (Path directory : subDir) {
                // Each directory is its own createDirInNodes round with its own wait and status
                // check, so a failed creation throws before any file is copied.
                this.createDirInNodes(nodeName, directory.toString(), isBlocking);
            }

            List<Path> files;
            // Files are walked only after all directories exist on the nodes. Each regular file is
            // copied to the same path on every node.
            try (Stream<Path> walk = Files.walk(path)) {
                files = walk
                        .filter(p -> Files.isRegularFile(p))
                        .collect(Collectors.toList());
            }

            for (Path file : files) {
                copyFileToNodes(file.toString(), nodeName, isBlocking, noPreserve);
            }

            return true;
        }
        catch(IOException e) {
            // Only the IOException message is kept in the ClusterException.
            throw new ClusterException(e.getMessage());
        }
    }


    /**
     * Method responsible for creating a directory across all nodes
     */
    protected synchronized boolean createDirCluster(String pathName,
                                                    boolean isBlocking)
    throws ClusterException
    {
        // Same refresh-then-1000 guard. The traced names are the ones directory creation will use.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        for (int j=0; j<nodeList.length; j++)
            Trace.out("Node Name: " + nodeList[j]);

        createDirInNodes(nodeList, pathName, isBlocking);

        return true;
    }

    /**
     * Receives dir name attributes and an array of, from and
     * to nodeNames and creates dir.
     */
    protected synchronized boolean createDirInNodes(String[] nodeNames, String pathName,
                                                    boolean isBlocking)
    throws ClusterException
    {
        // false leaves the mode decision to DirCreateCommand with no explicit permission.
        boolean userDefinedMode = false; // default behavior

        return createDirOnNodes(nodeNames, pathName, isBlocking, userDefinedMode, null);
    }

    /**
     * Receives dir name attributes and an array of, from and
     * to nodeNames and creates dir.
     */
    protected synchronized boolean createDirWithModeOnNodes(String[] nodeNames, String pathName,
                                                            boolean isBlocking)
    throws ClusterException
    {
        // true with a null permission; what that does is decided by DirCreateCommand.
        boolean userDefinedMode = true; // impacts native code execution

        return createDirOnNodes(nodeNames, pathName, isBlocking, userDefinedMode, null);
    }

    /**
     * Creates the directory on the given nodes with a user-defined mode,
     * passing the specified permission along.
     */
    protected synchronized boolean createDirWithPermissionsOnNodes(String[] nodeNames,
                                                                   String dirName, boolean isBlocking, String perm)
    throws ClusterException
    {
        // Combines the user-defined mode with the explicit permission string, which is passed to
        // each node's DirCreateCommand.
        boolean userDefinedMode = true; // impacts native code execution

        return createDirOnNodes(nodeNames, dirName, isBlocking, userDefinedMode, perm);
    }

    protected boolean createDirOnNodes(String[] nodeNames, String pathName,
                                       boolean isBlocking,
                                       boolean useMode, String perm)
    throws ClusterException
    {
        // Goes through the four-argument createDirInNode, which always passes useChMod false, so
        // this overload never builds a DirCreateModifyCommand. Failure raises message 1007.
        for (int i=0;i<nodeNames.length;i++)
            createDirInNode(useMode, nodeNames[i], pathName, perm);

        if (isBlocking)
            try {
                block(nodeNames.length);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1007", true),
                    commandBuffer.getAllCommands());
    }

    /**
     * With useMkChmod true and a non-null perm each node gets a DirCreateModifyCommand; otherwise
     * a DirCreateCommand using useMode and perm.
     */
    protected boolean createDirOnNodes(String[] nodeNames, String pathName,
                                       boolean isBlocking,
                                       boolean useMode, String perm,
                                       boolean useMkChmod)
    throws ClusterException
    {
        // nodeNames.toString() prints the array's identity, not the node names.
        Trace.out(
            "nodeNames: '" + nodeNames.toString() + "' pathName: '" + pathName +
            "' isBlocking: '" + isBlocking + "' useMode: '" + useMode +
            "' perm: '" + perm + "' useMkChmod: '" + useMkChmod + "'"
            );

        // One command per node. block below waits for nodeNames.length releases, one per node.
        for (int i=0; i< nodeNames.length; i++)
        {
            createDirInNode(useMode, nodeNames[i], pathName, perm, useMkChmod);
        }

        if (isBlocking)
        {
            try {
                block(nodeNames.length);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }

        else
            throw new ClusterException(s_msgBundle.getMessage("1007", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * Creates the directories of the map on the given nodes, then applies
     * their permissions.
     */
    protected boolean createDirsOnNodes(String[] nodeNames, Map<String, String> dirToPermMap)
    throws ClusterException
    {
        // The dirs need to be created.
        for (int i=0;i<nodeNames.length;i++)
            createDirsOnNode(nodeNames[i], dirToPermMap);

        try {
            block(nodeNames.length);
        } catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        // Now, change the permission

        for (int i=0;i<nodeNames.length;i++)
            changeDirsOnNode(nodeNames[i], dirToPermMap, true);

        // Second round: permissions are applied with ignoreErrors true, and only after every node
        // has finished creating. The status is checked once, after both rounds, and the buffer is
        // not cleared in between.
        try {
            block(nodeNames.length);
        } catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }

        else
            throw new ClusterException(s_msgBundle.getMessage("1007", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * Method responsible for creating a directory on the node.
     */
    protected synchronized boolean createDirInNode(String nodeName, String pathName, boolean isBlocking)
    throws ClusterException
    {
        // Single-node creation with a bare DirCreateCommand and no mode. Failure raises message
        // 1007.
        Trace.out("Creating dir in nodes: "+nodeName+" "+pathName);
        int commandCount = 0;
        Command command = new DirCreateCommand(nodeName, pathName, false);
        try
        {
            m_commandBuffer.put(command);
            commandCount++;
        }
        catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1007", true),
                    commandBuffer.getAllCommands());
    }

    /**
     * Method responsible for creating the dir on specified Node
     */
    private synchronized boolean createDirInNode(boolean useMode, String nodeName,
                                                 String pathName, String perm)
    {
        Trace.out("nodeName: " + nodeName + ", pathName: " + pathName + ", useMode: " + useMode +
                  ", perm: " + perm);
        // useChMod false routes to DirCreateCommand even when perm is set.
        return createDirInNode(useMode, nodeName, pathName, perm, false);
    }

    /**
     * Method responsible for creating the dir on specified Node.
     */
    private synchronized boolean createDirInNode(boolean useMode, String nodeName,
                                                 String pathName, String perm, boolean useChMod)
    {

        // The current user is fetched only for the trace line; a NativeException is ignored and
        // leaves it null.
        String currentUser = null;

        NativeSystem nativeSystem = new SystemFactory().CreateSystem();

        try
        {
            currentUser = nativeSystem.getCurrentUserName();
        }
        catch (NativeException ne)
        {
            Trace.out("Ignoring exception: " + ne.getMessage());
        }

        Trace.out(
            "currentUser: " + currentUser + ", nodeName: " + nodeName +
            ", pathName: " + pathName + ", useMode: " + useMode +
            ", perm: " + perm + ", useChMod: " + useChMod
            );

        Command command = null;

        // DirCreateModifyCommand needs both a permission and useChMod; if either is missing a
        // DirCreateCommand with useMode and perm is built instead.
        if (perm != null && useChMod)
        {
            Trace.out("creating DirCreateModifyCommand object...");
            command = new DirCreateModifyCommand(nodeName, pathName, perm);
        }
        else
        {
            Trace.out("creating DirCreateCommand object...");
            command = new DirCreateCommand(nodeName, pathName, false, useMode, perm);
        }

        try
        {
            m_commandBuffer.put(command);
            return true;
        }
        catch (InterruptedException e)
        {
            return false;
        }
    }

    /**
     * Queues a command creating the directories of the map on the node.
     */
    private synchronized boolean createDirsOnNode(String nodeName, Map<String, String> dirToPermMap)
    {
        // The listing is built only for the trace line that follows.
        StringBuilder dirsAndPermissions = new StringBuilder();

        for (String dirPathname : dirToPermMap.keySet())
        {
        dirsAndPermissions.append(
            "    " + dirPathname + " (" + dirToPermMap.get(dirPathname) + ")\n"
            );
        }

        Trace.out(
            "About to create the following directories " +
            "(permissions in parenthesis) on node '" + nodeName + "':\n" +
            dirsAndPermissions.toString()
            );

        // One DirCreateCommand per node carries the whole map, so a node counts as one command for
        // block.
        Command command = new DirCreateCommand(nodeName, dirToPermMap);

        try
        {
            m_commandBuffer.put(command);
            return true;
        }
        catch (InterruptedException ie)
        {
            return false;
        }
    }

    /**
     * Implementation to change modification mode for all the dir and files listed
     * in the dirToPermMap.
     */
    protected boolean changeDirsOnNodes(String[] nodeNames, Map<String, String> dirToPermMap)
    throws ClusterException
    {
        // Errors are not ignored by default.
        return changeDirsOnNodes(nodeNames, dirToPermMap, false);
    }

    protected boolean changeDirsOnNodes(String[] nodeNames, Map<String, String> dirToPermMap, boolean ignoreErrors)
    throws ClusterException
    {
        // Always blocks, one release per node, then reports failure with message 1190 without
        // arguments.
        for (int i=0; i< nodeNames.length; i++)
        {
            changeDirsOnNode(nodeNames[i], dirToPermMap, ignoreErrors);
        }

        try
        {
            block(nodeNames.length);
        }
        catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();

            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1190", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * Queues a command applying the permissions of the map on the node.
     */
    private synchronized boolean changeDirsOnNode(String nodeName, Map<String, String> dirToPermMap,
                                                  boolean ignoreErrors)
    {
        Trace.out("ignoreErrors set to '" + ignoreErrors + "'");
        Command command = null;
        StringBuilder dirsAndPermissions = new StringBuilder();

        for (String dirPathname : dirToPermMap.keySet())
        {
            dirsAndPermissions.append(
                "    " + dirPathname + " (" +
                dirToPermMap.get(dirPathname) + ")\n");
        }

        // One command per node carries the whole map and the ignoreErrors flag.
        command = new ChangeFilePermissionsCommand(nodeName, dirToPermMap, ignoreErrors);

        try
        {
            m_commandBuffer.put(command);
            return true;
        }
        catch (InterruptedException ie)
        {
            return false;
        }
    }

    /**
     * Implementation to change modification mode for all the files/dirs
     * related to the specified path.
     */
    protected void changeModeOnNodes(String[] nodeNames, String paths, boolean isBlocking, String perm)
    throws ClusterException
    {
        // Node list text for message 1190, built by Utils.getString with a space as the separator
        // argument.
        String[] args = new String[1];
        args[0] = Utils.getString(nodeNames, " ");

        for (int i=0; i< nodeNames.length; i++)
        {
            // One permission change per node. block below waits for nodeNames.length releases.
            changeModeInNode(nodeNames[i], paths, perm);
        }

        if (isBlocking)
        {
            try {
                block(nodeNames.length);
            } catch (InterruptedException e) {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();

            return;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1190", true, args),
                                       commandBuffer.getAllCommands());
    }


    /**
     * Queues a command changing the permissions of the paths on the node.
     */
    private synchronized boolean changeModeInNode(String nodeName, String paths, String perm)
    {
        Trace.out("Change mode in node: "+nodeName+", "+paths+ ", " + perm);
        Command command = null;

        // paths is passed as one string; how it is split is decided by
        // ChangeFilePermissionsCommand.
        command = new ChangeFilePermissionsCommand(nodeName, paths, perm);
        try
        {
            m_commandBuffer.put(command);
            return true;
        }
        catch (InterruptedException e)
        {
            return false;
        }
    }

    /**
     * Method responsible for removing the directory specified from the cluster.
     */
    protected synchronized boolean removeDirCluster(String pathName, boolean isRecurse, boolean isDirPathRemove,
                                                    boolean isBlocking)
    throws ClusterException
    {
        // Refreshes the node list, raises message 1000 when it is unavailable, then removes the
        // directory on every listed node.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        for (int j=0; j<nodeList.length; j++)
            Trace.out("Node Name: " + nodeList[j]);

        return removeDirFromNodes(nodeList, pathName, isRecurse, isDirPathRemove, isBlocking);
    }

    /**
     * Receives dir name attributes and an array of, from and
     * to nodeNames and deletes dir.
     */
    protected synchronized boolean  removeDirFromNodes(String[] nodeNames, String pathName,
                                                       boolean isRecurse, boolean isDirPathRemove, boolean isBlocking)
    throws ClusterException
    {
        return removeDirFromNodesNonSynchronized(nodeNames, pathName, isRecurse, isDirPathRemove, isBlocking);
    }

    /**
     * Receives dir name attributes and an array of, from and
     * to nodeNames and deletes dir.
     */
    protected boolean  removeDirFromNodesNonSynchronized(String[] nodeNames, String pathName,
                                                         boolean isRecurse, boolean isDirPathRemove, boolean isBlocking)
    throws ClusterException
    {

        // Bare DirRemoveCommand per node with no "localnode" rewrite. An interrupted put aborts
        // with message 1003 while earlier nodes stay queued. A failed status raises message 1008.
        for (int i=0; i< nodeNames.length; i++)
        {
            Command command = new DirRemoveCommand(nodeNames[i], pathName, isRecurse, isDirPathRemove);
            try
            {
                m_commandBuffer.put(command);
            }
            catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        if (isBlocking)
        {
            try {
                block(nodeNames.length);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }
        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer = clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1008", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * Public method responsible for deleting directory and files on
     * one node.
     */
    protected synchronized boolean  removeDirFromNode(String nodeName, String pathName,
                                                      boolean isRecurse, boolean isDirPathRemove, boolean isBlocking)
    throws ClusterException
    {

        int commandCount = 0;

        Trace.out("Removing dir in nodes: "+nodeName+" "+pathName);
        // Single-node variant of the same removal, reporting failure with the same message 1008.
        Command command = new DirRemoveCommand(nodeName, pathName, isRecurse, isDirPathRemove);
        try
        {
            m_commandBuffer.put(command);
            commandCount++;
        }
        catch (InterruptedException e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();

            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1008", true),
                                       commandBuffer.getAllCommands());

    }

    /**
     * Returns the modification time of a file on a node by copying it
     * to a local temporary file.
     */
    protected synchronized long getModificationTime(String node, String file) throws ClusterException
    {
        // Stays 0 only if the copy succeeds but File.lastModified reports 0, which it does when
        // the file is missing.
        long retval = 0;  // epoch

        Object[] msgArgs = {file, node};

        Trace.out("Getting Modification Time for file:"+file+" on node: "+node);
        String tempFileName = null;
        File tempFile = null;

        try
        {
            // A local temporary file receives the copy. Failure to create it raises message 1029
            // with the file, the node and the cause.
            tempFile = File.createTempFile("GGG",".gmt");
            tempFileName = tempFile.getAbsolutePath();
        }
        catch(Exception e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1029", true, msgArgs)+
                                       System.getProperty("line.separator")+e.getMessage());
        }

        try
        {
            // Blocking copy from the node onto the temporary path, with noPreserve false. The
            // value returned is the local copy's lastModified time.
            copyFileFromNode(node, file, tempFileName, true,false);
            retval = tempFile.lastModified();
        }
        catch(Exception e)
        {
            throw new ClusterException(s_msgBundle.getMessage("1029", true, msgArgs)+
                                       System.getProperty("line.separator")+e.getMessage());
        }
        finally // delete it just as a matter of clean procedure..shouldn't be necessary though
        {
            // tempFile cannot be null here, because a failed creation already threw above.
            tempFile.delete();
        }

        return retval;
    }


    private String trimSuccFail(String msg)
    {
        String newMsg;
        if (msg.endsWith(":failed"))
        {
            // Only the trailing suffix is cut: "copy x:failed" becomes "copy x", and text without
            // either suffix is returned unchanged.
            newMsg = msg.substring(0, msg.lastIndexOf(":failed"));
        }
        else if (msg.endsWith(":successful"))
        {
            newMsg = msg.substring(0, msg.lastIndexOf(":successful"));
        }
        else
            newMsg = msg;

        return newMsg;
    }

    private String compositeMsg(String mainMsg, String[] moreMsgs)
    {
        // Joins mainMsg and each trimmed extra message with the platform line separator; a null
        // array yields mainMsg alone.
        StringBuffer errorBuffer = new StringBuffer();

        errorBuffer.append(mainMsg);
        if (moreMsgs != null)
        {
            for(int i=0; i<moreMsgs.length; i++)
                errorBuffer.append(System.getProperty("line.separator") +
                                   trimSuccFail(moreMsgs[i]));
        }

        return errorBuffer.toString();
    }

    /**
     * Method responsible for starting
     * the service on all nodes.
     */
    public boolean startServiceCluster(String serviceName) throws ClusterException
    {
        // The single-argument service overloads below default isBlocking to true.
        return startServiceCluster(serviceName, true);
    }

    /**
     * Method responsible for starting
     * the service on nodes specified in array nodeNames.
     * @param serviceName   Oracle Service Name for example OracleAgent
     * @param nodeNames     Array containing list of nodeNames for starting service
     */
    public boolean startServiceOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return startServiceOnNodes(serviceName, nodeNames, true);
    }

    /**
     * Checks whether the service is running on all cluster nodes.
     */
    public boolean checkServiceCluster(String serviceName) throws ClusterException
    {
        // Uses the same state code, 6, as checkServiceRunningCluster, so the two calls give the
        // same answer.
        return checkServiceCluster(serviceName, true);
    }

    public boolean checkServiceOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return checkServiceOnNodes(serviceName, nodeNames, true);
    }

    public int getServiceStateCluster(String serviceName) throws ClusterException
    {
        return getServiceStateCluster(serviceName, true);
    }

    public int getServiceStateOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return getServiceStateOnNodes(serviceName, nodeNames, true);
    }

    public boolean checkServiceRunningCluster(String serviceName) throws ClusterException
    {
        return checkServiceRunningCluster(serviceName, true);
    }

    public boolean checkServiceRunningOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return checkServiceRunningOnNodes(serviceName, nodeNames, true);
    }

    public boolean checkServiceStoppedCluster(String serviceName) throws ClusterException
    {
        return checkServiceStoppedCluster(serviceName, true);
    }

    public boolean checkServiceStoppedOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return checkServiceStoppedOnNodes(serviceName, nodeNames, true);
    }

    public boolean checkServiceExistCluster(String serviceName) throws ClusterException
    {
        return checkServiceExistCluster(serviceName, true);
    }

    public boolean checkServiceExistOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return checkServiceExistOnNodes(serviceName, nodeNames, true);
    }

    public boolean checkServiceNotExistCluster(String serviceName) throws ClusterException
    {
        return checkServiceNotExistCluster(serviceName, true);
    }

    public boolean checkServiceNotExistOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return checkServiceNotExistOnNodes(serviceName, nodeNames, true);
    }

    /**
     * Method responsible for creating a service for a SWING application
     * on all nodes.
     * @param exeLocation	Complete Path of executable containing main method.
     * @param serviceName       Oracle Service Name for example Toolbox
     * @param mode		Mode of the service can be START_AUTOMATIC or START_ONDEMAND.
     */
    public boolean createServiceCluster(String serviceName, String exeLocation,
                                        int mode) throws ClusterException
    {
        // Passes null domain, user and password, so the created service carries no account.
        return createServiceCluster(serviceName, exeLocation, mode, true);

    }

    /**
     * Method responsible for creating a service for a SWING application
     * on nodes specified in array nodeNames.
     * @param exeLocation	Complete Path of executable containing main method.
     * @param serviceName   Oracle Service Name for example Toolbox
     * @param mode			Mode of the service can be START_AUTOMATIC or START_ONDEMAND.
     * @param nodeNames		Array containing List of nodes for creating service
     */
    public boolean createServiceOnNodes(String serviceName, String exeLocation, int mode,
            String[] nodeNames) throws ClusterException
    {
        // The protected overload takes nodeNames before mode, which is why the order differs from
        // this method's parameters.
        return createServiceOnNodes(serviceName, exeLocation, nodeNames, mode, true);
    }

    /**
     * Method responsible for creating a service for a SWING application
     * on all nodes. The service created will run with the privileges of the
     * user passed here, rather than as LocalSystem.
     * 
     * @param exeLocation	Complete Path of executable containing main method.
     * @param serviceName       Oracle Service Name for example Toolbox
     * @param mode		Mode of the service can be START_AUTOMATIC or START_ONDEMAND.
     * @param domainName        Specifies the domain name to which the user account belongs.
     * @param userName          Indicates the name of user under whose account the service is to run.
     * @param password		Password of the user 
     */
    public boolean createServiceCluster(String serviceName, String exeLocation, int mode, 
                                        String domainName, String userName, String password) throws ClusterException
    {
        return createServiceCluster(serviceName, exeLocation, mode, domainName, userName, password, true);
    }

    /**
     * Method responsible for creating a service for a SWING utility on nodes 
     * specified by nodeNames. The service will be created to be run as the specified user.
     * 
     * @param exeLocation       Complete Path of executable containing main method.
     * @param serviceName       Oracle Service Name for example Toolbox
     * @param mode	        Mode of the service can be START_AUTOMATIC or START_ONDEMAND.
     * @param domainName        The domain name to which the user account belongs.
     * @param userName          User under whose account the service is to run.
     * @param password          Password of user to run as 
     * @param nodeNames         Array containing list of nodes
     */
    public boolean createServiceOnNodes(String serviceName, String exeLocation, int mode, 
                                        String domainName, String userName, String password, String[] nodeNames)
    throws ClusterException
    {
        return createServiceOnNodes(serviceName, exeLocation, mode, domainName, userName, 
                                    password, nodeNames, true);
    }



    /**
     * Method responsible for starting the service on all cluster nodes.
     * @param serviceName             Oracle service name
     * @param isBlocking              If true then the method blocks.
     * @return true                   if command is completed successfully
     * @throws ClusterException When error occurs.
     * @see oracle.ops.mgmt.cluster.ClusterException
     */
    public boolean startServiceCluster(String serviceName, boolean isBlocking) throws ClusterException
    {
        // Refreshes the node list and raises message 1000 when none is available.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        return startServiceOnNodes(serviceName, nodeList, isBlocking);

    }

    /**
     * startServiceOnNodes
     * Method responsible for starting the service on the given nodes.
     * @param serviceName               Oracle service Name for example OracleAgent
     * @param nodeNames                 Array containing list of nodeNames
     * @param isBlocking                If true then the method blocks.
     * @return true                     if command is completed successfully
     * @throws ClusterException When error occurs.
     * @see oracle.ops.mgmt.cluster.ClusterException
     */

    public boolean startServiceOnNodes(String serviceName, String[] nodeNames,
            boolean isBlocking) throws ClusterException {
        // One phase-0 start per node through startServiceOnNode, with names used as given. Failure
        // raises message 1009.
        int commandCount = 0;

        Trace.out("In startService on Nodes: Number of nodes :"+nodeNames.length);

        for (int i = 0; i < nodeNames.length; i++) {
            commandCount++;
            startServiceOnNode(serviceName, nodeNames[i], 0 /*synchronize*/);
        }

        if (isBlocking) {
            try {
                block(commandCount);
            } catch (InterruptedException e) {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class) {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1009", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * private method for starting a service
     */
    private synchronized boolean startServiceOnNode(String serviceName, String nodeName, int phase)
    {
        int commandCount = 0;

        Trace.out("Starting service on node:"+nodeName);
        // The phase is applied through CommandFactory; an interrupted put returns false.
        Command command = new CommandFactory().
                          CreateCommand(new StartServiceCommand(serviceName, nodeName), phase);
        try
        {
            m_commandBuffer.put(command);
            return true;
        }
        catch (InterruptedException e)
        {
            return false;
        }
    }

    /**
     * checkServiceStatusOnNodes
     * Method responsible for checking the state of a service on the given nodes
     * @param serviceName               Oracle service Name for example OracleAgent
     * @param nodeNames                 Array containing list of nodeNames
     * @param state			The check will succeed if this service is in this state
     * @param isBlocking                If true then the method blocks.
     * @return true                     if the service is in the requested state
     * @throws ClusterException When error occurs.
     * @see oracle.ops.mgmt.cluster.ClusterException
     */

    private boolean checkServiceStatusOnNodes(String serviceName, String[] nodeNames, int state,
        boolean isBlocking) throws ClusterException {

        // Checks one state code on every node through submit. It reports native failures first,
        // then a submit failure, and otherwise returns whether every node matched the state.
        boolean                 bException = false;
        ClusterException        ce = null;

        Trace.out("checkServiceStatusOnNodes: Number of nodes :"+nodeNames.length);

        CheckServiceCommand[] checkServiceCmds = new CheckServiceCommand[nodeNames.length];

        for (int i = 0; i < nodeNames.length; i++)
            checkServiceCmds[i] = (CheckServiceCommand) new CommandFactory().CreateCommand(
                                         new CheckServiceCommand(serviceName, nodeNames[i],
                                                                                            state), CommandFactory.SYNCHRONIZE);

        try {
            // A submit failure is held back so per-node native errors can be reported first.
            // submit clears the client buffer, but the command objects in checkServiceCmds keep
            // their results.
            submit(checkServiceCmds, isBlocking);
        } catch (ClusterException e) {
                bException = true;
                ce = e;

                Trace.out(ce.getMessage());
        }

        StringBuffer returnMsg = new StringBuffer();
        boolean bStatus = true;
        boolean bValidState = true;
        boolean bNewLine = false;

        String[] args = new String[3];

        for (int i=0; i<nodeNames.length; i++)
        {
            NativeResult resultObj = (NativeResult) checkServiceCmds[i].getCommandResult();

            // Stays true only if every node's command reports the requested state; an empty node
            // list returns true.
            bValidState &= checkServiceCmds[i].isValidState();
            bStatus &= resultObj.getStatus();
 
            // Each native failure adds one message 1138 line holding the service, node and OS
            // text. With two failing nodes the lines are joined by "\n".
            if (resultObj.getStatus() == false)
            {
                Trace.out("Exception occured while executing native code");

                if (bNewLine)
                    returnMsg.append("\n");

                args[0] = serviceName;
                args[1] = nodeNames[i];
                args[2] = resultObj.getOSString();

                String msg = null ;

                msg = s_msgBundle.getMessage("1138", true, args);

                returnMsg.append(msg);
                bNewLine = true;

                Trace.out(msg) ;
            }
        } // for

        if (ce != null)
        {
            if (bNewLine)
                returnMsg.append("\n");

                returnMsg.append(ce.getMessage());
        }

        // Precedence: native failures throw a combined message with any submit text appended;
        // otherwise a held submit failure is rethrown; otherwise bValidState is returned.
        if (bStatus == false)
                throw new ClusterException(returnMsg.toString());

        if (bException)
                throw ce;

        Trace.out(serviceName + " requested state of " + state + " = " + bValidState);
        return bValidState;
    }

    private boolean checkServiceStatusCluster(String serviceName, int state,
        boolean isBlocking) throws ClusterException {
        createGetActiveNodes();

        if (m_activeNodes == null)
                throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        return (checkServiceStatusOnNodes(serviceName, nodeList, state, isBlocking));
    }

    boolean checkServiceCluster(String serviceName, boolean isBlocking)
    throws ClusterException
    {
        // State code 6 is shared with checkServiceRunningCluster.
        return (checkServiceStatusCluster(serviceName, 6, isBlocking));
    }

    boolean checkServiceOnNodes(String serviceName, String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        return (checkServiceStatusOnNodes(serviceName, nodeNames, 6, isBlocking));
    }

    int getServiceStateCluster(String serviceName, boolean isBlocking) throws ClusterException
    {
        // Refreshes the node list; message 1000 is raised when it is unavailable.
        createGetActiveNodes();

        if (m_activeNodes == null)
                throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        return (getServiceStateOnNodes(serviceName, nodeList, isBlocking));
    }

    int getServiceStateOnNodes(String serviceName, String[] nodeNames, boolean isBlocking) throws ClusterException
    {
        // Same submit-and-collect flow as checkServiceStatusOnNodes, but it returns one state code
        // for all nodes instead of a match flag.
        boolean                 bException = false;
        ClusterException        ce = null;

        Trace.out("getServiceStateOnNodes: Number of nodes :"+nodeNames.length);

        CheckServiceCommand[] checkServiceCmds = new CheckServiceCommand[nodeNames.length];

        // state 11 only queries the current state
        for (int i = 0; i < nodeNames.length; i++)
            checkServiceCmds[i] = (CheckServiceCommand) new CommandFactory().CreateCommand(
                                         new CheckServiceCommand(serviceName, nodeNames[i],
                                                                                            11), CommandFactory.SYNCHRONIZE);

        try {
            submit(checkServiceCmds, isBlocking);
        } catch (ClusterException e) {
                bException = true;
                ce = e;

                Trace.out(ce.getMessage());
        }

        StringBuffer returnMsg = new StringBuffer();
        boolean bStatus = true;
        boolean bNewLine = false;

        String[] args = new String[3];

        int currState = 0;

        for (int i=0; i<nodeNames.length; i++)
        {
            NativeResult resultObj = (NativeResult) checkServiceCmds[i].getCommandResult();

            bStatus &= resultObj.getStatus();
            // Traced: states 6, 6, 3 give 10; 3, 3 give 3; once 10, later nodes cannot change it.
            // An empty node list returns 0.
            if (i == 0)
            {
                currState = checkServiceCmds[i].getCurrentState();
            }
            else
            {
                // nodes disagreeing on the state yield state 10
                if (currState != 10)
                    if (currState != checkServiceCmds[i].getCurrentState())
                        currState = 10;
            }
 
            if (resultObj.getStatus() == false)
            {
                Trace.out("Exception occured while executing native code");

                if (bNewLine)
                    returnMsg.append("\n");

                args[0] = serviceName;
                args[1] = nodeNames[i];
                args[2] = resultObj.getOSString();

                String msg = null ;

                msg = s_msgBundle.getMessage("1138", true, args);

                returnMsg.append(msg);
                bNewLine = true;

                Trace.out(msg) ;
            }
        } // for

        if (ce != null)
        {
            if (bNewLine)
                returnMsg.append("\n");

                returnMsg.append(ce.getMessage());
        }

        // Native failures take precedence over a held submit failure, as in
        // checkServiceStatusOnNodes.
        if (bStatus == false)
                throw new ClusterException(returnMsg.toString());

        if (bException)
                throw ce;

        Trace.out("The current state for the service, " + serviceName + " = " + currState);
        return currState;
    }

    boolean checkServiceRunningCluster(String serviceName, boolean isBlocking)
    throws ClusterException
    {
        return (checkServiceStatusCluster(serviceName, 6, isBlocking));
    }

    boolean checkServiceRunningOnNodes(String serviceName, String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        return (checkServiceStatusOnNodes(serviceName, nodeNames, 6, isBlocking));
    }

    boolean checkServiceStoppedCluster(String serviceName, boolean isBlocking)
    throws ClusterException
    {
        // State code 3 is passed through to each node's check.
        return (checkServiceStatusCluster(serviceName, 3, isBlocking));
    }

    boolean checkServiceStoppedOnNodes(String serviceName, String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        return (checkServiceStatusOnNodes(serviceName, nodeNames, 3, isBlocking));
    }

    boolean checkServiceExistCluster(String serviceName, boolean isBlocking)
    throws ClusterException
    {
        // State code 1, checked on every active node.
        return (checkServiceStatusCluster(serviceName, 1, isBlocking));
    }

    boolean checkServiceExistOnNodes(String serviceName, String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        return (checkServiceStatusOnNodes(serviceName, nodeNames, 1, isBlocking));
    }

    boolean checkServiceNotExistCluster(String serviceName, boolean isBlocking)
    throws ClusterException
    {
        // State code 2, checked on every active node.
        return (checkServiceStatusCluster(serviceName, 2, isBlocking));
    }

    boolean checkServiceNotExistOnNodes(String serviceName, String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        return (checkServiceStatusOnNodes(serviceName, nodeNames, 2, isBlocking));
    }



    /**
     * Method responsible for stopping
     * the service on all nodes.
     */
    public boolean stopServiceCluster(String serviceName, boolean isBlocking) throws ClusterException
    {
        // Refreshes the node list, raises message 1000 when none is available, then stops the
        // service on every listed node.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        return stopServiceOnNodes(serviceName, nodeList, isBlocking);
    }


    public boolean stopServiceCluster(String serviceName) throws ClusterException
    {
        return stopServiceCluster(serviceName, true);
    }

    public boolean stopServiceOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return stopServiceOnNodes(serviceName, nodeNames, true);
    }

    public boolean stopServiceOnNodes(String serviceName, String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        // The bypass flag defaults to false.
        return stopServiceOnNodes(serviceName, nodeNames, isBlocking, false);
    }

    @Override
    public boolean stopServiceOnNodes(String serviceName, String[] nodeNames, boolean isBlocking,
                                                         boolean bypassStopAttemptIfNotRunning)throws ClusterException
    {
        // One phase-0 stop per node. The bypass flag goes to each StopServiceCommand. Failure
        // raises message 1010.
        int commandCount = 0;

        Trace.out("Number of nodes :"+nodeNames.length);

        for (int i=0; i<nodeNames.length; i++)
        {
            commandCount++;
            stopServiceOnNode(serviceName, nodeNames[i], 0 /*synchronize*/, bypassStopAttemptIfNotRunning);
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1010", true),
                                       commandBuffer.getAllCommands());
    }

    /**
     * Queues a stop-service command for a single node.
     */
    private synchronized boolean stopServiceOnNode(String serviceName, String nodeName, int phase,
                                         boolean bypassStopAttemptIfNotRunning) {
        int commandCount = 0;

        Trace.out("Stopping service on node " + nodeName );
        // The bypass flag is stored in the command; this method does not check the service state
        // itself.
        Command command = new CommandFactory()
                          .CreateCommand(new StopServiceCommand(serviceName, nodeName, bypassStopAttemptIfNotRunning), phase);

        try
        {
            m_commandBuffer.put(command);
            return true;
        }
        catch (InterruptedException e)
        {
            return false;
        }
    }


    public boolean createServiceCluster(String serviceName, String exeLocation, int mode, boolean isBlocking)
    throws ClusterException
    {
        // The credential-free overload passes null domain, user and password.
        return createServiceCluster(serviceName, exeLocation, mode, null, null, null, isBlocking);
    }

    public boolean createServiceCluster(String serviceName, String exeLocation, int mode, 
                                        String domainName, String userName, String password,                                         boolean isBlocking) throws ClusterException
    {
        // Refreshes the node list, then creates the service on each listed node.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        return createServiceOnNodes(serviceName, exeLocation, mode, domainName, userName, password, nodeList, isBlocking);
    }


    /**
     * Method responsible for creating a service for a SWING utility on nodes 
     * specified by nodeNames.
     * @param serviceName           Oracle Service Name for example Toolbox
     * @param exeLocation           Complete Path of executable containing main method.
     * @param nodeNames             Array containing list of nodes
     * @param mode                  Mode of the service can be START_AUTOMATIC or START_ONDEMAND.
     * @param isBlocking            If true then the method blocks.
     * @return true if creation succeeds
     * @throws ClusterException When error occurs.
     * @see oracle.ops.mgmt.cluster.ClusterException
     */
    protected boolean createServiceOnNodes(String serviceName, String exeLocation, String[] nodeNames,                                             int mode, boolean isBlocking) throws ClusterException
    {
        return createServiceOnNodes(serviceName, exeLocation, mode, null, null, null, nodeNames, isBlocking);
    }

    protected boolean createServiceOnNodes(String serviceName, String exeLocation, int mode, 
                                           String domainName, String userName, String password, 
                                           String[] nodeNames, boolean isBlocking)
    throws ClusterException
    {
        // One phase-0 creation per node. Unlike the other private helpers, createServiceOnNode
        // throws message 1003 on an interrupt, which ends this loop with earlier nodes already
        // queued. Failure raises message 1012.
        int commandCount = 0;

        Trace.out("In createServiceOnNodes: Number of nodes :"+nodeNames.length);

        for (int i=0; i<nodeNames.length; i++)
        {
            commandCount++;
            createServiceOnNode(serviceName, exeLocation, mode, domainName, userName, password, nodeNames[i], 0 /*synchronize*/);
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            }
            catch (InterruptedException e) 
            {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }  

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;
  
        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1012", true),
                                       commandBuffer.getAllCommands());
    }

    private synchronized boolean createServiceOnNode(String serviceName, String exeLocation, int mode,
            String domainName, String userName, String password, String nodeName, int phase) 
            throws ClusterException
    {
        int commandCount = 0;

        Trace.out("Creating service on node");

        // Domain, user and password are handed unchanged to CreateServiceCommand; null for all
        // three comes from the credential-free overloads.
        Command command = new CommandFactory()
                          .CreateCommand(new CreateServiceCommand(serviceName, exeLocation, mode, domainName, 
                                         userName, password, nodeName),                                                                         phase);
       try
       {
            m_commandBuffer.put(command);
            return true;
       }
       catch (InterruptedException e)
       {
            throw new ClusterException(s_msgBundle.getMessage("1003", true));
       }
    }

    /**
     * Method responsible for deleting a service on all cluster nodes.
     * For example service name could be Toolbox
     * @param serviceName           Oracle service name
     * @param isBlocking            If true then the method blocks.
     * @return true if delete succeeds
     * @throws ClusterException When error occurs.
     * @see oracle.ops.mgmt.cluster.ClusterException
     */
    public boolean deleteServiceCluster(String serviceName, boolean isBlocking)
    throws ClusterException
    {
        // Refreshes the node list, raises message 1000 when none is available, then deletes the
        // service on each node.
        createGetActiveNodes();

        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        return deleteServiceOnNodes(serviceName, nodeList, isBlocking);
    }

    public boolean deleteServiceCluster(String serviceName)
    throws ClusterException
    {
        return deleteServiceCluster(serviceName, true);
    }

    public boolean deleteServiceOnNodes(String serviceName, String[] nodeNames)
    throws ClusterException
    {
        return deleteServiceOnNodes(serviceName, nodeNames, true);
    }

    public boolean deleteServiceOnNodes(String serviceName, String[] nodeNames,
                                                         boolean isBlocking)
    throws ClusterException
    {
        return deleteServiceOnNodes(serviceName, nodeNames, isBlocking, false);
    }

    /**
     * Method responsible for deleting a service on the given nodes.
     * For example service name could be Toolbox
     * @param serviceName           Oracle service name
     * @param nodeNames             Array containing nodenames of nodes in the cluster
     * @param isBlocking            If true then the method blocks.
     * @param ignoreNotExist        If true, a missing service is not treated as an error.
     * @return true if command succeeds
     * @throws ClusterException When error occurs.
     * @see oracle.ops.mgmt.cluster.ClusterException
     */
    @Override
    public boolean deleteServiceOnNodes(String serviceName, String[] nodeNames,
                                                         boolean isBlocking, boolean ignoreNotExist)
    throws ClusterException
    {
        // One phase-0 deletion per node, with ignoreNotExist passed to each command. Failure
        // raises message 1011.
        int commandCount = 0;

        Trace.out("In deleteServiceOnNode: Number of nodes :"+nodeNames.length);

        for (int i=0; i<nodeNames.length; i++)
        {
            commandCount++;
            deleteServiceOnNode(serviceName, nodeNames[i], 0 /*synchronize*/, ignoreNotExist);
        }

        if (isBlocking)
        {
            try {
                block(commandCount);
            } catch (InterruptedException e)
            {
                throw new ClusterException(s_msgBundle.getMessage("1003", true));
            }
        }

        //Check status from buffer
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
            commandBuffer =  clientResource.getBuffer();
        }

        if (commandBuffer != null && commandBuffer.checkCommandStatus() )
        {
            if (clientResource != null)
                clientResource.clearCommandBuffer();
            return true;
        }
        else
            throw new ClusterException(s_msgBundle.getMessage("1011", true),
                                       commandBuffer.getAllCommands());
    }


    /**
     * Queues a delete-service command for the node.
     */
    private synchronized boolean deleteServiceOnNode(String serviceName, String nodeName, int phase, boolean ignoreNotExist)
    {
        int commandCount = 0;

        Trace.out("Deleting service on node " + nodeName);
        Command command = new CommandFactory().CreateCommand(new DeleteServiceCommand(serviceName, nodeName,
                                                 ignoreNotExist), phase);


        try
        {
            // An interrupted put is swallowed and the method still returns true.
            m_commandBuffer.put(command);
        }
        catch (InterruptedException e)
        {
        }

        return true;
    }


    /**
     * No-op Transactional implementations.
     */

    public void Execute()
    {

    }

    /**
     * Both Transactional methods do nothing; the commit path is doSecondPhase.
     */
    public void execute()
    {
        
    }

    /**
     * Resubmits the prepared commands of the calling client in their second
     * phase and returns whether all of them succeeded.
     */
    protected synchronized boolean doSecondPhase()
    {
        // Needs a prior *Prepare call on this thread whose results are still in the client buffer.
        // Phase 2 is chosen when they all passed, phase 3 otherwise. For example, three successful
        // prepares queue three phase-2 commands and wait for three releases.
        int actualCommandCount = 0; // Actual command count (non prepare) in cluster daemon
        Object[] commandArray = null;
        int phase;
        CommandBuffer prepareCommandBuffer = null;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = ((ClientResource) s_clientThreadTable.get(Thread.currentThread()));
        }

        // There is no null check: the calling thread must be registered, and its buffer must
        // exist.
        prepareCommandBuffer = clientResource.getBuffer();

        // phase 2 if every prepare command succeeded, otherwise phase 3
        if (prepareCommandBuffer.checkCommandStatus())
            phase = 2;
        else
            phase = 3;

        try
        {
            commandArray = prepareCommandBuffer.getAllCommands();
        }
        catch (Exception e)
        {
            Trace.out("Problem in canCommit of doSecondPhase");
        }

        if (commandArray != null)
        {
            Trace.out("Successfully read in doSecondPhase "+commandArray.length);
        }
        else
        {
            return false;
        }

        // Cleared before re-queuing, so the second-phase results land in an empty buffer while
        // commandArray keeps the prepare commands.
        clientResource.clearCommandBuffer();

        Trace.out("In doSecondPhase, ThreadName = " + Thread.currentThread().getName()+" commandCount"+commandArray.length);

        for (int i=0; i<commandArray.length; i++)
        {
            try
            {
                if (commandArray[i] != null)
                {
                    // Each element must be a PrepareCommand. Only InterruptedException is caught
                    // here, so a different type throws ClassCastException out of this method.
                    PrepareCommand prepareCommand = (PrepareCommand) commandArray[i];
                    // Counted before the put, so an interrupted put still adds to the count block
                    // waits for.
                    actualCommandCount++;
                    Command command = prepareCommand.getCommand();
                    Command secondPhaseCommand = new CommandFactory().CreateCommand(command, phase);
                    m_commandBuffer.put(secondPhaseCommand);
                }
            }
            catch (InterruptedException e)
            {
            }
        }

        Trace.out("Blocking in doSecondPhase commandCount= "+actualCommandCount+" threadname = "+Thread.currentThread().getName());

        try
        {
            // An interrupt during the wait is ignored, and cleanUp runs either way before the
            // results are read.
            block(actualCommandCount);
        }
        catch (InterruptedException e)
        {
        }
        finally
        {
            clientResource.cleanUp();
        }

        //Check status from buffer
        CommandBuffer clientCommandBuffer = null;
        clientCommandBuffer = clientResource.getBuffer();
        Trace.out("Waking up after block in doSecondPhase, threadname=  "+Thread.currentThread().getName());
        boolean result = clientCommandBuffer.checkCommandStatus();

        StringBuffer summary = new StringBuffer();

        for (int i=0; i<commandArray.length; i++)
        {
            if (commandArray[i] == null)
                continue;
            // The summary is built from the prepare commands' status loggers, one line each, in
            // buffer order, and stored for getTransactionSummary on this thread.
            StatusLogger statusLogger = ((Command)commandArray[i]).getStatusLogger();
            summary.append(statusLogger.getLog() + "\n");
        }
        createTransactionSummary(summary.toString());
        clientResource.clearCommandBuffer();

        return result;
    }

    /**
     * Stored per thread in its ClientResource, so getTransactionSummary returns it only to the
     * thread that ran doSecondPhase.
     */
    protected static synchronized void createTransactionSummary(String summary)
    {
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = ((ClientResource) s_clientThreadTable.get(Thread.currentThread()));
        }

        clientResource.setTransactionSummary(summary);
    }

    /**
     * Returns whatever summary this thread's ClientResource holds; nothing in this class resets it
     * before the next doSecondPhase.
     */
    protected static synchronized String getTransactionSummary()
    {
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource =  ((ClientResource) s_clientThreadTable.get(Thread.currentThread()));
        }

        return(clientResource.getTransactionSummary());
    }

    /**
     * Adds a listener for partial results of the calling client's commands.
     */
    protected synchronized void addRemoteResponseListener(RemoteResponseListener l)
    {
        // The multicaster chains the new listener with any existing one, so several listeners can
        // be attached. Workers notify this chain for each command owned by this thread.
        Trace.out("Adding Rmi Event Listner") ;
        ClientResource clientResource = null;

        synchronized (ClusterConfig.class)
        {
            clientResource = ((ClientResource) s_clientThreadTable.get(Thread.currentThread()));
        }
        RemoteResponseListener remoteResponseListener = clientResource.getListener();
        remoteResponseListener = RemoteResponseEventMulticaster.add(remoteResponseListener, l);
        clientResource.setListener(remoteResponseListener);
    }

    /**
     * Removes a listener previously added for the calling client.
     */
    protected synchronized void removeRemoteResponseListener(RemoteResponseListener l)
    { 
        ClientResource clientResource = null;

        synchronized(ClusterConfig.class)
        {
            clientResource = ((ClientResource)s_clientThreadTable.get(Thread.currentThread()));
        }
        RemoteResponseListener remoteResponseListener = clientResource.getListener();
        // The remaining chain, after removal, is stored back on the ClientResource.
        remoteResponseListener = RemoteResponseEventMulticaster.remove(remoteResponseListener, l);
        clientResource.setListener(remoteResponseListener);
    }

    /**
     * Refreshes the active nodes of the cluster.
     */
    private void createGetActiveNodes() throws ClusterException
    {
        // If create throws, the assignment is skipped and m_activeNodes keeps its previous value.
        // Only the constructor resets it to null on failure.
        m_activeNodes = GetActiveNodes.create();
    }

    /**
     * Worker that takes commands from the shared buffer, executes them and
     * hands the results back to the owning client.
     */
    private class ExecuteCommand implements Runnable
    {
        private int id;

        ExecuteCommand(int x)
        {
            id = x;
        }

        /**
         * Locks this worker object and then the class monitor, so the client table is read under
         * the same lock the client methods use.
         */
        private synchronized void returnCommandToClient(Command commandObj)
        {
            try
            {
                CommandBuffer commandBuffer = null;
                ClientResource clientResource = null;

                synchronized (ClusterConfig.class)
                {
                    // A command whose owner thread has no ClientResource ends the whole JVM with
                    // exit status 1.
                    clientResource = ((ClientResource) s_clientThreadTable.get(commandObj.getOwnerThread()));
                    if (clientResource == null)
                    {
                        Trace.out("FATAL Error..ClientResource NULL");
                        System.exit(1);
                    }
                    commandBuffer =  clientResource.getBuffer();
                    Trace.out("returnCommandToClient; fillCount=" + clientResource.getBuffer().getFillCount()+" is full="+clientResource.isBufferFull());
                    // When the owner's buffer is full, the result is dropped with only a trace.
                    // The owner's semaphore is still released later in run.
                    if (!clientResource.isBufferFull())
                        commandBuffer.put(commandObj);
                }
            }
            catch (Exception e)
            {
                Trace.out("Could not put in commandBuffer");
            }
        }

        @Override
        public void run()
        {
            Command commandObj = null;
            while(true)
            {
                try
                {
                    try
                    {
                        commandObj = (Command) m_commandBuffer.get();
                        // A null command ends this worker; it is the only exit from the loop.
                        if (commandObj == null)
                        {
                            Trace.out(16,"Command Object Null ");
                            break;
                        }
                        // The value of execute() is stored through setStatus on
                        // commandObj.getCommand(). The command then goes back to its owner's
                        // buffer before the listener and semaphore steps below.
                        commandObj.getCommand().setStatus(commandObj.execute());
                        returnCommandToClient(commandObj);
                    }
                    catch (InterruptedException e)
                    {
                        Trace.out(16, "Thread got interrupted");
                    }
                    catch (Exception e) {
                        // When a command throws, it is not put in the owner's buffer. commandObj
                        // is still non-null, so the loop continues to the semaphore release and
                        // the waiting client is not left one release short.
                        Trace.out(16, "Exception " + e.getClass().getName()+" caught while trying to execute in thread:\n"+e.getMessage());
                        StackTraceElement[] stElem = e.getStackTrace();
                        for (StackTraceElement ste : stElem) {
                            Trace.out(16, "Exception-STACK:\n"+"---> "+ste.toString());
                        }
                    }
                } finally {
                    if(commandObj == null)
                    {
                        break;
                    }
                }

                ClientResource clientResource = null;
                RemoteResponseListener remoteResponseListener = null;

                try
                {
                    synchronized (ClusterConfig.class)
                    {
                        // The owner is looked up again after returnCommandToClient, under the
                        // class monitor, to reach its listener and semaphore.
                        clientResource = (ClientResource) s_clientThreadTable.get(commandObj.getOwnerThread());
                    }
                }
                catch (Exception e)
                {
                    Trace.out("FATAL ERROR..No Client Resource for thread "+commandObj.getOwnerThread().getName());
                    Trace.out(e);
                    continue;
                }

                try
                {
                    remoteResponseListener = clientResource.getListener();
                }
                catch (Exception e)
                {
                    Trace.out("Exception in Worker Thread, No listener exists..this is normal");
                }

                if (remoteResponseListener != null)
                {
                    try
                    {
                        // The event carries this worker as source, the code 2000 and the command.
                        // Listener failures are only traced.
                        RemoteResponseEvent remoteEvent = new RemoteResponseEvent(this, 2000, commandObj);
                        remoteResponseListener.partialDataReceived(remoteEvent);
                    }
                    catch (Exception e)
                    {
                        Trace.out(16, "Could not get remote response listener");
                    }
                }
                Trace.out("Owner Thread name of the blocking Semaphore "+  commandObj.getOwnerThread().getName());
                Semaphore blockingSemaphore = null;

                if (clientResource == null)
                    Trace.out("Error...clientResource is Null");
                try
                {
                    // Released once per processed command, after the result is returned and
                    // listeners are notified, so a client leaving block finds the result already
                    // in its buffer.
                    blockingSemaphore = clientResource.getSemaphore();
                    Trace.out("Obtained Semaphore");
                }
                catch (Exception e)
                {
                    Trace.out(16, "FATAL ERROR..Exception getting client's semaphore");
                    Trace.out(e);
                    continue;
                }

                if (blockingSemaphore == null)
                    Trace.out(16, "Blocking semaphore null");
                else
                    blockingSemaphore.release();
                Trace.out("Released Semaphore by worker="+Thread.currentThread().getName());
            }
        }
    }

    /** 
     *  Throws a ClusterException unless the directory contents match across all the nodes
    */
    public void validateDirContentsAcrossNodes(String[] nodeNames, String pathName)
            throws ClusterException
    {
        try
        {
            // A missing path or a non-directory raises message 1223 before any node is asked.
            File file = new File(pathName);
            if (!file.exists() || !file.isDirectory()) {
                String[] args = new String[1];
                args[0] = pathName;
                throw new ClusterException(s_msgBundle.getMessage("1223", true, args));
            }
            Path path = Paths.get(pathName);
            List<Path> subDir;
            // The walk includes pathName itself, so the top directory is compared as well as every
            // subdirectory.
            try (Stream<Path> walk = Files.walk(path)) {
                subDir = walk
                        .filter(p -> Files.isDirectory(p))
                        .collect(Collectors.toList());
            }
            ClusterCmd clusterCmd = new ClusterCmd();
            for (Path directory : subDir) {
                // Only entry counts are compared with each node's listing, not the names: a local
                // directory with 3 entries against a node reporting 2 raises message 1224 with
                // pathName and that node's name.
                String[] dirContents = directory.toFile().list();
                Map<String, String[]> dirMap = clusterCmd.listDirContents(nodeNames, directory.toString());
                for (Map.Entry<String, String[]> set :
                        dirMap.entrySet()) {
                    if (set.getValue().length != dirContents.length) {
                        String[] args = new String[2];
                        args[0] = pathName;
                        args[1] = set.getKey();
                        throw new ClusterException(s_msgBundle.getMessage("1224", true, args));
                    }
                }
            }
        }
        catch (IOException | ClusterOperationException e)
        {
            // IOException and ClusterOperationException keep only their message.
            throw new ClusterException(e.getMessage());
        }
    }

    public static void staticCleanUp()
    {
        // Resets the singleton and the client table only. m_threadCount, s_refCount and the old
        // workers are untouched, and the old workers stay bound to the old instance's buffer, so
        // the next init builds a new pool alongside them.
        s_instance = null;
        s_clientThreadTable = new Hashtable();
    }
}
