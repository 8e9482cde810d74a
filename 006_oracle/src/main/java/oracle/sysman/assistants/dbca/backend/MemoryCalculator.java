/*
 * Derives default SGA, PGA and pool sizes in bytes from an amount of memory and a workload type,
 * adds such sizes back into totals, and checks whether /dev/shm can back unified memory. The
 * three-argument calculateMemory splits memory into SGA and PGA, and the six-argument overload
 * builds on it to split the SGA into java, large and shared pools and buffer cache. getTotalMemory
 * and getTotalSGA read a MemParams in which -1 makes a component fall back to a minimum. The
 * /dev/shm checks run locally or through ClusterCmd on each node. main is a command-line driver
 * for the calculation.
 */
package oracle.sysman.assistants.dbca.backend;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;

public class MemoryCalculator
{
   // Database Types
   public static final int         OLTP                    = 0;
   public static final int         MULTIPURPOSE            = 1;
   /**
    * calculateMemory gives OLTP 80% of memory to the SGA and MULTIPURPOSE 75%. Every other value,
    * DATA_WAREHOUSING or not, gets 60%.
    */
   public static final int         DATA_WAREHOUSING        = 2;

   // Memory Defaults (in bytes)
   public static final int         MIN_PGA                 = 16 * 1024 * 1024;
   /**
    * All sizes are bytes held in int. The largest, MAX_SGA, is 1,610,612,736, still below
    * Integer.MAX_VALUE.
    */
   public static final int         MIN_SGA                 = 160 * 1024 * 1024;
   public static final int		   MIN_BUFFER_CACHE        = 16 * 1024 * 1024;
   public static final int         MIN_SHARED_POOL         = 80 * 1024 * 1024;
   public static final int         MIN_SEED_SHARED_POOL    = 40 * 1024 * 1024;
   public static final int 		   MIN_SEED_JAVA_POOL      = 20 * 1024 * 1024;
   public static final int 		   MIN_JAVA_POOL           = 48 * 1024 * 1024;
   public static final int         PROCESS_SIZE            = 40 * 1024 * 1024;
   public static final int         MIN_MEMORY_TARGET       = 300 * 1024 * 1024;
   public static final int         MIN_MEMORY_TARGET_RAC   = 375 * 1024 * 1024;
   public static final int         MIN_SEED_MEMORY_TARGET  = 250 * 1024 * 1024;
   public static final int 	   MAX_SGA		           = 1536 * 1024 * 1024;
	
   public static final String      SHMDEV_PATH = "/dev/shm";
   	
 	/**
 	 * RAC gets the larger floor: 375 MB instead of 300 MB.
 	 */
 	public static long getMinMemoryTarget(boolean isRac)
    {
    	return isRac? MIN_MEMORY_TARGET_RAC : MIN_MEMORY_TARGET;
    }

    /**
     * For 1 GiB (1,073,741,824) and OLTP: SGA = 858,993,459, which is between MIN_SGA and MAX_SGA,
     * and PGA = 214,748,365. With bAuto false a nonzero SHMMAX below the SGA replaces it first.
     */
    public static MemParams calculateMemory(long availableMemory, int dbType, boolean bAuto)
    {
		MemParams       memoryParams = new MemParams();
    	long 			sga_pga = availableMemory;
		if (dbType == OLTP)
            memoryParams.sga = (sga_pga * 80) / 100;
		else if (dbType == MULTIPURPOSE)
    			memoryParams.sga = (sga_pga * 75) / 100;
		else
    			memoryParams.sga = (sga_pga * 60) / 100;

		// Raising to MIN_SGA skips both the SHMMAX and the MAX_SGA caps, so the result can exceed
		// the memory given.
		if (memoryParams.sga < MIN_SGA)
			memoryParams.sga = MIN_SGA;
		else
		{
			if (!bAuto)
			{
				Long shmmaxValue = (Long)OsUtilsBase.getOsUtils().getKernelParam(OsUtilsBase.SHMMAX_NAME);
				if (shmmaxValue != null && shmmaxValue.longValue() != 0L)
				{
					if(shmmaxValue < memoryParams.sga)
					{
						memoryParams.sga = shmmaxValue.longValue();
						Trace.out("Setting SGA to SHMMAX " + memoryParams.sga);
					}
				}
			}

			if (memoryParams.sga > MAX_SGA)
			{
				memoryParams.sga = MAX_SGA;
				Trace.out("Setting SGA to MAX_SGA "+memoryParams.sga);
			}
		}

		// PGA is whatever the SGA left. For 100 MB, OLTP: SGA 80 MB is raised to 160 MB, PGA = -60
		// MB, then floored to MIN_PGA (16 MB).
		memoryParams.pga = sga_pga - memoryParams.sga;
		if (memoryParams.pga < MIN_PGA)
			memoryParams.pga = MIN_PGA;

		return memoryParams;
    }

