package oracle.install.library.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.fasterxml.jackson.databind.util.ISO8601Utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.text.FieldPosition;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.PilotApplication;
import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.bean.UserInfo;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterNodeDeserializer;

/**
 * Lazily created singleton that locates checkpoint files under <work
 * dir>/<user>/<application>/<job id>. Job checkpoints are named job_checkpoint_v_<n>.xml and
 * object checkpoints <class name>_v_<n>.json.
 */
public class InstallPilotCheckPointer {
     private static String raw2ext = "/oracle/install/commons/pilot/resource/jobs_raw2_ext_transformer.xsl";
     private static final Logger logger = Logger.getLogger(InstallPilotCheckPointer.class.getName());

     private String checkPointWorkDir;
     private int currentCheckpointFileVersion = 0;
     
     private static volatile InstallPilotCheckPointer instance = null;
     
     /**
      * Creation is checked twice: once without the lock and once inside it, so only one instance
      * is built.
      */
     public static InstallPilotCheckPointer getInstance() {
            if (instance == null) {
                   synchronized (InstallPilotCheckPointer.class) {
                          if (instance == null) { // Double check
                                 instance = new InstallPilotCheckPointer();
                          }
                   }
            }
            return instance;
     }

     /**
      * The work directory is read once, here, and never changes afterwards.
      */
     private InstallPilotCheckPointer() {
            // initialize checkpoint work directory
            checkPointWorkDir = PilotApplicationHelper.getInstance().getCheckpointDir().getPath();
     }
     
     /**
      * Returns null when the work directory, the context or the session time is missing. The
      * session time is only checked, not used in the path <work dir>/<user>/<context name>/<job
      * id>.
      */
     public File getCheckPointDir(SubmittedJobInfo jobInfo, JobContext jobContext) {
            File checkpointDir = null;
            if (checkPointWorkDir == null || jobContext == null || PilotApplication.getInstance().getSessionTime() == null){
                   logger.log(Level.WARNING, "Either checkpoint work directory is null or session time stamp is not set");
            }else{
                    checkpointDir = new File(checkPointWorkDir, jobInfo.getSubmittedUser().getName() + "/" + jobContext.getName() + "/" + 
                           jobInfo.getJobId());
            }
            return checkpointDir;
     }
     
     /**
      * Get the last checkpoint file created for the submitted user across different applications.
      * @param userInfo
      * @return File - last checkpoint file
      */
     public File getLastCheckPointFile(UserInfo userInfo) throws PilotException{
    	 File latestCheckpointDir = getLastCheckPointDir(userInfo);
         return getLastCheckPointFile(latestCheckpointDir);
     }

     /**
      * Get the last checkpoint file created for the submitted user for the given application and session id.
      * @param userInfo
      * @param sessionID
      * @param applicationName
      * @return File - last checkpoint file
      */
     public File getLastCheckPointFile(UserInfo userInfo, Long sessionID, String applicationName) throws PilotException{
    	 File latestCheckpointDir = getLastCheckPointDir(userInfo, sessionID, applicationName);
         return getLastCheckPointFile(latestCheckpointDir);
     }
     
     
     /**
      * Method to get the job object retrieved from checkpoint file.
      * 
      * @param userInfo The object which has has details of the user
      * @param sessionID The session id to be considered for locating the checkpoint file
      * @param applicationName The application name for which task is being executed
      * @param objectType Object type for which checkpoint file is to be read
      * @return Returns the job object
      * @throws PilotException
      */
     public <T> T getObjectFromLastCheckPoint(UserInfo userInfo, Long sessionID, String applicationName, Class<T> objectType) throws PilotException{
    	 File latestCheckpointDir = getLastCheckPointDir(userInfo, sessionID, applicationName);
    	 return getObjectFromLastCheckPointFile(latestCheckpointDir,objectType);
     }
     
