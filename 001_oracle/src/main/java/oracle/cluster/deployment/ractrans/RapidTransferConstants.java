package oracle.cluster.deployment.ractrans;

public class RapidTransferConstants
{
	/*
	 * Constants related to display of progress messages
	 */
	protected static final int NUM_OF_PROGRESS_STEPS = 10;
	
	/*
	 * Various useful constants
	 */
	protected static final String NEW_LINE = System.getProperty("line.separator");
	/**
	 * The pattern has no colons or spaces, so the timestamp can be used inside file or directory
	 * names.
	 */
	protected static final String DATE_FORMAT_NOW = "yyyy_MM_dd--HH-mm-ss-SSS";
	protected static final String TEMP_DIR_NAME_WITHOUT_DATE = "tempOraXfer_";
	protected static final String INCLUDE_FILE_NAME = "rapidtrans-include";
	
	// It serves as a limit for the number of threads.
	public static final int MAX_TRANSFER_THREADS = 6;

}
