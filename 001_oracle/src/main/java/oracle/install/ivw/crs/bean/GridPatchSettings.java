/*
 * Carries the inputs for a grid patching run: the target version and home, the zero-downtime and
 * driver-update flags, database settings, a String-keyed map of DBSettings, a drain timeout and
 * two database stop options. Every method is a plain getter or setter with no checks, and unlike
 * CRSSetupBean no getter carries a PropertyDef annotation. Setters keep the reference passed in,
 * so later changes the caller makes to the map or a settings object show up in what this bean
 * returns.
 */
package oracle.install.ivw.crs.bean;

import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Version;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.common.bean.DBStatusTrackSettings;
import oracle.install.ivw.common.bean.RACDBSettings;

/**
 * A bean to provide context for setting GI patching.
 */
@BeanDef("GridPatchSettings")
public class GridPatchSettings 
{
	private Version targetVersion;
	private String targetHomeLocation;
	/**
	 * These two flags are separate from CRSSetupBean's fields of the same names; setting one does
	 * not change the other.
	 */
	private boolean zeroDowntimeGIPatching;
	private boolean skipDriverUpdate;
	private RACDBSettings racDBSettings;
	private DBSettings dbSettings;
	private DBStatusTrackSettings dbStatusTrackSettings;
	/**
	 * Stays null until setDbDetails is called, because no map is created in this class.
	 */
	private Map<String, DBSettings> dbDetails ;
	/**
	 * Starts at -1, while the two flags below start false and true, so a new bean returns false
	 * from isContinueWithDBDownTime and true from isStopDBParallel until they are set.
	 */
	private long drainTimeoutInSeconds = -1;
	private boolean continueWithDBDownTime = false;
	private boolean stopDBParallel = true;

	public Version getTargetVersion()
	{
		return targetVersion;
	}

	public void setTargetVersion(Version targetVersion)
	{
		this.targetVersion = targetVersion;
	}

	public String getTargetHomeLocation()
	{
		return targetHomeLocation;
	}

	public void setTargetHomeLocation(String targetHomeLocation)
	{
		this.targetHomeLocation = targetHomeLocation;
	}

	public boolean isZeroDowntimeGIPatching() 
	{
		return zeroDowntimeGIPatching;
	}

	public void setZeroDowntimeGIPatching(boolean zeroDowntimeGIPatching) 
	{
		this.zeroDowntimeGIPatching = zeroDowntimeGIPatching;
	}

	public boolean isSkipDriverUpdate() 
	{
		return skipDriverUpdate;
	}

	public void setSkipDriverUpdate(boolean skipDriverUpdate) 
	{
		this.skipDriverUpdate = skipDriverUpdate;
	}

	public RACDBSettings getRacDBSettings()
	{
		return racDBSettings;
	}

	public void setRacDBSettings(RACDBSettings racDBSettings)
	{
		this.racDBSettings = racDBSettings;
	}
	
	public DBSettings getDbSettings()
	{
		return dbSettings;
	}

	public void setDbSettings(DBSettings dbSettings)
	{
		this.dbSettings = dbSettings;
	}	
	
	public DBStatusTrackSettings getDbStatusTrackSettings()
	{
		return dbStatusTrackSettings;
	}

	public void setDbStatusTrackSettings(DBStatusTrackSettings dbStatusTrackSettings)
	{
		this.dbStatusTrackSettings = dbStatusTrackSettings;
	}

	/**
	 * Returns the stored map itself, not a copy, so entries added or removed through it are seen
	 * by every later caller.
	 */
	public Map<String, DBSettings> getDbDetails()
	{
		return dbDetails;
	}

	public void setDbDetails(Map<String, DBSettings> dbDetails)
	{
		this.dbDetails = dbDetails;
	}

	public long getDrainTimeoutInSeconds()
	{
		return drainTimeoutInSeconds;
	}

	/**
	 * Accepts any long, including zero and negative values, because nothing here checks the range.
	 */
	public void setDrainTimeoutInSeconds(long drainTimeoutInSeconds)
	{
		this.drainTimeoutInSeconds = drainTimeoutInSeconds;
	}

	public boolean isContinueWithDBDownTime()
	{
		return continueWithDBDownTime;
	}

	public void setContinueWithDBDownTime(boolean continueWithDBDownTime)
	{
		this.continueWithDBDownTime = continueWithDBDownTime;
	}

	public boolean isStopDBParallel()
	{
		return stopDBParallel;
	}

	public void setStopDBParallel(boolean stopDBParallel)
	{
		this.stopDBParallel = stopDBParallel;
	}
}