     /**
      * Method to get the job object retrieved from checkpoint file.
      * 
      * @param latestCheckpointDir The directory which has files with the checkpoint of the object
      * @param objectType Object type for which checkpoint file is to be read
      * @return Returns the job object
      * @throws PilotException
      */
     private <T> T getObjectFromLastCheckPointFile(File latestCheckpointDir, Class<T> objectType) throws PilotException{
    	 File latestCheckPointFile = null;
         T object = null;
         int latestCheckPointFileVersion = 0;
         // list() is null when the path is not a readable directory. An empty directory gives an
         // empty array and simply yields no file.
         if(latestCheckpointDir != null && latestCheckpointDir.list() !=null){
                logger.log(Level.INFO, "latest check point directory retrieved is:" + latestCheckpointDir.getPath());
                File files[] = latestCheckpointDir.listFiles();
                // The prefix uses the fully qualified class name. For example,
                // "a.b.Setup_v_3.json" matches a.b.Setup with version "3".
                String objectCheckPointFilePrefix = String.format("%s_v_",objectType.getName()); 
                for(File file : files){
                       String fileName = file.getName();
                       if(fileName.startsWith(objectCheckPointFilePrefix) && fileName.endsWith(".json")){
                              String version = fileName.substring(objectCheckPointFilePrefix.length(),fileName.indexOf(".json"));
                              // The first match seeds the maximum, so a lone version 0 file is
                              // still picked. Versions are compared as numbers: v_2, v_10 and v_7
                              // give v_10.
                              if(latestCheckPointFile == null)
                              {
                                     latestCheckPointFile = file;
                                     latestCheckPointFileVersion = Integer.parseInt(version);
                              }
                              
                              
                              if(Integer.parseInt(version) > latestCheckPointFileVersion){
                                     latestCheckPointFile = file;
                                     latestCheckPointFileVersion = Integer.parseInt(version);
                              }
                       }
                }
                
                if(latestCheckPointFile != null) {
                	ObjectMapper objectMapper = getJsonObjectMapper();
                	try {
                		object = objectMapper.readValue(new FileReader(latestCheckPointFile), objectType);
                	}catch (IOException e) {
                		// Read or parse failures are wrapped with the class name and the file that
                		// was being read.
                		throw new PilotException(PilotErrorCode.UNABLE_TO_LOAD_OBJECT_FROM_CHECKPOINT_FILE_ERR, new Object[] {objectType.getName(),latestCheckPointFile});
    				}
                }           
                                  
         }else{
                logger.log(Level.INFO, "Previous check point directory doesn't exist or there are no files in it:" +
                              (latestCheckpointDir != null?latestCheckpointDir.getPath():"<empty>"));
         }
         // Null when the directory is missing or holds no file matching the prefix.
         return object;
     }
     
     private ObjectMapper getJsonObjectMapper() {
   	  
 		SimpleModule sm = new SimpleModule();
 		// ClusterNode needs its own deserializer to be read back from JSON.
 		sm.addDeserializer(ClusterNode.class, new ClusterNodeDeserializer());
 	
 		// Unknown JSON properties are ignored, so files with extra fields still load. Dates are
 		// written as text through RFC3339DateFormat instead of epoch numbers.
 		return new ObjectMapper()
 				.registerModule(sm)
 				.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
 				.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
 				.setDateFormat(new RFC3339DateFormat());
     }
     
     private class RFC3339DateFormat extends ISO8601DateFormat {

