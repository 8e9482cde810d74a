/*
 * Plans how a directory tree is split among parallel transfer workers, and writes one plan or
 * include-list file per worker. The constructor lists the tree under a top directory and rejects
 * it if any directory or file cannot be read. getNumberOfDataPlanFiles then sizes the plan count
 * against the process settings held in the ParallelMultiTierTransfer object. createDataPlanFiles
 * splits files by size and links by count, works out the directories each worker must create, and
 * writes the files. A shared path-to-descriptor map caches FileDescriptor objects across all these
 * steps, and the array form of createDataPlanFiles relies on getNumberOfDataPlanFiles having
 * already set the effective size and the plan counts.
 */
package oracle.cluster.deployment.ractrans;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.trace.Trace;

public class TransferOptimizer
{

	/**
	 * Listing of the tree under the top directory; every later step reads its directories, links,
	 * size buckets and top path from here.
	 */
	private DirListing m_dirListing;

	/**
	 * Sum of all file sizes plus 629145 for each file; it stays 0 until getNumberOfDataPlanFiles
	 * or distributeWorkload_filesOnly computes it.
	 */
	private long m_effectiveTotalFileSize;

	/**
	 * Cap on workloads for the single-directory path; it is null until setMaxNumberPerNode or the
	 * first distributeWorkload_filesOnly call fills it, and that method only lowers it afterwards,
	 * when given a smaller argument.
	 */
	private Integer m_maxNumOfThreadsPerNode;

	/**
	 * Cache from pathname to descriptor, shared with DirListing; each lookup of a parent or top
	 * directory checks it first, so one descriptor object is reused for a given path.
	 */
	private Map<String, FileDescriptor> m_fileDescriptorsMap;

	/**
	 * File workloads for the array form of createDataPlanFiles, computed on its first call and
	 * reused by later calls.
	 */
	List<FileDescriptor>[] m_threadWorkloads_filesOnly;

	/**
	 * Holds the process count and plan-file counts, which getNumberOfDataPlanFiles rewrites and
	 * the array form of createDataPlanFiles reads; when null, getMaxNumberOfThreadsPerChildNode
	 * uses its stepped table and the cap of 6.
	 */
	private ParallelMultiTierTransfer m_parallelMultiTierTransfer;

	/**
	 * Builds the listing and fails fast: a missing top directory raises TOP_DIR_NOT_FOUND, and
	 * unreadable contents raise NON_READABLE_CONTENTS naming every unreadable directory and file;
	 * only a fully readable tree gets its contents concatenated.
	 */
	protected TransferOptimizer(String topDirPathname, String excludeListFilePathname,
	boolean excludePathnamesCanBeRegex, String includeListFilePathname,
	boolean includePathnamesCanBeRegex, boolean linkDestAreRelativePaths,
	Map<String, FileDescriptor> fileDescriptorsMap,
	ParallelMultiTierTransfer parallelMultiTierTransfer) throws RACTransErrorException
	{
		this.m_parallelMultiTierTransfer = parallelMultiTierTransfer;
		// Callers may pass in a map to share descriptors between instances; otherwise a fresh
		// concurrent map is used.
		m_fileDescriptorsMap = (fileDescriptorsMap != null) ? fileDescriptorsMap
		: new ConcurrentHashMap<String, FileDescriptor>();
		// Get the top-level directory.
		FileDescriptor topDir;
		try
		{
			// Reuse the cached descriptor so the top directory is the same object the later parent
			// walks fetch from the map.
			if (m_fileDescriptorsMap.containsKey(topDirPathname))
			{
				topDir = m_fileDescriptorsMap.get(topDirPathname);
			}
			else
			{
				topDir = new FileDescriptor(topDirPathname);
				m_fileDescriptorsMap.put(topDirPathname, topDir);
			}
		}
		catch (FileNotFoundException fnfe)
		{
			Trace.out("The top-level directory \"" + topDirPathname + "\" does not exist.");
			throw new RACTransErrorException(PrCfMsgID.TOP_DIR_NOT_FOUND, topDirPathname);
		}

		File excludeListFile = (excludeListFilePathname == null) ? null : new File(
		excludeListFilePathname);

		File includeListFile = (includeListFilePathname == null) ? null : new File(
		includeListFilePathname);

		m_dirListing = new DirListing(topDir, excludeListFile, excludePathnamesCanBeRegex,
		includeListFile, includePathnamesCanBeRegex, linkDestAreRelativePaths, m_fileDescriptorsMap);

		List<FileDescriptor> nonReadableDirs = m_dirListing.getNonReadableDirs();
		List<FileDescriptor> nonReadableFiles = m_dirListing.getNonReadableFiles();

		// With nothing unreadable the constructor returns here, so concatenateAllContents runs
		// only for a readable tree.
		if (nonReadableDirs.isEmpty() && nonReadableFiles.isEmpty())
		{
			m_dirListing.concatenateAllContents();
			return;
		}

		// Joins paths with ", "; e.g. directories /t/a and /t/b give "/t/a, /t/b", and an empty
		// list gives an empty string.
		StringBuilder commaSeparatedListOfDirs = new StringBuilder();
		int numOfNonReadableDirs = nonReadableDirs.size();
		if (numOfNonReadableDirs > 0)
		{
			commaSeparatedListOfDirs.append(nonReadableDirs.get(0).getPath());
			for (int i = 1; i < numOfNonReadableDirs; i++)
			{
				commaSeparatedListOfDirs.append(", ");
				commaSeparatedListOfDirs.append(nonReadableDirs.get(i).getPath());
			}
		}

		StringBuilder commaSeparatedListOfFiles = new StringBuilder();
		int numOfNonReadableFiles = nonReadableFiles.size();
		if (numOfNonReadableFiles > 0)
		{
			commaSeparatedListOfFiles.append(nonReadableFiles.get(0).getPath());
			for (int i = 1; i < numOfNonReadableFiles; i++)
			{
				commaSeparatedListOfFiles.append(", ");
				commaSeparatedListOfFiles.append(nonReadableFiles.get(i).getPath());
			}
		}

		// Both lists go into one error, so every unreadable path is reported at once.
		throw new RACTransErrorException(PrCfMsgID.NON_READABLE_CONTENTS, commaSeparatedListOfDirs
		.toString(), commaSeparatedListOfFiles.toString());
	}