    /**
     * Starting from the 1 GiB OLTP SGA of 858,993,459 with JVM (not seed) and MTS: java pool
     * 50,331,648, large pool 85,899,345, shared pool 180,690,616, buffer cache 542,071,850.
     */
    public static MemParams calculateMemory(long availableMemory, int dbType, boolean bMTS, boolean bSeed, boolean bJVM, boolean bAuto)
    {
		MemParams    	memoryParams = calculateMemory(availableMemory, dbType, bAuto);
		long			sga = memoryParams.sga;
		
		// The else pairs with the inner if (bSeed). Without bJVM the java pool keeps the value
		// MemParams starts with.
		if (bJVM)
			if (bSeed)
				memoryParams.javaPool = MIN_SEED_JAVA_POOL;
			else
				memoryParams.javaPool = MIN_JAVA_POOL;

		sga = memoryParams.sga - memoryParams.javaPool;
		if (bMTS)
		{
			// The large pool is a tenth of the whole SGA, taken before the java pool is
			// subtracted.
			memoryParams.largePool = memoryParams.sga / 10;
			sga -=  memoryParams.largePool;
        }
        memoryParams.sharedPool = sga / 4;
        if (memoryParams.sharedPool < MIN_SHARED_POOL)
        	memoryParams.sharedPool = MIN_SHARED_POOL;
     	// Floors are applied after subtraction, so the shared pool and buffer cache together can
     	// exceed the SGA share they came from.
     	memoryParams.bufferCache = sga -  memoryParams.sharedPool;
	    if (memoryParams.bufferCache < MIN_BUFFER_CACHE)
    			memoryParams.bufferCache = MIN_BUFFER_CACHE;

        return memoryParams;
    }

    /**
     * A positive memory target is returned as is. Otherwise the SGA total plus the PGA is used,
     * with MIN_PGA when the PGA is -1.
     */
    public static long getTotalMemory(MemParams memoryParams){
	    long	total	=	0;
	    if (memoryParams.memoryTarget > 0)
	    {
	    	total = memoryParams.memoryTarget;
	    }
	    else
	    {	
		    total+=getTotalSGA(memoryParams);
		    if (memoryParams.pga != -1)
		    	total+=memoryParams.pga;
		    else
			    total+=MIN_PGA;
	    }
	    return total;
    }
    
    /**
     * A positive SGA is used whole. Otherwise the components are added, with minimums for a -1
     * shared pool or buffer cache. A -1 large or java pool adds nothing.
     */
    public static long getTotalSGA(MemParams memoryParams){
	    long	total	=	0;
	    if (memoryParams.sga > 0)
	    {
	    	if (memoryParams.sga != -1)
		    	total+=memoryParams.sga;
	    	else
			    total+=MIN_SGA;
	    }
	    else 
	    {
	    	if (memoryParams.sharedPool != -1)
		    	total+=memoryParams.sharedPool;
	    	else
			    total+=MIN_SHARED_POOL;
		
		    if (memoryParams.bufferCache != -1)
		    	total+=memoryParams.bufferCache;
		    else
			    total+=MIN_BUFFER_CACHE;
		    
		    if (memoryParams.largePool != -1)
		    	total+=memoryParams.largePool;
		    if (memoryParams.javaPool != -1)
		    	total+=memoryParams.javaPool;
	    }
	    return total;
    }    

    /**
     * On Linux, a single instance needs /dev/shm in the volume list. A cluster needs positive free
     * space on /dev/shm on every node, and a node that fails to answer counts against it. An empty
     * node list passes, since 0 equals its length. The other named platforms always pass, and any
     * other platform fails.
     */
    public static boolean isUnifiedMemoryFeasible(Host host) {
		boolean isDevShmFeasible = true;
		if (OsUtilsBase.isLinux())
		{
			isDevShmFeasible = false;
			if (!host.isOPS())
			{
				String [] volumes = OsUtilsBase.getOsUtils().getVolumeList();
				for (int i = 0; i < volumes.length; i++)
				{
		    		Trace.out("Volume: " + volumes[i]);
    	    		if (SHMDEV_PATH.equals(volumes[i])) {
    		    		isDevShmFeasible = true;
    					break;
    				}
   				}
			}
			else
			{
				String [] nodes = host.getNodeNames();
				ClusterCmd  cmd = new ClusterCmd ();
				long space = 0;
				int node = 0;		
				for (int i = 0; i < nodes.length; i++)
			 	{
					try
					{
						space = cmd.getFreeSpace(nodes[i], SHMDEV_PATH);
						if (space > 0)
							node++;
			 		    Trace.out("Node " + nodes [i] + " " + SHMDEV_PATH + " Free Space in KBytes " + space);
					}
					catch (ClusterException  ce) {
			 		   	Trace.out(ce);
					}
				}
				// Feasible only if every node reported positive free space.
				if (node == nodes.length)
					isDevShmFeasible = true;
			}
			Trace.out(SHMDEV_PATH + " Feasible: " + isDevShmFeasible);
		}
	
		return (OsUtilsBase.isLinux() && isDevShmFeasible ||
	    		OsUtilsBase.isAIX() ||
		    	OsUtilsBase.isHPUX() ||
	    		OsUtilsBase.isSolaris() ||
	    		OsUtilsBase.isWindows());
    }

