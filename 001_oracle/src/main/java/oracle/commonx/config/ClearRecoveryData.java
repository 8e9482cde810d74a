/*
 * Resets selected jobs in a saved state file, or deletes the file when the gear requests no job
 * removal. For a removal it opens the file through a KaiserWriter and deserializes the latest
 * write into a job map. It resets each requested job to the given stage, merges the map into the
 * caller's jobs table and saves that whole table back through the same writer. Each I/O or data
 * failure is logged, printed to standard error and rethrown as ConfigurationError.
 */
package oracle.commonx.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CommonGear;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.tracing.Operation;
import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.collector.state.KaiserWriter;
import oracle.commonx.utils.errors.ConfigurationError;

public final class ClearRecoveryData<STAGE extends Enum<STAGE>, GEAR extends CommonGear<?, ?, ?, ?>, JOB extends CommonJob<STAGE, ?, JOB>> {

	private final Language lang = Language.getInstance();
	private final Map<Integer, JOB> jobsTable;
	private final UpgLogger logger;
	private final GEAR gear;
	private final File stateFile;
	private final List<String> jobsToRemove;
	/**
	 * Assigned only in the job-removal branch of clearData. getRawObject and writeStateFile
	 * dereference it, so they must run only after that assignment.
	 */
	private KaiserWriter kaiser;
	private final STAGE stage;

	private final String utilityName = BootSettings.utilityName.get();

	public ClearRecoveryData(Map<Integer, JOB> jobsTable, GEAR gear, STAGE stage) {
		this.jobsTable = jobsTable;
		this.gear = gear;
		this.stage = stage;
		this.stateFile = new File(gear.getStateFile());
		this.jobsToRemove = gear.getRemoveJobs();
		logger = gear.getLogger();
	}

	public void clearData() {
		logger.info(lang.entxt("SK_NO_CONTEXT_NOTICE"));

		// A missing path or a directory only logs a notice; nothing is deleted or rewritten.
		if (stateFile.exists() && stateFile.isFile()) {
			if (!gear.isRemoveJobs()) {
				deleteStateFile();
				return;
			} else {
				this.kaiser = KaiserWriter.newRecoveryInstance(stateFile.getAbsolutePath());
			}

			Object rawObject = getRawObject();
			// Empty or undeserializable data ends the run here and leaves both the file and
			// jobsTable unchanged.
			if (rawObject == null) {
				return;
			}

			removeJobs(rawObject);
			writeStateFile();
		} else {
			logger.infoBoth("CTX_7");
		}
	}

	private void deleteStateFile() {
		try {
			logger.infoBoth("CTX_15", gear.getStateFile());
			Files.deleteIfExists(Paths.get(gear.getStateFile()));
		} catch (IOException e) {
			logger.errorBoth("SK_9", e, gear.getStateFile());
			StdUtil.errPrintln(lang.txt("SK_9", gear.getStateFile()));
			throw new ConfigurationError(lang.txt("SK_EXCEP_RECOV_FROM_FILE", utilityName));
		}
	}

	private Object getRawObject() {
		try {
			logger.info(lang.entxt("CTX_17", stateFile.getAbsoluteFile()));
			// Reads only the buffer of the last recorded write; an empty buffer is treated as no
			// saved state.
			int lastWrite = kaiser.getLastWrite();
			byte[] buffer = kaiser.readData(lastWrite);
			if (buffer.length == 0) {
				logger.infoBoth("CTX_14", stateFile.getAbsoluteFile());
				return null;
			} else {
				logger.info(lang.entxt("SK_10"));
			}

			Object rawObj = ObjectSerializer.deserialize(buffer);
			if (rawObj == null) {
				logger.errorBoth("SK_5", stateFile.getAbsoluteFile());
			}
			return rawObj;
		} catch (IOException | ClassNotFoundException e) {
			logger.errorBoth("SK_UNEXPECT_IO", e);
			StdUtil.errPrintln(lang.txt("SK_UNEXPECT_IO"));
			throw new ConfigurationError(lang.txt("SK_EXCEP_RECOV_FROM_FILE", utilityName));
		}
	}

	private void removeJobs(final Object rawObject) {
		StringBuilder jobsNotFound = new StringBuilder();

		logger.info(lang.entxt("SK_11"));
		try {
			@SuppressWarnings("unchecked")
			ConcurrentHashMap<Integer, JOB> map = (ConcurrentHashMap<Integer, JOB>) rawObject;
			for (String jobNo : jobsToRemove) {
				int jobIntNo = Integer.parseInt(jobNo);
				boolean isJobNotFound = true;
				// Scans every entry instead of stopping at the first match, so every entry with
				// that job id is reset.
				for (Map.Entry<Integer, JOB> entry : map.entrySet()) {
					JOB job = entry.getValue();
					if (job.getJobId() == jobIntNo) {
																							//Which job number will be reset?
						logger.infoBoth("CTX_16", jobNo);
						final Integer key = entry.getKey();
						job.setStage(stage);
						job.setOperation(Operation.PREPARING);
						job.setMessage(lang.txt("JS_7"));
						logger.infoBoth("RESETTING_JOB_CONTEXT", jobNo);
						job.resetJobContext();
						map.replace(key, job);
						isJobNotFound = false;
					}
				}
				if (isJobNotFound) {
					jobsNotFound.append(jobNo).append(" ");
				}
			}

			if (!map.isEmpty()) {
				// Entries from the file overwrite jobsTable entries that have the same key. This
				// runs before the not-found check, so the table is already merged when that check
				// throws.
				jobsTable.putAll(map);
			}
		} catch (Exception e) {
			logger.errorBoth("SK_6", stateFile.getAbsoluteFile(), e);
			StdUtil.errPrintln(lang.txt("SK_UNEXPECT_IO"));
			throw new ConfigurationError(lang.txt("SK_EXCEP_RECOV_FROM_FILE", utilityName));
		}

		// For example, with requested jobs 101 and 105 and only 101 in the file, 101 is reset and
		// merged. The error then lists "105 ", and writeStateFile is never reached.
		if (jobsNotFound.length() > 0) {
			logger.errorBoth("CTX_18", jobsNotFound.toString());
			throw new ConfigurationError(lang.txt("CTX_18", jobsNotFound.toString()));
		}
	}

	private void writeStateFile() {
		byte[] buffer;
		try {
			logger.info(lang.entxt("SK_13"));
			// Serializes the whole jobsTable, including entries it held before the merge, not only
			// the jobs read from the file.
			buffer = ObjectSerializer.serialize(jobsTable);
		} catch (IOException e) {
			logger.errorBoth(e, "SK_1");
			StdUtil.errPrintln(lang.txt("SK_UNEXPECT_IO"));
			throw new ConfigurationError(lang.txt("SK_EXCEP_RECOV_FROM_FILE", utilityName));
		}

		try {
			logger.info(lang.entxt("SK_12", stateFile.getAbsoluteFile()));
			kaiser.saveData(buffer);
		} catch (IOException e) {
			logger.errorBoth(e, "SK_2", stateFile.getAbsoluteFile(), utilityName);
			StdUtil.errPrintln(lang.txt("SK_UNEXPECT_IO"));
			throw new ConfigurationError(lang.txt("SK_EXCEP_RECOV_FROM_FILE", utilityName));
		}
	}
}
