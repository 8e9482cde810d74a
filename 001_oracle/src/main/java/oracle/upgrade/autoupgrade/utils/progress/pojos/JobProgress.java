/*
 * Tracks one upgrade job's progress as an ordered map of per-stage progress objects keyed by stage
 * name, and writes it to and reads it back from JSON. The config-based constructor seeds stages
 * only for the ANALYZE, FIXUPS and POSTFIXUPS deploy modes; in other modes the map stays empty
 * until a SETJOBSTAGEQUEUE event supplies the stage list. Each later event is routed to its
 * stage's progress object, after which the job total is recomputed as the integer mean of the
 * stage percentages. getJson emits the scalar fields, each stage's JSON and a summary built from
 * the job's stage marks in the shared jobs table.
 */
package oracle.upgrade.autoupgrade.utils.progress.pojos;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.Mark;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEventType;
import oracle.upgrade.autoupgrade.utils.progress.pojos.stages.StageDBCheckProgress;
import oracle.upgrade.autoupgrade.utils.progress.pojos.stages.StageDBUpgradeProgress;
import oracle.upgrade.autoupgrade.utils.progress.pojos.stages.StageFixupProgress;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class JobProgress {
	
	private final Language lang = Language.getInstance();

	private String sid = "";
	private int jobNo = -1;
	private boolean isCdb = false;
	private int totalPercentCompleted=0;
	private int totalContainers=0;
	private int totalStages=0;
	private String additionalInfo = "";
	private String lastUpdateTime = "";
	/**
	 * LinkedHashMap keeps insertion order, so the JSON "stages" array and the summary follow the
	 * order in which stages were added.
	 */
	private Map<String, StageProgress> stageProgress = new LinkedHashMap<>();
	private UpgradeConfig config = null;
	private final UpgLogger logger;
	
	public JobProgress (UpgradeConfig config, UpgLogger logger) {
		
		this.logger = logger;
		
		//Set static info
		this.config = config;
		this.sid = config.getSID();
		this.totalPercentCompleted=0;
		this.isCdb = config.isCdb();
		// A CDB counts its root plus each PDB, so a CDB with 3 PDBs gives 4 containers; a non-CDB
		// gives 1.
		if (isCdb)
			this.totalContainers = config.getPdbList().size()+1; //container+pdbs
		else
			this.totalContainers = 1;
		
		//Set stage 
		DeployMode deployMode = UpgradeSettings.getInstance().getDepMode();
		// Any other deploy mode leaves the map empty and totalStages at 0; events arriving before
		// the stage queue is set find no stage and return before update, so the division there is
		// not reached.
		if (deployMode == DeployMode.ANALYZE) {
			stageProgress.put(Stage.PRECHECKS.name(), new StageDBCheckProgress(config, Stage.PRECHECKS));
		}else 
		if (deployMode == DeployMode.FIXUPS) {
			stageProgress.put(Stage.PRECHECKS.name(), new StageDBCheckProgress(config, Stage.PRECHECKS));
			stageProgress.put(Stage.PREFIXUPS.name(), new StageFixupProgress(config, Stage.PREFIXUPS));
		}else			
		if (deployMode == DeployMode.POSTFIXUPS) {
			stageProgress.put(Stage.POSTCHECKS.name(), new StageDBCheckProgress(config, Stage.POSTCHECKS));
			stageProgress.put(Stage.POSTFIXUPS.name(),  new StageFixupProgress(config,Stage.POSTFIXUPS));
		}
		this.totalStages = stageProgress.size();
		
	}
	
	/**
	 * Creates an entry for each stage name, upper-cased to a Stage constant, so "drain" maps to
	 * DRAIN; a name that matches no constant makes valueOf throw IllegalArgumentException. The
	 * early return means only the first stage list takes effect, and nothing happens if the deploy
	 * mode already seeded stages. Stages that fall to the default case are skipped and do not
	 * count toward totalStages, and a repeated name overwrites the same key.
	 */
	private void createDeployStageProgress(String[] stageList, UpgLogger logger) {
		
		//We only initialize it once
		if (stageProgress.size() > 0)
			return;
		
		synchronized(this) {
			
			for (int i=0; i < stageList.length; i++) {
				Stage stage = Stage.valueOf(stageList[i].toUpperCase());
				
				switch(stage) {
				case GRP: {
					stageProgress.put(Stage.GRP.name(), new StageProgress(Stage.GRP));
					break;
				}
				case PDBSUPG:{
					stageProgress.put(Stage.PDBSUPG.name(), new StageProgress(Stage.PDBSUPG));
					break;
				}
				case PREUPGRADE:{
					stageProgress.put(Stage.PREUPGRADE.name(), new StageProgress(Stage.PREUPGRADE));
					break;
				}
				case PRECHECKS:{
					stageProgress.put(Stage.PRECHECKS.name(), new StageDBCheckProgress(config, Stage.PRECHECKS));
					break;
				}
				case PREFIXUPS:{
					stageProgress.put(Stage.PREFIXUPS.name(), new StageFixupProgress(config, Stage.PREFIXUPS));
					break;
				}
				case DRAIN:{
					stageProgress.put(Stage.DRAIN.name(), new StageProgress(Stage.DRAIN));
					break;
				}
				case DBUPGRADE:{
					// DBUPGRADE gets its own progress class, built from the config alone without a
					// Stage argument.
					stageProgress.put(Stage.DBUPGRADE.name(), new StageDBUpgradeProgress(config));
					break;
				}
				case POSTCHECKS:{
					stageProgress.put(Stage.POSTCHECKS.name(), new StageDBCheckProgress(config, Stage.POSTCHECKS));
					break;
				}
				case POSTFIXUPS:{
					stageProgress.put(Stage.POSTFIXUPS.name(), new StageFixupProgress(config, Stage.POSTFIXUPS));
					break;
				}
				case POSTUPGRADE:{
					stageProgress.put(Stage.POSTUPGRADE.name(), new StageProgress(Stage.POSTUPGRADE));
					break;
				}
				case NONCDBTOPDB:{
					stageProgress.put(Stage.NONCDBTOPDB.name(), new StageProgress(Stage.NONCDBTOPDB));
					break;
				}
				case CLONEPDB:{
					stageProgress.put(Stage.CLONEPDB.name(), new StageProgress(Stage.CLONEPDB));
					break;
				}
				default: {
					break;
				}
				}
			}
		}
		this.totalStages = stageProgress.size();
	}	 
	
	/**
	 * Rebuilds a job from JSON in the shape getJson writes; the config is found by matching SID
	 * among the current settings and stays null if none match. Missing keys make the JsonObject
	 * getters throw, and the "summary" array is not read back.
	 */
	public JobProgress(JsonObject jobProgress, UpgLogger logger) throws Exception {
		
		this.logger = logger;
		
		this.sid = jobProgress.getString("sid");
		
		List<UpgradeConfig> configs = UpgradeSettings.getInstance().getConfigEntries();
		
		for (UpgradeConfig conf: configs )
			if (conf.getSID().equals(this.sid)) {
				this.config  = conf;
				break;
			}
		this.jobNo = jobProgress.getInt("jobNo");
		this.isCdb = jobProgress.getBoolean("isCDB");
		this.totalPercentCompleted=jobProgress.getInt("totalPercentCompleted");				
		this.totalContainers = jobProgress.getInt("totalContainers");
		this.totalStages=jobProgress.getInt("totalStages");
		this.additionalInfo = jobProgress.getString("additionalInfo");
		this.lastUpdateTime = jobProgress.getString("lastUpdateTime");
		JsonArray stages = jobProgress.getJsonArray("stages");
		
		for  (int i = 0; i  < stages.size(); i++) {
			JsonObject json = stages.getJsonObject(i);
			String stageName = json.getString("stage");
			// The class chosen for each stage name mirrors the one used when the stage was
			// created, so each subclass parses the JSON its own getJson produced.
			Stage stage = Stage.valueOf(stageName.toUpperCase());
			switch(stage) {
			case GRP:
			case PDBSUPG:
			case PREUPGRADE:
			case DRAIN:
			case POSTUPGRADE:
			case NONCDBTOPDB:
			case CLONEPDB:{
				stageProgress.put( stage.name(), new StageProgress(json));
				break;
				}
			case PRECHECKS:
			case POSTCHECKS:{
				stageProgress.put( stage.name(), new StageDBCheckProgress(json));
				break;
			}
			case PREFIXUPS:
			case POSTFIXUPS: {
				stageProgress.put( stage.name(),new StageFixupProgress(json));
				break;
			}
			case DBUPGRADE:{
				stageProgress.put(stage.name() ,new StageDBUpgradeProgress(json));
				break;
			}
			default: {
				break;
			}
			}
		}
	
	}
	
	protected void consumeEvents(ProgressEvent event){
		
		this.lastUpdateTime = UpgradeUtilities.getUtcDate();
		
		if (event.getEventType() == ProgressEventType.SETJOBSTAGEQUEUE){
			createDeployStageProgress(event.getAditionalInfo(), event.getLogger());
			return;
		}
		
		//For PDBs upgrades we treat events accordingly to the valid stages.
		if (event.getStage() == Stage.PDBSUPG) {
			if (event.getEventType().isCheckEvent())
				event.setStage(Stage.POSTCHECKS);
			else
			if (event.getEventType().isFixupEvent())
				event.setStage(Stage.POSTFIXUPS);
			else
				event.setStage(Stage.DBUPGRADE);
		}
		
		//get the current StageProgress
		StageProgress progress = stageProgress.get(event.getStage().name());
		
		// Events for stages absent from the map are dropped and the job total is left unchanged.
		if (progress == null)
			return;
		
		progress.consumeEvents(event);
		
		update();
	}
	
	/**
	 * The job total is the integer mean of stage percentages, so stages at 100, 50 and 0 give 150
	 * / 3 = 50, and 100, 100 and 99 give 299 / 3 = 99.
	 */
	private void update() {
		
		int totalPercentCompleted = 0;
		synchronized(this) {
			for (StageProgress  stageProgress: this.stageProgress.values())						
				totalPercentCompleted+=stageProgress.percentCompleted;
			
			updateTotalPercentCompleted(totalPercentCompleted/this.totalStages);
		}
	}
	
	private synchronized void updateTotalPercentCompleted(int percentComplmeted) {
		this.totalPercentCompleted=percentComplmeted;
	}
	
	public void setJobNo(int jobNo) {
		this.jobNo=jobNo;
	}
	
	public int getJobNo() {
		return this.jobNo;
	}
	
	public int getTotalPercentCompleted() {
		return this.totalPercentCompleted;
	}
	
	public StageProgress getStageProgress(String stage) {
		return stageProgress.get(stage);
	}
	
	public JsonObject getJson() {
		
		JsonObjectBuilder builder = Json.createObjectBuilder();
		
		builder.add("sid", sid);
		builder.add("jobNo", this.jobNo);
		builder.add("isCDB", isCdb);
		builder.add("totalPercentCompleted", this.totalPercentCompleted);
		builder.add("totalContainers", totalContainers);
		builder.add("totalStages", totalStages);
		builder.add("additionalInfo", additionalInfo);
		builder.add("lastUpdateTime", lastUpdateTime);
		
		JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
		
		synchronized(this) {
			for (StageProgress progress : this.stageProgress.values())
				arrayBuilder.add(progress.getJson());
		}
		
		builder.add("stages", arrayBuilder.build());
		
		arrayBuilder = Json.createArrayBuilder();
		
		// getSummary takes the lock itself, so it is called outside the synchronized block above.
		for (Summary summary: getSummary())
			arrayBuilder.add(summary.getJson());

		builder.add("summary", arrayBuilder.build());

		return builder.build();
	}
	
	/**
	 * Builds one row for each stage whose mark in the job table has a start time, giving the stage
	 * name, whether it ended and how long it ran. The job is looked up by jobNo, so rows appear
	 * only after setJobNo has stored the number used in AutoUpgradeMain.jobsTable; if the job is
	 * missing, whatever was collected so far is returned.
	 */
	public ArrayList<Summary> getSummary(){
		
		ArrayList<Summary> ret = new ArrayList<Summary>();
		
		synchronized(this) {
			for ( StageProgress progress : this.stageProgress.values()) {
				
				Summary summary = new Summary();
				Stage stage = progress.getStage();
				summary.setStage(stage);
				UpgradeJob job = AutoUpgradeMain.jobsTable.get(jobNo);
				
				if (job == null)
					return ret;
				
				Optional<Mark<Stage>> mark = job.getMark(stage);
				
				if (!mark.isPresent())
					continue;
				
				Optional<LocalDateTime> startTime = mark.get().getStart();
				Optional<LocalDateTime> endTime = mark.get().getEnd();
				
				// Stages with a mark but no start time produce no row.
				if (startTime.isPresent()) {
					if (endTime.isPresent()) {
						summary.setComplete(lang.entxt("YES"));						
					}
					// An unfinished stage is timed up to now. Duration.toString gives ISO text
					// such as "PT1M30S", and substring(2) strips "PT" to leave "1M30S"; a zero or
					// negative span is shown as "0S" and logged.
					if (endTime.orElse(LocalDateTime.now()).isAfter(startTime.get()))
						summary.setDuration(Duration.between(startTime.get(), endTime.orElse(LocalDateTime.now())).toString().substring(2));
					else {
						summary.setDuration(Duration.ZERO.toString().substring(2));
						logger.info(lang.entxt("JP_MSG1"));						
					}
					ret.add(summary);
				}
			}
		}
		
		return ret;
		
	}
	
	/**
	 * One summary row per stage. complete defaults to the localized "NO" and becomes "YES" only
	 * when an end mark exists; getSummary sets duration on both branches before adding a row, so
	 * getJson never sees a null duration.
	 */
	class Summary {
	    public String stage = null;
	    public String duration = null;
	    public String complete = lang.entxt("NO");
	 
	    public void setStage(Stage name) {
	    	stage = name.name();
	    }
	    
 	    public String getStage() {
	    	return stage;
	    }
 	    
 	   public void setComplete(String complete) {
	    	this.complete = complete;
	    }

 	    public String getComplete() {
	    	return this.complete;
	    }
	    
	    public void setDuration(String duration) {
	    	this.duration = duration;
	    }
	    
 	   public String getDuration() {
	    	return this.duration;
	    }

 	     	   
 	   public JsonObject getJson() {
 		   
			JsonObjectBuilder builder = Json.createObjectBuilder();
			builder.add("stage", stage);
			builder.add("complete", complete);
			builder.add("duration", duration);
			
			return builder.build();
		}
 	  
	}
}
