/*
 * Aggregates the progress of all upgrade jobs, holding one JobProgress per SID, built either from
 * the settings' config entries or from previously written JSON. consumeEvent routes each event to
 * the job with the event's SID, then recounts how many jobs stand at 100 percent. getJson writes
 * the overall counters and times followed by each job's own JSON.
 */
package oracle.upgrade.autoupgrade.utils.progress.pojos;

import java.util.HashMap;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class Progress {
	
	protected int totalJobs = 0;
	protected int totalFinishedJobs=0;	
	protected String startTime= UpgradeUtilities.getUtcDate();
	protected String lastUpdateTime = null;	
	/**
	 * Keyed by SID in a HashMap, so the JSON "jobs" order is unspecified, and a repeated SID
	 * replaces the earlier entry.
	 */
	private final Map <String, JobProgress> jobsProgress = new HashMap<>();
	private final UpgLogger logger;
	
	public Progress (UpgradeSettings cfg, UpgLogger logger) {
		this.totalJobs = cfg.getConfigEntries().size();
		this.lastUpdateTime = this.startTime;
		this.logger = logger;
		
		for (UpgradeConfig config: cfg.getConfigEntries()) {
			String sid = config.getSID();
			JobProgress jProgress = new JobProgress(config, logger);
			jobsProgress.put(sid, jProgress);
		}
	}

	
	
	/**
	 * Restores from JSON in the shape getJson writes; totalJobs is taken from the JSON rather than
	 * counted from the "jobs" array.
	 */
	public Progress (JsonObject progress, UpgLogger logger) throws Exception {
		this.totalJobs = progress.getInt("totalJobs");
		this.totalFinishedJobs = progress.getInt("totalFinishedJobs");
		this.startTime = progress.getString("startTime");
		this.lastUpdateTime = progress.getString("lastUpdateTime");
		
		this.logger = logger;
		
		JsonArray jobs = progress.getJsonArray("jobs");
		for (int i=0; i < jobs.size() ; i++) {
			JsonObject job = jobs.getJsonObject(i);
			String sid = job.getString("sid");
			jobsProgress.put(sid, new JobProgress(job, logger));
		}
	}
	
	public int getTotalFinishedJobs() {
		return this.totalFinishedJobs;
	}
	
	public String getStartTime() {
		return this.startTime;
	}
	
	public String getLastUpdateTime() {
		return this.lastUpdateTime;
	}
	
	public JobProgress getJobProgress(String sid) {

		return jobsProgress.get(sid);
	}
	
	public void setJobNo(String sid,int jobNo) {
		if (jobsProgress.get(sid) != null)
			jobsProgress.get(sid).setJobNo(jobNo);
	}
	
	/**
	 * An unknown SID returns -1, the same value a JobProgress holds before setJobNo is called.
	 */
	public int getJobNo(String sid) {
		if (jobsProgress.get(sid) != null)
			return jobsProgress.get(sid).getJobNo();
		else
			return -1;
}
	
	private synchronized void setFinishedJobs(int totalFinishedJobs) {
		this.totalFinishedJobs = totalFinishedJobs;
	}
	
	/**
	 * lastUpdateTime takes the event's own timestamp, and an event for an unknown SID still
	 * triggers the recount. A job counts as finished only when its integer-mean total is exactly
	 * 100, so a job at 99 is not counted.
	 */
	public void consumeEvent( ProgressEvent event) {
		
		this.lastUpdateTime= event.getUpdatedTime();
		JobProgress jobProgress = getJobProgress(event.getSid());
		
		if (jobProgress != null)
			jobProgress.consumeEvents(event);
		
		int finished = 0;
		for( JobProgress jProgress: jobsProgress.values())
			if (jProgress.getTotalPercentCompleted() == 100)
				finished++;

		setFinishedJobs(finished);
	}
	
	public JsonObject getJson() {
		
		JsonObjectBuilder builder = Json.createObjectBuilder();
		
		//We get lock in every job
		builder.add("totalJobs", totalJobs);
		builder.add("totalFinishedJobs", totalFinishedJobs);
		builder.add("startTime", startTime);
		builder.add("lastUpdateTime", lastUpdateTime);
		
		JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
		
		// Each job's getJson takes that job's own lock while it reads its stages.
		for (JobProgress progress: this.jobsProgress.values())
			arrayBuilder.add(progress.getJson());		
	
		builder.add("jobs", arrayBuilder.build());
		
		return builder.build();

	}
}