    /**
     * memoryTarget is compared in MB. A node whose query throws keeps size 0 and is listed as
     * short for any positive target. When a node is short, one warning lists all short nodes and
     * their sizes and the method returns false.
     */
    public static boolean checkUnifiedMemoryAvailableOPS(String [] nodes, long memoryTarget, Host host)
    {	
   		ClusterCmd  clusterCmd = new ClusterCmd();
   	
	   Trace.out("Specified Memory in MB "+ memoryTarget);
  	
  	   ArrayList badNodeList   = new ArrayList();
	   ArrayList badNodeMemList = new ArrayList();
  	
 	   for (int i =0; i < nodes.length; i++) {
 		    long shmDevSize = 0;    
		    try {
		    	shmDevSize = clusterCmd.getFreeSpace(nodes[i], SHMDEV_PATH);
		    	// Free space is reported in KB; dividing by 1024 gives MB to compare with
		    	// memoryTarget.
		    	shmDevSize = shmDevSize/1024;
		    	Trace.out("Free Memory in node " + nodes[i]+ " is " + shmDevSize + "MB");
		    }
		    catch (ClusterException  ce) {
			   Trace.out(ce);
    		}
	    
    		if (shmDevSize < memoryTarget) {
    	    badNodeList.add(nodes[i]);
    	    badNodeMemList.add(String.valueOf(shmDevSize));
        	}
        }
        if (!badNodeList.isEmpty())
	    {
    	    // Node names and sizes are joined with commas in matching order, so the nth size
    	    // belongs to the nth node.
    	    StringBuffer badNodes = new StringBuffer();
        	StringBuffer badNodesSize = new StringBuffer();
        	
        	for (int j = 0; j < badNodeList.size(); j++)
		    {
        	    badNodes.append((String)badNodeList.get(j));
	    	    badNodesSize.append((String)badNodeMemList.get(j));
		        if ( j < (badNodeList.size() - 1)) {
        		    badNodes.append(",");
		            badNodesSize.append(",");
				}
			}
			ResourceBundle backendRbundle = BackendResource.getBackendResource().getMessageResource();
		    host.getMessageHandler().showMessage(MessageFormat.format(backendRbundle.getString("NOT_ENOUGH_SHMDEV_WARNING"), (Object[]) new String [] {badNodes.toString(), String.valueOf(memoryTarget),badNodesSize.toString()}),MessageHandler.WARNING);
		    return false;
	    }
	    return true;
    }

    /**
     * Memory is given in MB. The optional flags count as true only when spelled true in any case.
     * bAuto is passed as true, so SHMMAX is never read here.
     */
    public static void main(String[] args) {
	    if (args.length < 2) {
	    	System.out.println("Format: MemoryCalculator <available memory in MB> <database type: one of OLTP = " + MemoryCalculator.OLTP + ", DATA_WAREHOUSE = " +
	    		MemoryCalculator.MULTIPURPOSE + " , HYBRID = " + MemoryCalculator.DATA_WAREHOUSING + ">  " +	"[<isMTS: true/false> <isSeed: true /false] [<isJVM: true/false>");
	    	return;
		}

		// MB to bytes: 2048 becomes 2,147,483,648.
		long 	availableMemory = Long.valueOf(args[0]).longValue() * 1024 * 1024;
		int		dbType = Integer.valueOf(args[1]).intValue();
	
		boolean	bMTS  = false;
		boolean bSeed = false;
		boolean bJVM  = false;
    		
		if (args.length > 2)
		{
			bMTS  = args[2].equalsIgnoreCase("true");
			bSeed = args.length > 3 && args[3].equalsIgnoreCase("true");
			bJVM  = args.length > 4 && args[4].equalsIgnoreCase("true");
		}

        MemoryCalculator         memoryObj = new MemoryCalculator();
		MemParams                memoryParams  = memoryObj.calculateMemory(availableMemory, dbType, bMTS, bSeed, bJVM, true);
		
		if (memoryParams == null)
			return;

        System.out.println("Shared Pool="+memoryParams.sharedPool/(1024*1024) +" MB\n"+ 
                         "Buffer Cache="+memoryParams.bufferCache/(1024*1024) +" MB\n"+
                         "PGA="+memoryParams.pga/(1024*1024) +" MB");
		System.out.println("Java Pool="+memoryParams.javaPool/(1024*1024) +" MB");
		System.out.println("Large Pool="+memoryParams.largePool/(1024*1024) +" MB");
	}
}
