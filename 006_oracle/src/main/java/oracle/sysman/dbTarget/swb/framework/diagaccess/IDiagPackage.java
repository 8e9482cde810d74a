/*
 * Declares a diagnostic package: a set of problems, incidents and files whose status runs through
 * codes from READY to UPLOADED. Its members read package fields, change contents through add and
 * remove calls that return long, finalize and generate a physical package, upload it with
 * credentials, read manifests, and build task descriptors for packaging and upload. Every method
 * declares DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;

public interface IDiagPackage
{
	/**
	 * Field indexes run without gaps from 0 to 13, in the same order as the getters below.
	 */
	static final int F_PACKAGE_ID = 0;

	static final int F_FLAGS = 1;

	static final int F_STATUS = 2;

	static final int F_CREATION_TIME = 3;

	static final int F_LAST_SEQUENCE = 4;

	static final int F_LAST_COMPLETE_SEQUENCE = 5;

	static final int F_PROBLEM_ID = 6;

	static final int F_NAME = 7;

	static final int F_DESCRIPTION = 8;

	static final int F_CORRELATION_LEVEL = 9;

	static final int F_DRIVING_INCIDENT = 10;

	static final int F_BEGIN_TIME = 11;

	static final int F_END_TIME = 12;

	static final int F_UPDATE_TIME = 13;

	/**
	 * Status codes run from 0 to 6, READY through UPLOADED, and each ING code is directly followed
	 * by its matching ED code.
	 */
	public static final int READY = 0;

	public static final int FINALIZING = 1;

	public static final int FINALIZED = 2;

	public static final int GENERATING = 3;

	public static final int GENERATED = 4;

	public static final int UPLOADING = 5;

	public static final int UPLOADED = 6;

	/**
	 * FULL and INCREMENTAL reuse 0 and 1, the same values as READY and FINALIZING, so an int alone
	 * does not show which group it came from.
	 */
	public static final int FULL = 0;

	public static final int INCREMENTAL = 1;

	/**
	 * The remote flags are distinct single bits, so they can be combined with | and tested with &
	 * against a flags value.
	 */
	static final int PKGFLAGS_REMOTE_MAIN = 0x0001;

	static final int PKGFLAGS_REMOTE_CORR = 0x0002;

	/**
	 * Extension codes 0 to 2 for the p_FileExt argument of getManifestFilePath and getManifest.
	 */
	public static final int PKGMANIFEST_FILEEXT_XML = 0;

	public static final int PKGMANIFEST_FILEEXT_HTML = 1;

	public static final int PKGMANIFEST_FILEEXT_TEXT = 2;

	public long getID() throws DiagException;

	public int getFlags() throws DiagException;

	public int getStatus() throws DiagException;

	public String getStatusStr() throws DiagException;

	public Date getCreationTime() throws DiagException;

	public int getLastSeq() throws DiagException;

	public int getLastCompleteSeq() throws DiagException;

	public long getProblemID() throws DiagException;

	public String getName() throws DiagException;

	public String getDesc() throws DiagException;

	public int getCorrelationLevel() throws DiagException;

	public long getDrivingIncident() throws DiagException;

	public Date getBeginTime() throws DiagException;

	public Date getEndTime() throws DiagException;

	public Date getUpdateTime() throws DiagException;

	public boolean isCorrelated() throws DiagException;

	public boolean hasCorrelatedPackages() throws DiagException;

	public IDiagActivityLog addActivityLog(int p_Flags, String p_Component,
			String p_User, String p_Message) throws DiagException;

	public List<IDiagActivityLog> getActivityLogs() throws DiagException;

	public List<IDiagPkgIncident> getIncidents() throws DiagException;

	public List<IDiagPkgFile> getFiles() throws DiagException;

	public long addProblems(List<Long> p_Problems, boolean p_CorrelateAll)
			throws DiagException;

	public long removeProblems(List<Long> p_Problems) throws DiagException;

	public long addIncidents(List<Long> p_Incidents, boolean p_Correlate)
			throws DiagException;

	public long removeIncidents(List<Long> p_Incidents) throws DiagException;

	public long addRecentIncidents() throws DiagException;

	public long addFiles(List<String> p_Files) throws DiagException;

	public long removeFiles(List<String> p_Files) throws DiagException;

	public long addExternalFile(long p_FileType, String p_FileInfo)
			throws DiagException;

	/**
	 * The path count is passed separately from the path list, and nothing in the signature ties
	 * the count to the size of the list.
	 */
	public long copyInFiles(long p_PathCount, List<String> p_HMPaths,
			boolean p_Hardlink) throws DiagException;

	public void copyOutFiles(List<String> p_Files, String p_DestinationPath,
			boolean p_HardLink) throws DiagException;

	public String getRemoteCorrKeys() throws DiagException;

	public long finalizePackage(int p_CorrelationLevel) throws DiagException;

	public boolean generatePhysicalPackage(int p_PackageType) throws DiagException;

	public boolean uploadPhysicalPackage(MetaLinkCred p_MetaLinkCred,
			List<String> p_Files, List<Integer> p_FilesTime)
			throws DiagException;

	public long getPackageSize(int p_PackageType) throws DiagException;

	public String getManifestFilePath(int p_ManifestType, int p_FileExt)
			throws DiagException;

	public String getManifest(int p_ManifestType, int p_FileExt)
			throws DiagException;

	public void delete() throws DiagException;

	public IDiagTaskDesc getPackagingTaskDesc(List<Object> p_RetVal)
			throws DiagException;

	public IDiagTaskDesc getUploadingTaskDesc(List<Object> p_RetVal)
			throws DiagException;

	public IDiagTaskDesc getPkgAndUploadTaskDesc(List<Object> p_RetVal)
			throws DiagException;

	/**
	 * Takes the other side as a plain Object and the column as an int, so the compiler does not
	 * type-check either argument against package types.
	 */
	public int compare(Object p_Other, int p_Column) throws DiagException;
}