	/**
	 * Returns 0 until getNumberOfDataPlanFiles or distributeWorkload_filesOnly has run.
	 */
	protected long getEffectiveTotalFileSize()
	{
		return m_effectiveTotalFileSize;
	}

	protected int getNumberOfDataPlanFiles() throws RACTransErrorException
	{
		DirectoryMap directoryMap = m_dirListing.getDirMapping();
		// Each file adds a fixed 629145 to the sum, so many small files weigh far more than their
		// bytes; e.g. 10 files of 1000 bytes count as 6,301,450.
		m_effectiveTotalFileSize = directoryMap.getTotalFilesize() + directoryMap.getTotalNumberOfFiles()
		* 629145L;
		int numberOfDataPlanFiles = this.getMaxNumberOfThreadsPerChildNode(m_effectiveTotalFileSize);
		Trace.out("numberOfDataPlanFiles: " + numberOfDataPlanFiles);
		// The table yields less than 1 only through its linear formula, when the size is below
		// that formula's boundary.
		if(numberOfDataPlanFiles < 1 )
		{
			throw new RACTransErrorException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR,
			"parDistWorkload-001");
		}	
		else if( numberOfDataPlanFiles < m_parallelMultiTierTransfer.getNumberOfProcesses())
		{
			numberOfDataPlanFiles = m_parallelMultiTierTransfer.getNumberOfProcesses();
		}
		// Never plan more files than there are files to send; an empty tree still gets one plan.
		if( directoryMap.getTotalNumberOfFiles() < numberOfDataPlanFiles)
		{
			if( directoryMap.getTotalNumberOfFiles() < 1)
			{
				numberOfDataPlanFiles = 1;
			}
			else
			{
				numberOfDataPlanFiles = (int)directoryMap.getTotalNumberOfFiles();
			}
		}

