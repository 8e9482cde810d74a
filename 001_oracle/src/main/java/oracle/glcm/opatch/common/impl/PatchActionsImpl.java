/*
 * Wraps patch action metadata that a PatchActionDAO loads, and defines the in-memory types for one
 * component's actions. The String constructor loads metadata from a location into the DAO.
 * getComponents hands back the DAO's component list, and saveToDir writes the same data to another
 * patch location after making sure its config directory exists. ComponentImpl holds a component's
 * attributes and its lists of archive, jar, copy, unzip, delete, make, sql, sqlproc, portal,
 * hotpatch and string-substitution actions, each list set and read as a whole. The action classes
 * are inner classes of ComponentImpl, so each one is created through a ComponentImpl instance.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchActions;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.dao.PatchActionDAO;

public class PatchActionsImpl implements PatchActions{
	/**
	 * This DAO is both the source and the sink of all action data. It stays null when the
	 * no-argument constructor is used, so getComponents and saveToDir need the String constructor
	 * first.
	 */
	private PatchActionDAO padao = null;
	
	/**
	 * Creates a wrapper with no DAO; any later call that reaches padao throws
	 * NullPointerException.
	 */
	public PatchActionsImpl(){
		
	}
	/**
	 * Loads action metadata from actionsLoc during construction; a load failure surfaces as
	 * PatchMetadataLoadingException and no object is created.
	 */
	public PatchActionsImpl(String actionsLoc)throws PatchMetadataLoadingException{
		padao = new PatchActionDAO(actionsLoc);
	}
	
	/**
	 * Copies the loaded actions to destinationPatchLoc in two steps: first the config directory is
	 * made to exist, then the DAO writes the actions file. If either step fails,
	 * PatchMetadataWritingException is raised, and the first step keeps the IOException as its
	 * cause.
	 */
	protected void saveToDir(String destinationPatchLoc)throws PatchMetadataWritingException{
		// The directory is destinationPatchLoc, Constants.PATH and Constants.PATCH_CONFIG_DIR
		// joined as strings and resolved through the shared NIO service.
		Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc+Constants.PATH+Constants.PATCH_CONFIG_DIR);
		// createDirectories also builds any missing parents, so a destination that does not exist
		// yet is created in full.
		if ( !Files.exists(dir))
		{
			try
			{
				Files.createDirectories(dir);
			}
			catch (IOException e)
			{
				throw new PatchMetadataWritingException("Cannot create directory " +dir +" for cloning patch actions.xml",e);
			}
			
		}
	    // The path is checked again after creation because one that exists as a regular file is
	    // not a usable directory; in that case writing is refused with an exception instead of
	    // saving.
	    if(Files.exists(dir) && !Files.isRegularFile(dir)){
	    	// The actions file path is destinationPatchLoc joined with Constants.PATH and
	    	// Constants.ACTIONS_XML.
	    	String inventoryFile=destinationPatchLoc + Constants.PATH + Constants.ACTIONS_XML;
	    	padao.save(inventoryFile);
	    }
	    else{
	    	throw new PatchMetadataWritingException("Cannot create directory " +destinationPatchLoc+Constants.PATH+Constants.PATCH_CONFIG_DIR +" for cloning patch actions.xml");
	    }
	    
	}
	
	
	
	/**
	 * Mutable holder for one component's metadata and action lists, filled through its setters.
	 * Because it is an inner class, each instance is tied to the enclosing PatchActionsImpl.
	 */
	public  class ComponentImpl implements Component{
		private String name=null;
		private String version=null;
		private String symbol=null;
		private String patchLevel=null;
		private String optString=null;
		
		/**
		 * Each list starts null and stays null until its setter is called, so the getters may
		 * return null rather than an empty list.
		 */
		private List<Archive> archives = null;
		private List<Jar> jars = null;
		private List<Copy> copies = null;
		private List<Unzip> unzips = null;
		private List<Delete> deletes = null;
		private List<Make> makes = null;
		private List<Copy> oneWayCopies = null;
		private List<Sql> sqls = null;
		private List<Sqlproc> sqlProcs = null;
		private List<Portal> portals = null;
		private List<Hotpatch> hotpatchs = null;
		private List<StringSubs> stringsubs = null;
		
		public void setName(String name){
			this.name=name;
		}
		public void setVersion(String version){
			this.version=version;
		}
		public void setOptString(String optString){
			this.optString=optString;
		}
		public void setSymbol(String symbol){
			this.symbol=symbol;
		}
		public void setPatchLevel(String patchLevel){
			this.patchLevel=patchLevel;
		}
		/**
		 * Stores the caller's list itself, so later changes to that list are seen through
		 * getArchives; every list setter below works the same way.
		 */
		public void setArchives(List<Archive> list){
			this.archives = list;
		}
		public void setJars(List<Jar> list){
			this.jars = list;
		}
		public void setCopies(List<Copy> list){
			this.copies = list;
		}
		public void setUnzips(List<Unzip> list){
			this.unzips = list;
		}
		public void setDeletes(List<Delete> list){
			this.deletes = list;
		}
		/**
		 * One-way copies use the same Copy type as ordinary copies but are kept in their own list.
		 */
		public void setOneWayCopies(List<Copy> list){
			this.oneWayCopies = list;
		}
		public void setMakes(List<Make> list){
			this.makes = list;
		}
		public void setSqls(List<Sql> list){
			this.sqls = list;
		}
		public void setSqlprocs(List<Sqlproc> list){
			this.sqlProcs = list;
		}
		public void setPortals(List<Portal> list){
			this.portals = list;
		}
		public void setHotpatchs(List<Hotpatch> list){
			this.hotpatchs=list;
		}
		public void setStringSubs(List<StringSubs> list){
			this.stringsubs=list;
		}
		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getVersion() {
			return version;
		}
		
		/**
		 * optString must be set first, because with the default null the equalsIgnoreCase call
		 * throws NullPointerException. For example, "r" and "R" give true and "O" gives false.
		 */
		public Boolean isRequired() {
			//optString为R（忽略大小写）时视为必须安装
			if (optString.equalsIgnoreCase("R")) {
				return true;
			}
			return false;
		}

		@Override
		public String getOptString() {
			return optString;
		}
		public String getSymbol() {
			return symbol;
		}
		@Override
		public String getPatchLevel() {
			return patchLevel;
		}
		
		/**
		 * One archive action. name, path, objectName and shaolue are fixed at construction, while
		 * order and the backup flag can be changed later.
		 */
		public class ArchiveImpl implements Archive{
			 /**
			  * order holds fractional values such as 1.5 and is 0 until setOrder is called.
			  */
			 private double order = 0;
			 private String name = null;
			 private String path = null;
			 private String objectName = null;
			 private String shaolue = null;
			 /**
			  * This is a boxed Boolean defaulting to false; if the setter is called with null, the
			  * getter returns null.
			  */
			 private Boolean backupInZipFlag = false;
			 public ArchiveImpl(String name,String path,String objectName,String shaolue){
				 this.name = name;
				 this.path = path;
				 this.objectName = objectName;
				 this.shaolue = shaolue;
			 }
			 public double getOrder(){
				 return order;
			 }
			 public void setOrder(double order){
				this.order = order; 
			 }
			 public String getName(){
				return name;
			 }
			 public String getPath(){
				return path;
			 }
			 public String getObjectName(){
				 return objectName;
			 }
			 public String getShaolue(){
				return shaolue;
			 }
			 public Boolean getBackupInZipFlag(){
				return backupInZipFlag;
			 }
			 public void setBackupInZipFlag(Boolean b){
				this.backupInZipFlag = b;
			 }

		}
		
		 /**
		  * Jar action shaped like ArchiveImpl but naming a class instead of an object; the same
		  * order and backup-flag defaults apply.
		  */
		 public class JarImpl implements Jar{
			 private double order = 0;
			 private String name = null;
			 private String path = null;
			 private String className = null;
			 private String shaolue = null;
			 private Boolean backupInZipFlag = false;
			 public JarImpl(String name,String path,String className,String shaolue){
				 this.name = name;
				 this.path = path;
				 this.className = className;
				 this.shaolue = shaolue;
			 }
			 public double getOrder(){
				 return order;
			 }
			 public void setOrder(double order){
				this.order = order; 
			 }
			 public String getName(){
				return name;
			 }
			 public String getPath(){
				return path;
			 }
			 public String getClassName(){
				 return className;
			 }
			 public String getShaolue(){
				return shaolue;
			 }
			 public Boolean getBackupInZipFlag(){
				return backupInZipFlag;
			 }
			 public void setBackupInZipFlag(Boolean b){
				this.backupInZipFlag = b;
			 }
		 }
		 
		 /**
		  * Copy action whose identity fields are set in the constructor and whose optional
		  * attributes come from setters. Its Boolean flags start false, while fileVersion,
		  * diagnosticString, appDir and mode start null until set.
		  */
		 public class CopyImpl implements Copy{
			private double order = 0;
			private String name = null;
			private String path = null;
			private String fileName = null;
			private Boolean updateTimeStamp = false;
			private String fileVersion = null;
			private String diagnosticString = null;
			private Boolean retainPermission = false;
			private String shaolue = null;
			private String appDir = null;
			private String mode = null;
			private Boolean backupInZipFlag = false;
			private Boolean archiveCopyFlag = false;
			
			public CopyImpl(String name,String path,String fileName,String shaolue){
				this.name = name;
				this.path = path;
				this.fileName = fileName;
				this.shaolue = shaolue;
			}
			
			public double getOrder(){
			  return order;
			}			
			public void setOrder(double order){
				this.order = order;
			}
			public void setUpdateTimeStamp(Boolean b){
				this.updateTimeStamp = b;
			}
			public void setRetainPermission(Boolean b){
				this.retainPermission = b;
			}
			public void setFileVersion(String fileVersion){
				this.fileVersion = fileVersion;
			}
			public void setDiagnosticString(String diagString){
				this.diagnosticString = diagString;
			}
			public void setAppDir(String appDir){
				this.appDir = appDir;
			}
			public void setMode(String mode){
				this.mode = mode;
			}
			public void setBackupInZipFlag(Boolean b){
				this.backupInZipFlag = b;
			}
			public void setArchiveCopyFlag(Boolean b){
				this.archiveCopyFlag = b;
			}
			public String getName(){
				return name;
			}
			public String getPath(){
				return path;
			}
			public String getFileName(){
				return fileName;
			}
			public Boolean getUpdateTimeStamp(){
				return updateTimeStamp;
			}
			public String getFileVersion(){
				return fileVersion;
			}
			public String getDiagnosticString(){
				return diagnosticString;
			}
			/**
			 * Reads the retainPermission field that setRetainPermission writes.
			 */
			public Boolean getRetainPersmission(){
				return retainPermission;
			}
			public String getShaolue(){
				return shaolue;
			}
			public String getAppDir(){
				return appDir;
			}
			public String getMode(){
				return mode;
			}
			public Boolean getBackupInZipFlag(){
				return backupInZipFlag;
			}
			public Boolean getArchiveCopyFlag(){
				return archiveCopyFlag;
			}
		 }
		 /**
		  * Unzip action with the same identity fields as CopyImpl and a subset of its optional
		  * attributes; its flags start false and fileVersion starts null.
		  */
		 public class UnzipImpl implements Unzip{
             private double order = 0;
             private String name = null;
			 private String path = null;
			 private String fileName = null;
			 private Boolean updateTimeStamp = false;
			 private String fileVersion = null;
			 private Boolean retainPermission = false;
			 private String shaolue = null;
			 private Boolean backupInZipFlag = false;
			 
			 public UnzipImpl(String name,String path,String fileName,String shaolue){
				this.name = name;
				this.path = path;
				this.fileName = fileName;
				this.shaolue = shaolue;
			 }
			 public double getOrder(){
				 return order;
			 }
			 public void setOrder(double order){
				  this.order = order;
			 }
			 public void setFileVersion(String fileVersion){
				  this.fileVersion = fileVersion;
			 }
			 public void setRetainPermission(Boolean b){
				  this.retainPermission = b;
			 }
			 public void setUpdateTimeStamp(Boolean b){
				  this.updateTimeStamp = b;
			 }
			 public void setBackupInZipFlag(Boolean b){
				  this.backupInZipFlag = b;
			 }
			 public String getName(){
				  return name;
			 }
			 public String getPath(){
				  return path;
			 }
			 public String getFileName(){
				  return fileName;
			 }
			 public Boolean getUpdateTimeStamp(){
				  return updateTimeStamp;
			 }
			 public String getFileVersion(){
				  return fileVersion;
			 }
			 public Boolean getRetainPersmission(){
				  return retainPermission;
			 }
			 public String getShaolue(){
				  return shaolue;
			 }
			 public Boolean getBackupInZipFlag(){
				  return backupInZipFlag;
			 } 
		 }
		 /**
		  * Delete action created from just a name and a path. fileVersion, opt_req and appDir
		  * start null, and the one-way, directory and backup flags start false.
		  */
		 public class DeleteImpl implements Delete{
             private double order = 0;
             private String name = null;
             private String path = null;
             private String fileVersion = null;
             private String opt_req = null;
             private Boolean oneWayFlag = false;
             private Boolean dirFlag = false;
             private Boolean backupInZipFlag = false;
             private String appDir = null;
             
             public DeleteImpl(String name,String path){
            	 this.name = name;
            	 this.path = path;
             }
			 public double getOrder(){
				 return order;
			 }
			 public void setOrder(double order){
				  this.order = order;
			 }
			 public void setFileVersion(String fileVersion){
				  this.fileVersion = fileVersion;
			 }
			 /**
			  * Stores the string as given; nothing here checks its value.
			  */
			 public void setOpt_Req(String s){
				  this.opt_req = s;
			 }
			 public void setOneWayFlag(Boolean b){
				  this.oneWayFlag = b;
			 }
			 public void setDirFlag(Boolean b){
				  this.dirFlag = b;
			 }
			 public void setBackupInZipFlag(Boolean b){
				  this.backupInZipFlag = b;
			 }
			 public void setAppDir(String appDir){
				 this.appDir = appDir;
			 }
			 public String getName(){
				  return name;
			 }
			 public String getPath(){
				  return path;
			 }
			 public String getFileVersion(){
				  return fileVersion;
			 }
			 public String getOpt_Req(){
				  return opt_req;
			 }
			 public Boolean getOneWayFlag(){
				  return oneWayFlag;
			 }
			 public Boolean getDirFlag(){
				  return dirFlag;
			 }
			 public Boolean getBackupInZipFlag(){
				  return backupInZipFlag;
			 }
			 public String getAppDir(){
				 return appDir;
			 }

		 }
		 /**
		  * Make action described by a directory to change into, a makefile and a target, all fixed
		  * at construction.
		  */
		 public class MakeImpl implements Make{
			 private double order = 0;
			 private String changeDir = null;
			 private String makeFile = null;
			 private String makeTarget = null;
			 public MakeImpl(String changeDir,String makeFile,String makeTarget){
				 this.changeDir = changeDir;
				 this.makeFile = makeFile;
				 this.makeTarget = makeTarget;
			 }
			 public double getOrder(){
				return order; 
			 }
			 public void setOrder(double order){
			 }
			 public String getChangeDir(){
				 return changeDir;
			 }
			 public String getMakeFile(){
				 return makeFile;
			 }
			 public String getMakeTarget(){
				 return makeTarget;
			 }
		 }
		 /**
		  * SQL action whose apply and rollback values are passed to the constructor as boxed
		  * Booleans, so either can be null if the caller passes null.
		  */
		 public class SqlImpl implements Sql{
			 private double order = 0;
			 private String name = null;
			 private String filePath = null;
			 private Boolean apply = null;
			 private Boolean rollback = null;
			 private Boolean backupInZipFlag = false;
			 
			 public SqlImpl(String name,String filePath,Boolean apply,Boolean rollback){
				 this.name = name;
				 this.filePath = filePath;
				 this.apply = apply;
				 this.rollback = rollback;
			 }
			 public double getOrder(){
				return order; 
			 }
			 public void setOrder(double order){
				 this.order=order;
			 }
			 public void setBackupInZipFlag(Boolean b){
				 this.backupInZipFlag = b;
			 }
			 public String getName(){
				 return name;
			 }
			 public String getFilePath(){
				 return filePath;
			 }
			 public Boolean getApply(){
				 return apply;
			 }
			 public Boolean getRollback(){
				 return rollback;
			 }
			 public Boolean getBackupInZipFlag(){
				 return backupInZipFlag;
			 }
		 }
		 /**
		  * Stored-procedure SQL action; procTouchList is kept as one string and returned unchanged
		  * by getProcTouchedList.
		  */
		 public class SqlprocImpl implements Sqlproc{
			 private double order = 0;
			 private String name = null;
			 private String filePath = null;
			 private String procTouchList = null;
			 private Boolean backupInZipFlag = false;
			 
			 public SqlprocImpl(String name,String filePath,String procTouchList){
				 this.name = name;
				 this.filePath = filePath;
				 this.procTouchList = procTouchList;
			 }
			 public double getOrder(){
				return order; 
			 }
			 public void setOrder(double order){
				  this.order = order;
			 }
			  public void setBackupInZipFlag(Boolean b){
				  this.backupInZipFlag = b;
			  }
			  public String getName(){
				  return name;
			  }
			  public String getFilePath(){
				  return filePath;
			  }
			  public String getProcTouchedList(){
				  return procTouchList;
			  }
			  public Boolean getBackupInZipFlag(){
				  return backupInZipFlag;
			  }
		 }
		 /**
		  * Portal action that names only a patch, with an order that defaults to 0.
		  */
		 public class PortalImpl implements Portal{

			private double order = 0;
			private String patchName = null;
			
			public PortalImpl(String patchName)
			{
				this.patchName = patchName;
			}
			
			public double getOrder()
			{
				return order;
			}

			public void setOrder( double order)
			{
				this.order = order;
			}

			public String getPatchName()
			{
				return patchName;
			}
		}
		 /**
		  * Hotpatch action whose six fields are all set in the constructor and only read
		  * afterwards. Unlike the other actions, it carries no order and no backup flag.
		  */
		 public class HotpatchImpl implements Hotpatch{
			 private String name = null;
			 private String objectName = null;
			 private String modifiedFunction = null;
			 private String fileName = null;
			 private String path = null;
			 private String mkPatchParam = null;
			 public HotpatchImpl(String name, String objectName, String modifiedFunction, String fileName,String path,String mkPatchParam){
				 this.name = name;
				 this.objectName = objectName;
				 this.modifiedFunction = modifiedFunction;
				 this.fileName = fileName;
				 this.path = path;
				 this.mkPatchParam = mkPatchParam;
			 }
			  public String getName(){
				  return name;
			  }
			  public String getObjectName() {
				  return objectName;
			  }
			  public String getModifiedFunction() {
				  return modifiedFunction;
			  }
			  public String getFileName(){
				  return fileName;
			  }
			  public String getPath(){
				  return path;
			  }
			  public String getMkpatchParam(){
				return mkPatchParam;
			  }

		 }
		 
		 /**
		  * String-substitution entry that pairs a config value with a schema, both fixed at
		  * construction.
		  */
		 public class StringSubsImpl implements StringSubs{
			 private String config = null;
			 private String schema = null;
			 public StringSubsImpl(String config,String schema){
				 this.config = config;
				 this.schema = schema;
			 }
			 public String getConfig(){
				 return config;
			 }
			 public String getSchema(){
				 return schema;
			 }

		 }
		 
		/**
		 * Each list getter returns the stored reference itself, or null if the matching setter was
		 * never called.
		 */
		public List<Archive> getArchives() {
			return archives;
		}
		public List<Jar> getJars() {
			return jars;
		}
		public List<Copy> getCopies() {
			return copies;
		}
		public List<Unzip> getUnzips() {
			return unzips;
		}
		public List<Delete> getDeletes() {
			return deletes;
		}
		public List<Make> getMakes() {
			return makes;
		}
		public List<Copy> getOneWayCopies() {
			return oneWayCopies;
		}
		public List<Sql> getSqls() {
			return sqls;
		}
		public List<Sqlproc> getSqlprocs() {
			return sqlProcs;
		}
		/**
		 * Returns the list that setPortals stored.
		 */
		public List<Portal> getPortal() {
			return portals;
		}
		public List<Hotpatch> getHotpatchs() {
			return hotpatchs;
		}
		public List<StringSubs> getStringSubs() {
			return stringsubs;
		}
		 

	}

	
	/**
	 * Delegates to the DAO, so the result is whatever the DAO loaded; this requires the String
	 * constructor.
	 */
	@Override
	public List<Component> getComponents() {
		return padao.getComponents();
	}

}