	 	// Same as ISO8601Utils.format(Date) but with milliseconds precision 
		@Override
		public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
			// The true flag keeps milliseconds in the output; parsing is inherited unchanged.
			String value = ISO8601Utils.format(date, true);
		    toAppendTo.append(value);
		    return toAppendTo;
    	}
     }
     
     /**
      * This uses the same newest-version selection as the JSON lookup, applied to
      * job_checkpoint_v_<n>.xml files. It returns null when none match.
      */
     private File getLastCheckPointFile(File latestCheckpointDir){
                   File latestCheckPointFile = null;
                int latestCheckPointFileVersion = 0;
                if(latestCheckpointDir != null && latestCheckpointDir.list() !=null){
                       logger.log(Level.INFO, "latest check point directory retrieved is:" + latestCheckpointDir.getPath());
                       File files[] = latestCheckpointDir.listFiles();
                       for(File file : files){
                              String fileName = file.getName();
                              if(fileName.startsWith("job_checkpoint_v_") && fileName.endsWith(".xml")){
                                     String version = fileName.substring("job_checkpoint_v_".length(),fileName.indexOf(".xml"));
                                     if(latestCheckPointFile == null)
                                     {
                                            latestCheckPointFile = file;
                                            latestCheckPointFileVersion = Integer.parseInt(version);
                                     }
                                     
                                     
                                     if(Integer.parseInt(version) > latestCheckPointFileVersion){
                                            latestCheckPointFile = file;
                                            latestCheckPointFileVersion = Integer.parseInt(version);
                                     }
                              }
                       }
                }else{
                       logger.log(Level.INFO, "Previous check point directory doesn't exist or there are no files in it:" +
                                     (latestCheckpointDir != null?latestCheckpointDir.getPath():"<empty>"));
                }
                return latestCheckPointFile;
     }
     
     
     
     
     /**
      * Get the last checkpoint directory created for the user for the given application and session id 
      *  It returns null if there is no such directory or if passed arguments are null or it failed to find checkpoint directory. 
     */
     private File getLastCheckPointDir(UserInfo userInfo, Long sessionID, String applicationName) throws PilotException{
    	 File latestCheckpointDir = null;
		 if (checkPointWorkDir == null || checkPointWorkDir.isEmpty()  || applicationName == null || userInfo == null
				 || userInfo.getName() == null){
             return latestCheckpointDir;
		 }
		 File checkPointDir = new File(checkPointWorkDir, userInfo.getName() + "/" + applicationName);
         if (checkPointDir.exists()){
        	 Long lastJobId = 0L;
        	 Long tempJobId = 0L;
	
        	 FileFilter fileFilter = (File file) ->{
        		 if (file.isDirectory() && (file.getName().chars().allMatch(c -> Character.isDigit( (char)c)))){
        			 return true;
        		 }
        		 return false;
        	 };
         
        	 for (File dir : checkPointDir.listFiles(fileFilter)){
        		 try{            		 
        			 tempJobId = Long.parseLong(dir.getName());

        			 // Scanning stops at the exact session match, so a larger id found later is
        			 // not considered.
        			 if (sessionID != null && tempJobId !=null && sessionID.equals(tempJobId)){
        				 logger.log(Level.INFO , "Found the required session id dir:" + sessionID);
        				 lastJobId = tempJobId;
        				 break;
        			 }

        			 //If sessionID is not found, get the largest one
        			 if (lastJobId < tempJobId ){
        				 lastJobId = tempJobId;
        			 }
	        	 }catch(NumberFormatException e){
	                 logger.log(Level.WARNING, "Unable to get job id from the directory:" + dir.getPath() + " so skipping this directory");
	        	 }
         	}

        	 // Only a positive sessionID requires an exact match; 0 and null fall back to the
        	 // largest id.
        	 if (null != sessionID && sessionID > 0) {
        		 //sessionID exists but it is not matching with latest directory name
        		 if ((null != lastJobId) && !sessionID.equals(lastJobId)) {
        			throw new PilotException(PilotErrorCode.UNABLE_TO_RETRIEVE_CHECKPOINT_FILE_ERR, new Object[] { sessionID.toString(), checkPointDir.getPath() });
        		 }

        		 if (null == lastJobId || lastJobId.equals(Long.valueOf("0"))) {
        			 logger.log(Level.SEVERE , "Unable to find checkpoint file.");
        			throw new PilotException(PilotErrorCode.NO_CHECKPOINT_FILE_ERR,new Object[] { checkPointDir.getPath() });
        		 }
        	 }
            	 
        	 // A directory named "0" is never returned, because 0 means no job id was found.
        	 if (lastJobId > 0){
        		 latestCheckpointDir = new File(checkPointDir, Long.toString(lastJobId));
        		 logger.log(Level.INFO, "The checkpoint dir is " + latestCheckpointDir);
        	 }else{
        		 logger.log(Level.WARNING, "Unable to find last job id");
        	 }         
         }
         
         return latestCheckpointDir;
     }
     

     /**
      * Get the last checkpoint directory created for the user across different applications.
      *  It returns null if there is no such directory or if passed arguments are null or it failed to find checkpoint directory. 
     * @throws PilotException 
      */
     private File getLastCheckPointDir(UserInfo userInfo) throws PilotException{
    	 File latestCheckpointDir = null;
    	 
		if (checkPointWorkDir == null || checkPointWorkDir.isEmpty() || userInfo == null || userInfo.getName() == null) {
			return latestCheckpointDir;
		}

		File userCheckPointDir = new File(checkPointWorkDir, userInfo.getName());
		if (userCheckPointDir.exists()) {
			Long lastJobId = 0L;
			Long tempJobId = 0L;
			File tempFile = null;
			for (File dir : userCheckPointDir.listFiles()) {
				if (!dir.isDirectory()) {
					continue;
				}
				// For each application for current user, find the latest checkpoint directory and
				// store it
				try {
					File lastCheckpointForApp = getLastCheckPointDir(userInfo, Long.valueOf(0),dir.getName());
					if (lastCheckpointForApp != null) {
						tempJobId = Long.parseLong(lastCheckpointForApp.getName());
						// The strictly largest job id across all applications wins, and on a tie
						// the first one found is kept. For example, appA/5 and appB/12 give
						// appB/12.
						if (lastJobId < tempJobId) {
							lastJobId = tempJobId;
							tempFile = lastCheckpointForApp;
						}
					}
				} catch (NumberFormatException e) {
					logger.log(Level.WARNING,"Unable to get job id from the directory:" + dir.getPath() + " so skipping this directory");
				}
			}

			if (tempFile != null) {
				latestCheckpointDir = tempFile;
			} else {
				logger.log(Level.WARNING, "Unable to find last job id");
			}
		}

		return latestCheckpointDir;
     }

     
}