		// Example: 5 from the table, 4 processes, 3 plans per process and 100 files; 5 is under
		// the cap of 12, rounds down to 4, and each process gets 1 plan. With only 2 files the
		// count is cut to 2, processes drop to 2, and each gets 1.
		if (numberOfDataPlanFiles < m_parallelMultiTierTransfer.getNumberOfProcesses()) 
		{
			m_parallelMultiTierTransfer.setNumberOfProcesses(numberOfDataPlanFiles);
			m_parallelMultiTierTransfer.setNumberOfTotalDataPlanFiles(numberOfDataPlanFiles);
		} 
		else 
		{
			int maxTotalFiles = m_parallelMultiTierTransfer.getNumberOfProcesses()
			* m_parallelMultiTierTransfer.getNumberOfDataPlanFilesPerProcess();
			if (numberOfDataPlanFiles > maxTotalFiles)
			{
				m_parallelMultiTierTransfer.setNumberOfTotalDataPlanFiles(maxTotalFiles);
				numberOfDataPlanFiles = maxTotalFiles;
			}
			else
			{
				// Rounding down keeps the plans evenly divisible among processes; e.g. 10 plans
				// over 4 processes become 8.
				numberOfDataPlanFiles -= (numberOfDataPlanFiles % m_parallelMultiTierTransfer.getNumberOfProcesses());
				m_parallelMultiTierTransfer.setNumberOfTotalDataPlanFiles(numberOfDataPlanFiles);
			}
		}
		// Integer division loses nothing here, because each branch above leaves the total a
		// multiple of the process count.
		m_parallelMultiTierTransfer.setNumberOfDataPlanFilesPerProcess((numberOfDataPlanFiles/m_parallelMultiTierTransfer.getNumberOfProcesses()));
		Trace.out("Number of processes: " + m_parallelMultiTierTransfer.getNumberOfProcesses());
		Trace.out("Number of data plan files: " + m_parallelMultiTierTransfer.getNumberOfTotalDataPlanFiles());
		Trace.out("number of data plan per process: "+ m_parallelMultiTierTransfer.getNumberOfDataPlanFilesPerProcess());
		return numberOfDataPlanFiles;
	}

	/**
	 * Writes one mttdataN.plan per data plan and spreads them across the given temp directories.
	 * getNumberOfDataPlanFiles must have run first, and tempDirPaths needs an entry for each
	 * process; the returned array has one slot per process.
	 */
	protected int[] createDataPlanFiles(String[] tempDirPaths) throws RACTransErrorException
	{
		int numOfDataPlanFiles = m_parallelMultiTierTransfer.getNumberOfTotalDataPlanFiles();
		int numberOfProcesses = m_parallelMultiTierTransfer.getNumberOfProcesses();
		int numberOfPlanFilesPerProcess = m_parallelMultiTierTransfer.getNumberOfDataPlanFilesPerProcess();
		int[] outputArray =  new int[numberOfProcesses];
		Trace.out("dp:%d, np:%d, dpp:%s", numOfDataPlanFiles, numberOfProcesses, numberOfPlanFilesPerProcess);
		int dj =0;
		int np=0;
		// The workloads are computed once and cached; a later call reuses them.
		if(m_threadWorkloads_filesOnly == null)
		{
			m_threadWorkloads_filesOnly = parallel_distributeWorkload_filesOnly(numOfDataPlanFiles);
		}
		// Every temp directory must already exist as a directory; a missing one aborts with
		// NOT_A_DIR before any plan is written.
		for(String tempDir : tempDirPaths)
		{
			tempDir = tempDir.trim();
			if (!new File(tempDir).isDirectory())
			{
				Trace.out(tempDir + " is not a directory");
				Trace.out("Path:" + (new File(tempDir).getPath()));
				throw new RACTransErrorException(PrCfMsgID.NOT_A_DIR, tempDir);
			}
			
			if (!tempDir.endsWith(File.separator))
			{
				tempDir = tempDir + File.separator;
			}
		}
		List<FileDescriptor> dirList = m_dirListing.getAllDirs();

		// Links are split over the same number of workloads as files, so index i holds the links
		// of plan i.
		FileDescriptor[][] threadWorkloads_symlinksOnly = distributeWorkload_symlinksOnly(m_threadWorkloads_filesOnly.length);

		// Created once outside the loop, so its key set accumulates: the directory walk for plan i
		// covers the parents of contents from plans 0 through i.
		SortedMap<FileDescriptor, List<FileDescriptor>> dirDependencyMap = new TreeMap<FileDescriptor, List<FileDescriptor>>();
		Set<FileDescriptor> parentDirs = null;

		final ComparatorImpl comparator = new ComparatorImpl();
		for (int i = 0; i < numOfDataPlanFiles; i++)
		{
			List<String> planFileContents = null;
			List<String> includeListFileContents = null;
			planFileContents = new ArrayList<String>();

			String topLevelDirPath = m_dirListing.getTopDirPath();

			// Adding directories that are required only by symlinks.
			updateDirDependencies(dirDependencyMap,  threadWorkloads_symlinksOnly[i]);

			// Adding directories that are required only by files.
			updateDirDependencies(dirDependencyMap,   m_threadWorkloads_filesOnly[i]
			.toArray(new FileDescriptor[]
			{}));

			parentDirs = dirDependencyMap.keySet();

			// ComparatorImpl sorts shallower paths first, which puts each parent before its
			// children, so the mkdir lines come out in an order in which each can be created.
			SortedSet<FileDescriptor> requiredDirs = new TreeSet<FileDescriptor>(comparator);
			// Find all the directories that need to be created in the current mttdataX.plan file.
			FileDescriptor topLevelDir = null;
			try
			{
				if (m_fileDescriptorsMap.containsKey(m_dirListing.getTopDirPath()))
				{
					topLevelDir = m_fileDescriptorsMap.get(m_dirListing.getTopDirPath());
				}
				else
				{
					topLevelDir = new FileDescriptor(m_dirListing.getTopDirPath());
					m_fileDescriptorsMap.put(m_dirListing.getTopDirPath(), topLevelDir);
				}
			}
			catch (FileNotFoundException fnfe)
			{
				Trace.out("\""
				+ m_dirListing.getTopDirPath()
				+ "\" must exist as it is the top level directory. If it didn't there would be no directory listing at all.");
				throw new RACTransErrorException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR,
				"rorre014");
			}

			String topLevelDirCanonicalPath = "";
			try
			{
				topLevelDirCanonicalPath = topLevelDir.getCanonicalPath();
			}
			catch (IOException ignored)
			{
				Trace.out("Cannot determine the canonical path for top-level directory '"
				+ topLevelDir.getPath() + "'");
			}

			// Walks each parent up toward the top directory, adding every ancestor. It stops at
			// the top directory (matched by descriptor or by canonical path), at null, or at a
			// directory already added, which also avoids climbing shared ancestors twice.
			for (FileDescriptor currDir : parentDirs)
			{
				while ((currDir != null) && (!currDir.equals(topLevelDir))
				&& (!currDir.getPath().equals(topLevelDirCanonicalPath))
				&& (!requiredDirs.contains(currDir)))
				{
					requiredDirs.add(currDir);
					if (m_fileDescriptorsMap.containsKey(currDir.getParent()))
					{
						currDir = m_fileDescriptorsMap.get(currDir.getParent());
					}
					else
					{
						currDir = currDir.getParentDir();
						m_fileDescriptorsMap.put(currDir.getPath(), currDir);
					}
				}
			}

			// Directories needed by contents are struck off the full list; what remains after the
			// last plan are the directories that no file or link needs.
			dirList.removeAll(requiredDirs);

			// Adding empty directories to the last mttdataX.plan file in the
			// list.
			if (i == (m_threadWorkloads_filesOnly.length - 1))
			{
				for (FileDescriptor emptyDir : dirList)
				{
					String relativePathname = emptyDir.getRelativePath(topLevelDirPath);
					requiredDirs.add(emptyDir);
					Trace.out(1,"  EMPTY DIR  -->"+ relativePathname);
				}
			}

			// Adding header to data plan files.

			planFileContents.add(MultiTierTransferConstants.DATA_PLAN_FILE_KEYNOTE);
			// Layout: header, mkdir lines, BARRIER_1, wrfile lines, BARRIER_2, then mklink lines,
			// so directories come before the files and links placed in them.
			planFileContents.add(MultiTierTransferConstants.NEW_LINE);

			// Adding MKDIR commands to the data plan file.
			for (FileDescriptor currDir : requiredDirs)
			{
				planFileContents.add(this.buildMkdirCmd(currDir, topLevelDirPath)
				+ MultiTierTransferConstants.NEW_LINE);
			}

			// Adding barrier marker.
			planFileContents.add("BARRIER_1"
			+ MultiTierTransferConstants.NEW_LINE);

			// Adding WRFILE commands to the data plan file.
			for (FileDescriptor currFile : m_threadWorkloads_filesOnly[i])
			{
				currFile.getRelativePath(topLevelDirPath);
				planFileContents.add(this.buildWrfileCmd(currFile, topLevelDirPath)
				+ MultiTierTransferConstants.NEW_LINE);
			}

			// Adding barrier marker.
			planFileContents.add("BARRIER_2"
			+ MultiTierTransferConstants.NEW_LINE);

			// The entry is null when there are fewer links than plans; e.g. 2 links over 4 plans
			// leave plans 2 and 3 without links.
			if (threadWorkloads_symlinksOnly[i] != null)
			{
				// Adding MKLINK commands to the data plan file.
				for (int j = 0; j < threadWorkloads_symlinksOnly[i].length; j++)
				{
					FileDescriptor currLink = threadWorkloads_symlinksOnly[i][j];
					currLink.getRelativePath(topLevelDirPath);
					planFileContents.add(this.buildMklinkCmd(currLink, topLevelDirPath)
					+ MultiTierTransferConstants.NEW_LINE);
				}
			}

			// Creating the current data plan file.
			String dataPlanPathname = tempDirPaths[np].trim() + File.separator +  "mttdata" + dj + ".plan";
			Trace.out("Creating data plan file " + dataPlanPathname);
			FileHandler.writeFile(dataPlanPathname, planFileContents, false);
			// dj resets and np moves to the next directory once a directory holds its quota of
			// plans.
			if( dj < (numberOfPlanFilesPerProcess -1))
			{
				++dj;
			}
			else
			{
				++np;
				dj = 0;
			}
		}
		for( int i =0 ; i < outputArray.length; i++)
		{
			Trace.out("outputArray[i]: " + outputArray[i]);
		}
		return outputArray;
	}

	/**
	 * Writes one plan (useMttrans) or one include-list file per workload into a single temp
	 * directory, and returns how many it wrote. Plans carry mkdir, wrfile and mklink commands with
	 * barriers; include lists hold only the relative paths of files, links and leftover empty
	 * directories, one per line.
	 */
	protected int createDataPlanFiles(String tempDir, Integer maxNumOfDataPlanFiles, boolean useMttrans)
	throws RACTransErrorException
	{
		Trace.out("In createDataPlanFiles with tempDir-->"+tempDir);
		List<FileDescriptor>[] threadWorkloads_filesOnly = distributeWorkload_filesOnly(maxNumOfDataPlanFiles);
		int numOfFiles = threadWorkloads_filesOnly.length;
		// With no files at all, the distributor returns no workloads; one empty workload keeps the
		// loop running once, so empty directories and links are still written.
		if(numOfFiles == 0){
			threadWorkloads_filesOnly = new List[1];
			threadWorkloads_filesOnly[0] = new ArrayList<FileDescriptor>();
		}
		// A null or blank path is rejected with INVALID_PATHNAME.
		if ((tempDir == null) || (tempDir.trim().length() == 0))
		{
			throw new RACTransErrorException(PrCfMsgID.INVALID_PATHNAME, tempDir);
		}

		tempDir = tempDir.trim();
		if (!new File(tempDir).isDirectory())
		{
			Trace.out(tempDir + " is not a directory");
			Trace.out("Path:" + (new File(tempDir).getPath()));
			throw new RACTransErrorException(PrCfMsgID.NOT_A_DIR, tempDir);

		}

		// A trailing separator lets the file names below be appended directly.
		if (!tempDir.endsWith(File.separator))
		{
			tempDir = tempDir + File.separator;
		}
		List<FileDescriptor> dirList = m_dirListing.getAllDirs();

		FileDescriptor[][] threadWorkloads_symlinksOnly = distributeWorkload_symlinksOnly(threadWorkloads_filesOnly.length);

		SortedMap<FileDescriptor, List<FileDescriptor>> dirDependencyMap = new TreeMap<FileDescriptor, List<FileDescriptor>>();
		Set<FileDescriptor> parentDirs = null;

		final ComparatorImpl comparator = new ComparatorImpl();
		for (int i = 0; i < threadWorkloads_filesOnly.length; i++)
		{
			List<String> planFileContents = null;
			List<String> includeListFileContents = null;
			// Only one of the two content lists is created; the other stays null, and every later
			// use is guarded by the same flag.
			if (useMttrans)
			{
				planFileContents = new ArrayList<String>();
			}
			else
			{
				includeListFileContents = new ArrayList<String>();
			}

			String topLevelDirPath = m_dirListing.getTopDirPath();

			//
			// Build the mapping from directories to their file contents
			// (just the files and not the sub directories).
			//

			// Adding directories that are required only by symlinks.
			updateDirDependencies(dirDependencyMap,  threadWorkloads_symlinksOnly[i]);

			// Adding directories that are required only by files.
			updateDirDependencies(dirDependencyMap,   threadWorkloads_filesOnly[i]
			.toArray(new FileDescriptor[]
			{}));

			parentDirs = dirDependencyMap.keySet();

			SortedSet<FileDescriptor> requiredDirs = new TreeSet<FileDescriptor>(comparator);
			// Find all the directories that need to be created in the current mttdataX.plan file.
			FileDescriptor topLevelDir = null;
			try
			{
				if (m_fileDescriptorsMap.containsKey(m_dirListing.getTopDirPath()))
				{
					topLevelDir = m_fileDescriptorsMap.get(m_dirListing.getTopDirPath());
				}
				else
				{
					topLevelDir = new FileDescriptor(m_dirListing.getTopDirPath());
					m_fileDescriptorsMap.put(m_dirListing.getTopDirPath(), topLevelDir);
				}
			}
			catch (FileNotFoundException fnfe)
			{
				Trace.out("\""
				+ m_dirListing.getTopDirPath()
				+ "\" must exist as it is the top level directory. If it didn't there would be no directory listing at all.");
				throw new RACTransErrorException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR,
				"rorre014");
			}

			String topLevelDirCanonicalPath = "";
			try
			{
				topLevelDirCanonicalPath = topLevelDir.getCanonicalPath();
			}
			catch (IOException ignored)
			{
				Trace.out("Cannot determine the canonical path for top-level directory '"
				+ topLevelDir.getPath() + "'");
			}

			for (FileDescriptor currDir : parentDirs)
			{
				while ((currDir != null) && (!currDir.equals(topLevelDir))
				&& (!currDir.getPath().equals(topLevelDirCanonicalPath))
				&& (!requiredDirs.contains(currDir)))
				{
					requiredDirs.add(currDir);
					if (m_fileDescriptorsMap.containsKey(currDir.getParent()))
					{
						currDir = m_fileDescriptorsMap.get(currDir.getParent());
					}
					else
					{
						currDir = currDir.getParentDir();
						m_fileDescriptorsMap.put(currDir.getPath(), currDir);
					}
				}
			}

			dirList.removeAll(requiredDirs);

			// Adding empty directories to the last mttdataX.plan file in the
			// list.
			if (i == (threadWorkloads_filesOnly.length - 1))
			{
				for (FileDescriptor emptyDir : dirList)
				{
					String relativePathname = emptyDir.getRelativePath(topLevelDirPath);
					Trace.out(1,"  EMPTY DIR  -->"+ relativePathname);
					requiredDirs.add(emptyDir);
					// Include lists carry no mkdir lines, so the leftover empty directories are
					// listed by path instead.
					if (!useMttrans)
					{
						includeListFileContents.add(relativePathname
						+ MultiTierTransferConstants.NEW_LINE);
					}
				}
			}

			// Adding header to data plan files.
			if (useMttrans)
			{
				planFileContents.add(MultiTierTransferConstants.DATA_PLAN_FILE_KEYNOTE);
				planFileContents.add(MultiTierTransferConstants.NEW_LINE);

				// Adding MKDIR commands to the data plan file.
				for (FileDescriptor currDir : requiredDirs)
				{
					planFileContents.add(this.buildMkdirCmd(currDir, topLevelDirPath)
					+ MultiTierTransferConstants.NEW_LINE);
				}

				// Adding barrier marker.
				planFileContents.add("BARRIER_1"
				+ MultiTierTransferConstants.NEW_LINE);
			}

			// Adding WRFILE commands to the data plan file.
			for (FileDescriptor currFile : threadWorkloads_filesOnly[i])
			{
				String relativePathname = currFile.getRelativePath(topLevelDirPath);
				if (useMttrans)
				{
					planFileContents.add(this.buildWrfileCmd(currFile, topLevelDirPath)
					+ MultiTierTransferConstants.NEW_LINE);
				}
				else
				{
					includeListFileContents.add(relativePathname
					+ MultiTierTransferConstants.NEW_LINE);
				}
			}

			// Adding barrier marker.
			if (useMttrans)
			{
				planFileContents.add("BARRIER_2"
				+ MultiTierTransferConstants.NEW_LINE);
			}

			if (threadWorkloads_symlinksOnly[i] != null)
			{
				// Adding MKLINK commands to the data plan file.
				for (int j = 0; j < threadWorkloads_symlinksOnly[i].length; j++)
				{
					FileDescriptor currLink = threadWorkloads_symlinksOnly[i][j];
					String relativePathname = currLink.getRelativePath(topLevelDirPath);
					if (useMttrans)
					{
						planFileContents.add(this.buildMklinkCmd(currLink, topLevelDirPath)
						+ MultiTierTransferConstants.NEW_LINE);
					}
					else
					{
						includeListFileContents.add(relativePathname
						+ MultiTierTransferConstants.NEW_LINE);
					}
				}
			}

			// Creating the current data plan file.
			if (useMttrans)
			{
				// Plans are numbered by workload index, e.g. mttdata0.plan, mttdata1.plan.
				String dataPlanPathname = tempDir + "mttdata" + i + ".plan";
				Trace.out("Creating data plan file " + dataPlanPathname);
				FileHandler.writeFile(dataPlanPathname, planFileContents, false);
			}
			else
			{
				// Creating the current include-list file.
				String includeFilePathname = tempDir + "rapidtrans-include" + i;
				Trace.out("Creating include-list file " + includeFilePathname);
				FileHandler.writeFile(includeFilePathname, includeListFileContents, false);
			}
		}

		return threadWorkloads_filesOnly.length;
	}
	/**
	 * Sets the cap read by distributeWorkload_filesOnly, which then skips computing it from the
	 * size table.
	 */
	protected void setMaxNumberPerNode(int maxNumOfThreadsPerNode)
	{
		m_maxNumOfThreadsPerNode = maxNumOfThreadsPerNode;
	}

	/**
	 * Fills workloads one after another in ascending size order. Each workload takes files until
	 * its counted total reaches the effective size divided by the cap; a file that would push a
	 * non-empty workload past that limit starts the next one, and the last workload takes
	 * everything left. E.g. four files counted at 30 each and a cap of 2 give a limit of 60, and
	 * each workload gets two files.
	 */
	private List<FileDescriptor>[] distributeWorkload_filesOnly(Integer maxNumOfDataPlanPerNode)
	{
		//
		// Files only.
		//

		DirectoryMap directoryMap = m_dirListing.getDirMapping();
		m_effectiveTotalFileSize = directoryMap.getTotalFilesize() + directoryMap.getTotalNumberOfFiles()
		* 629145L;
		// The cap is taken from the size table only when it is not already set.
		if(m_maxNumOfThreadsPerNode == null)
		{
			m_maxNumOfThreadsPerNode = getMaxNumberOfThreadsPerChildNode(m_effectiveTotalFileSize);
		}

		// A smaller caller limit lowers the cap; null leaves it as it is.
		if(maxNumOfDataPlanPerNode != null && maxNumOfDataPlanPerNode < m_maxNumOfThreadsPerNode)
		{
			m_maxNumOfThreadsPerNode = maxNumOfDataPlanPerNode;
		}
		long maxDataSizePerThread = m_effectiveTotalFileSize/m_maxNumOfThreadsPerNode;

		String statsInfo = "Statistics:" + MultiTierTransferConstants.NEW_LINE
		+ "    Maximum number of threads per node = " + m_maxNumOfThreadsPerNode
		+ MultiTierTransferConstants.NEW_LINE + "    Effective total size = "
		+ m_effectiveTotalFileSize + " bytes" + MultiTierTransferConstants.NEW_LINE
		+ "    Maximum data size per thread = " + maxDataSizePerThread + " bytes";

		SortedMap<Long, List<FileDescriptor>> filesizeMap = m_dirListing.getDirMapping().getFilesizeMap();

		List<List<FileDescriptor>> threadWorkloads_filesOnly = new ArrayList<List<FileDescriptor>>(
		m_maxNumOfThreadsPerNode);

		Set<Long> filesizeList = filesizeMap.keySet();
		Iterator<Long> filesizeListItr = filesizeList.iterator();
		boolean currFilesizeProcessed = true;
		FileDescriptor[] fileList = null;
		int nextFileIndex = -1;

		// The outer condition stops once no files remain, so fewer workloads than the cap can come
		// back.
		for (int i = 0; (i < m_maxNumOfThreadsPerNode) && (filesizeListItr.hasNext() || !currFilesizeProcessed); i++)
		{
			List<FileDescriptor> currThreadWorkload_filesOnly = new ArrayList<FileDescriptor>();
			long totalFilesizeSoFar = 0;
			long actualThreadFilesize = 0;
			boolean noFileAddedForCurrThread = true;

			// The last workload ignores the limit and loops until the files run out.
			while ((totalFilesizeSoFar < maxDataSizePerThread)
			|| (i == (m_maxNumOfThreadsPerNode - 1)))
			{
				// Moves to the next size bucket only once the current bucket has been fully handed
				// out.
				if (currFilesizeProcessed)
				{
					if (filesizeListItr.hasNext())
					{
						Long currFilesize = filesizeListItr.next();
						fileList = filesizeMap.get(currFilesize).toArray(new FileDescriptor[]
						{});
						nextFileIndex = 0;
						currFilesizeProcessed = false;
					}
				}

				if (nextFileIndex < fileList.length)
				{
					totalFilesizeSoFar = totalFilesizeSoFar + fileList[nextFileIndex].length()
					+ 629145L;

					// A file that overflows stays at nextFileIndex, so the next workload starts
					// with it; an empty workload always accepts its first file, however large.
					if ((totalFilesizeSoFar > maxDataSizePerThread)
					&& (i != (m_maxNumOfThreadsPerNode - 1)) && !noFileAddedForCurrThread)
					{
						// The current thread is full; the file goes to the next thread.
						break;
					}

					currThreadWorkload_filesOnly.add(fileList[nextFileIndex]);
					actualThreadFilesize = totalFilesizeSoFar;

					nextFileIndex++;
					noFileAddedForCurrThread = false;
					// Marks the bucket done when its last file is taken, so the next pass fetches
					// the next bucket.
					currFilesizeProcessed = (nextFileIndex == fileList.length);
				}

				if ((i == (m_maxNumOfThreadsPerNode - 1)) && currFilesizeProcessed
				&& !filesizeListItr.hasNext())
				{
					// This means all filesizes are exhausted and hence no more
					// files
					// to add to current thread.
					break;
				}
			}

			threadWorkloads_filesOnly.add(currThreadWorkload_filesOnly);

			// The logged total counts only the files actually kept, never a file that overflowed.
			statsInfo = statsInfo + MultiTierTransferConstants.NEW_LINE
			+ "    Total file size (thread-" + i + ") = " + String.valueOf(actualThreadFilesize)
			+ " bytes";
		}

		Trace.out(statsInfo);
		return threadWorkloads_filesOnly.toArray(new List[] {});
	}

	/**
	 * Greedy balancing: files are taken from the largest size down, and each goes to the plan with
	 * the smallest counted total, which sits at the head of a priority queue. dataPlans must be
	 * above 0, and the size map must be a TreeMap because it is cast to one. E.g. ignoring the
	 * 629145 added per file, sizes 10, 7 and 5 over 2 plans put 10 in plan 0, 7 in plan 1, then 5
	 * in plan 1, ending at 10 and 12.
	 */
	private List<FileDescriptor>[] parallel_distributeWorkload_filesOnly(int dataPlans)
	{	
		TreeMap<Long, List<FileDescriptor>> filesizeMap = (  TreeMap<Long, List<FileDescriptor>> )m_dirListing.getDirMapping().getFilesizeMap();
		Map<Long, List<FileDescriptor>> sortedMap = filesizeMap.descendingMap();

		// This value is only logged; the assignment below does not use it.
		long maxDataSizePerThread = m_effectiveTotalFileSize / dataPlans;
		List<List<FileDescriptor>> threadWorkloads_filesOnly = new ArrayList<List<FileDescriptor>>(
		dataPlans);

		// All plans exist from the start, so a plan that receives no files is still returned as an
		// empty list.
		for (int i = 0 ; i < dataPlans; i++)
		{
			List<FileDescriptor> files = new ArrayList<FileDescriptor>();
			threadWorkloads_filesOnly.add(files);
		}


		String statsInfo = "Statistics:" + MultiTierTransferConstants.NEW_LINE
		+ "    Maximum number of data plans = " + dataPlans
		+ MultiTierTransferConstants.NEW_LINE + "    Effective total size = "
		+ m_effectiveTotalFileSize + " bytes" + MultiTierTransferConstants.NEW_LINE
		+ "    Maximum data size per data plan = " + maxDataSizePerThread + " bytes";

		Set<Long> filesizeList = sortedMap.keySet();
		Iterator<Long> filesizeListItr = filesizeList.iterator();

		long currentFileSize;
		// Files are assigned largest first to the data plan with the smallest total so far.
        Queue<AbstractMap.SimpleEntry<Integer, Long>> dataPlanFilesQueue = new PriorityQueue<AbstractMap.SimpleEntry<Integer, Long>>(new DataPlanFileSizeComparator());
		// Each plan enters the queue with a total of 0; among equal totals the queue picks in no
		// guaranteed order.
		for( int i = 0; i < dataPlans; i++)
		{
			dataPlanFilesQueue.add(new AbstractMap.SimpleEntry<Integer, Long>(i, 0L));
		}
		while (filesizeListItr.hasNext())
        {
            currentFileSize = filesizeListItr.next();
            List<FileDescriptor> currentFiles = sortedMap.get(currentFileSize);
            for (int i = 0; i < currentFiles.size(); i++)
            {
                AbstractMap.SimpleEntry<Integer, Long> mindp = dataPlanFilesQueue.poll();
                int index = mindp.getKey();
                // The counted size adds 629145 per file, the same charge used for the effective
                // total.
                Long size = mindp.getValue() + currentFileSize + 629145L;
                threadWorkloads_filesOnly.get(index).add(currentFiles.get(i));
                dataPlanFilesQueue.add(new AbstractMap.SimpleEntry<Integer, Long>(index,  size));
            }
        }
    	
    	// The queue iterates in heap order, so the counter in the log follows that order rather
    	// than the plan indexes.
    	Iterator <AbstractMap.SimpleEntry<Integer, Long>> it = dataPlanFilesQueue.iterator();
    	int i=0;
    	long size, sfsum=0;
    	while(it.hasNext()){
    		size = it.next().getValue();
    		sfsum+=size;
			statsInfo = statsInfo + MultiTierTransferConstants.NEW_LINE
			+ "    Total file size (dp -> "+i++ + ") = " + size
			+ " bytes";		
    	}
		statsInfo += MultiTierTransferConstants.NEW_LINE +"    Total file size = "+ sfsum + " bytes";
		Trace.out(statsInfo);
		return threadWorkloads_filesOnly.toArray(new List[]
		{});
	}

	/**
	 * Splits the links into consecutive runs of ceil(count / divisor); e.g. 7 links over 3
	 * workloads give runs of 3, 3 and 1. Slots past the last run stay null, and every caller
	 * checks for that before use.
	 */
	private FileDescriptor[][] distributeWorkload_symlinksOnly(int divisor)
	throws RACTransErrorException
	{
		//
		// Symbolic links only.
		//
		FileDescriptor[][] threadWorkloads_symlinksOnly = new FileDescriptor[divisor][];

		FileDescriptor[] links = m_dirListing.getAllLinks().toArray(new FileDescriptor[]
		{});

		int numOfLinksPerThread = (int) Math.ceil((double) links.length / divisor);
		int remainingLinksToProcess = links.length;
		int startCopyIndexInclusive = 0;
		for (int threadIndex = 0; (threadIndex < divisor) && (remainingLinksToProcess > 0); threadIndex++)
		{
			int currProcessedLinks = Math.min(remainingLinksToProcess, numOfLinksPerThread);
			int endCopyIndexExclusive = startCopyIndexInclusive + currProcessedLinks;

			FileDescriptor[] currThreadWorkload_symlinksOnly = Arrays.copyOfRange(links,
			startCopyIndexInclusive, endCopyIndexExclusive);

			threadWorkloads_symlinksOnly[threadIndex] = currThreadWorkload_symlinksOnly;

			remainingLinksToProcess -= currProcessedLinks;
			startCopyIndexInclusive = endCopyIndexExclusive;
		}
		return threadWorkloads_symlinksOnly;
	}

	/**
	 * Records each item under its parent directory, creating the list on first use; a null array
	 * adds nothing. The parent comes from the shared cache by path, or is built and then cached,
	 * so one directory maps to one key.
	 */
	private void updateDirDependencies(SortedMap<FileDescriptor, List<FileDescriptor>> dirDependencyMap,
	FileDescriptor[] contentsToProcess) throws RACTransErrorException
	{
		if (contentsToProcess != null)
		{
			for (int i = 0; i < contentsToProcess.length; i++)
			{
				String fileParent = contentsToProcess[i].getParent();
				FileDescriptor parentDir;
				if (m_fileDescriptorsMap.containsKey(fileParent))
				{
					parentDir = m_fileDescriptorsMap.get(fileParent);
				}
				else
				{
					parentDir = contentsToProcess[i].getParentDir();
					m_fileDescriptorsMap.put(fileParent, parentDir);
				}

				List<FileDescriptor> parentDirDependencyList = dirDependencyMap.get(parentDir);
				if (parentDirDependencyList == null)
				{
					parentDirDependencyList = new ArrayList<FileDescriptor>();
				}
				parentDirDependencyList.add(contentsToProcess[i]);
				dirDependencyMap.put(parentDir, parentDirDependencyList);
			}
		}
	}

	/**
	 * Picks a worker count from the effective size. Without a transfer object and below the linear
	 * boundary it steps: under 100MB gives 1, under 400MB gives 2, otherwise 3. In every other
	 * case it is 4 plus one per whole step above the boundary, and the result is capped at 6 only
	 * when there is no transfer object. E.g. 250MB with no transfer object gives 2.
	 */
	private int getMaxNumberOfThreadsPerChildNode(long totalSize)
	{
		int maxNumOfThreadsPerChildNode;

		if ((m_parallelMultiTierTransfer == null) && (totalSize < MultiTierTransferConstants.LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_BYTES))
		{
			if (totalSize < 100 * 1024 * 1024) //100 * 1024 * 1024 bytes = 100MB
			{
				maxNumOfThreadsPerChildNode = 1;
			}
			else if (totalSize < 400 * 1024 * 1024) //400 * 1024 * 1024 bytes = 400MB
			{
				maxNumOfThreadsPerChildNode = 2;
			}
			else
			{
				maxNumOfThreadsPerChildNode = 3;
			}
		}
		else
		{
			maxNumOfThreadsPerChildNode = 4
			+ (int) ((totalSize - MultiTierTransferConstants.LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_BYTES) / MultiTierTransferConstants.LINEAR_THREAD_COUNT_INCREMENT_STEP_IN_BYTES);
		}		
		// Hard-coded maximum limit.
		if ((m_parallelMultiTierTransfer == null) && (maxNumOfThreadsPerChildNode > 6))
		{
			Trace.out("The number of threads per node ("
			+ maxNumOfThreadsPerChildNode
			+ ") exceeds the maximum limit (6). Hence the maximum limit is returned as max number of threads.");
			maxNumOfThreadsPerChildNode = 6;
		}

		return maxNumOfThreadsPerChildNode;
	}

	/**
	 * Formats a length-prefixed mkdir record: <5> is the length of "mkdir", and the next number is
	 * the relative path's length in bytes of the platform default charset, followed by mode, owner
	 * and group in brackets. E.g. path "a/b" gives "<5>mkdir<3>a/b[m...][u...][g...]".
	 */
	private String buildMkdirCmd(FileDescriptor dir, String topLevelDirPath)
	{
		String relativePathname = dir.getRelativePath(topLevelDirPath);
		return String.format("<5>mkdir<%d>%s[m%s][u%d][g%d]", relativePathname
		.getBytes().length, relativePathname, dir.getPermissions(), (Integer) dir
		.getOwnerID(), (Integer) dir.getGroupID());
	}

	/**
	 * Same layout as the mkdir record, with <6> for "wrfile" and the file's length in a final
	 * bracket; e.g. a 42-byte file at "a/f" ends in "[42]".
	 */
	private String buildWrfileCmd(FileDescriptor file, String topLevelDirPath)
	{
		String relativePathname = file.getRelativePath(topLevelDirPath);
		return String.format("<6>wrfile<%d>%s[m%s][u%d][g%d][%d]", relativePathname
		.getBytes().length, relativePathname, file.getPermissions(), (Integer) file
		.getOwnerID(), (Integer) file.getGroupID(), (Long) file.length());
	}

	/**
	 * A destination inside the top directory is stored relative to it, with the separator after
	 * the prefix dropped, and is flagged s1. Any other destination is kept as is,
	 * with s0. Example: top "/t" and destination "/t/x/y" give "x/y" and s1.
	 */
	private String buildMklinkCmd(FileDescriptor symlink, String topLevelDirPath)
	{
		int prependTopLevelDirValue = 0;
		String linkDestination = symlink.getLinkDestination();
		if (linkDestination.startsWith(topLevelDirPath + File.separator))
		{
			linkDestination = linkDestination.substring(topLevelDirPath.length()).substring(1);
			prependTopLevelDirValue = 1;
		}

		String relativePathname = symlink.getRelativePath(topLevelDirPath);
		// Both the destination and the link's own path are prefixed with their byte lengths, and
		// the final s field carries the flag set above.
		return String.format("<6>mklink<%d>%s<%d>%s[m%s][u%d][g%d][s%d]",
		linkDestination.getBytes().length, linkDestination, relativePathname
		.getBytes().length, relativePathname, symlink.getPermissions(), (Integer) symlink
		.getOwnerID(), (Integer) symlink.getGroupID(), prependTopLevelDirValue);
	}

	/**
	 * Pairs a file list with its running total and orders instances by that total, smallest first.
	 * addFile ignores a null file and leaves the total unchanged.
	 */
	class DataPlanFileInfo implements Comparable< DataPlanFileInfo >
    {
        List<FileDescriptor> m_files;
        long m_totalSize;
        DataPlanFileInfo()
        {
            m_files = new ArrayList<FileDescriptor>();
            m_totalSize = 0;
        }
        void addFile(FileDescriptor file, long fileSize)
        {
            if( file == null)
            {
                return;
            }
            m_files.add(file);
            m_totalSize += fileSize;
        }
        public int compareTo(DataPlanFileInfo o)
        {
            if (m_totalSize == o.m_totalSize)
            {
                return 0;
            }
            else if (m_totalSize > o.m_totalSize)
            {
                return 1;
            }
            return -1;

        }
        List<FileDescriptor> getFileList()
        {
            return m_files;
        }
        long getTotalSize()
        {
            return m_totalSize;
        }
    }
	
	/**
	 * Orders queue entries of (plan index, counted total) by total alone, so the PriorityQueue
	 * hands out the least-loaded plan first.
	 */
	class DataPlanFileSizeComparator implements Comparator < AbstractMap.SimpleEntry<Integer, Long> > 
    {
        public int compare(AbstractMap.SimpleEntry<Integer, Long> o1, AbstractMap.SimpleEntry<Integer, Long> o2)
        {
            Long dpfsize1 = o1.getValue();
            Long dpfsize2 = o2.getValue();
            return dpfsize1.compareTo(dpfsize2);
        }

    }

	/**
	 * Orders paths by depth first, then component by component as strings, so every directory
	 * sorts before anything inside it. E.g. /t/b comes before /t/a/c (2 components against 3), and
	 * /t/a comes before /t/b. Paths with identical components compare equal, so a TreeSet keeps
	 * only one of them.
	 */
	private static class ComparatorImpl implements Comparator<FileDescriptor>
	{
		public int compare(FileDescriptor file1, FileDescriptor file2)
		{
			String pathname1 = file1.getAbsolutePath();
			StringTokenizer pathnameTokenizer1 = new StringTokenizer(pathname1, File.separator);

			String pathname2 = file2.getAbsolutePath();
			StringTokenizer pathnameTokenizer2 = new StringTokenizer(pathname2, File.separator);

			if (pathnameTokenizer1.countTokens() > pathnameTokenizer2.countTokens())
			{
				return 1;
			}
			else if (pathnameTokenizer1.countTokens() < pathnameTokenizer2.countTokens())
			{
				return -1;
			}
			while (pathnameTokenizer1.hasMoreTokens())
			{
				// Tokens are trimmed before comparing, so components that differ only in
				// surrounding spaces compare equal.
				String currTokenFile1 = pathnameTokenizer1.nextToken().trim();
				String currTokenFile2 = pathnameTokenizer2.nextToken().trim();
				int compRes = currTokenFile1.compareTo(currTokenFile2);
				if (compRes > 0)
				{
					return 1;
				}
				else if (compRes < 0)
				{
					return -1;
				}
			}
			return 0;
		}
	}
}
