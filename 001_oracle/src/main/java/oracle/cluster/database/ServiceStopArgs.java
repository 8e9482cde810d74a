package oracle.cluster.database;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.resources.PrCdMsgID;

/**
 * Utility class for method arguments for stopping a service.
 */
public class ServiceStopArgs
{
    /**
     * Every field starts as null, meaning "not given". Getters return that null rather than a
     * default, so callers can tell an unset flag from false or an unset timeout from a number.
     */
    private Boolean m_force = null;
    private Boolean m_keepDepTgt = null;
    private Boolean m_keepTgt = null;
    private StopOptions m_stopOption = null;
    /**
     * Kept separately from the single stop mode. Setting one never clears the other.
     */
    private StopOptions[] m_stopOptions = null;
    private String m_drainID = null;
    private Integer m_drainTimeout = null;
    private Boolean m_wait = null;
    private Boolean m_disconnect = null;
    private Boolean m_noreplay = null;
    private Integer m_stopTimeout = null;
    private VerboseListener m_vlsnr = null;

    /**
     * Set the force flag
     * @param force - if code - 'true'
     */
    public void setForceFlag(boolean force)
    {
        m_force = Boolean.valueOf(force);
    }

    /**
     * Get force flag
     * @return Flag
     */
    public Boolean getForceFlag()
    {
        return m_force;
    }

    /**
     * Set flag so as dependency targets are not stopped
     * @param keepDepTarget - if code - 'true'
     */
    public void setKeepDepTargetFlag(boolean keepDepTarget)
    {
        m_keepDepTgt = Boolean.valueOf(keepDepTarget);
    }

    /**
     * Get KeepDepTarget flag
     * @return KeepDepTarget
     */
    public Boolean getKeepDepTargetFlag()
    {
        return m_keepDepTgt;
    }

    /**
     * Set flag so as targets are not stopped
     * @param keepTarget - if code - 'true'
     */
    public void setKeepTargetFlag(boolean keepTarget)
    {
        m_keepTgt = Boolean.valueOf(keepTarget);
    }

    /**
     * Get KeepTarget flag
     * @return KeepTarget
     */
    public Boolean getKeepTargetFlag()
    {
        return m_keepTgt;
    }

    /**
     * Set stop mode for the service
     * @param stopOption - check the available types
     */
    public void setStopMode(StopOptions stopOption)
    {
        m_stopOption = stopOption;
    }

    /**
     * Set stop mode for the service
     * @param stopOption - check the available types
     * @throws DatabaseException 
     */
    public void setStopMode(String stopOption) throws DatabaseException
    {
        // An unknown name surfaces as DatabaseException from the lookup, and the earlier stop mode
        // stays in place.
        m_stopOption = StopOptions.getEnumMember(stopOption);
    }
    
    /**
     * Get the stop mode
     * @return stop mode
     */
    public StopOptions getStopMode()
    {
        return m_stopOption;
    }

    /**
     * Set stop mode for the service
     * @param stopOptions - check the available combination types
     */
    public void setStopModes(StopOptions[] stopOptions)
    {
        // The array is stored as given, not copied. Later changes to the caller's array show
        // through getStopModes.
        m_stopOptions = stopOptions;
    }
    
    /**
     * Get the stop modes
     * @return stop modes
     */
    public StopOptions[] getStopModes()
    {
        return m_stopOptions;
    }
    
    /**
     * Set the disconnect option
     * @param isDisconnect 
     */
    public void setDisconnectOpt(boolean isDisconnect)
    {
        m_disconnect = new Boolean(isDisconnect);
    }
    
    /**
     * Get the disconnect option
     * @return disconnect option
     */
    public Boolean getDisconnectOpt()
    {
        return m_disconnect;
    }

    /**
     * Set the noreplay option
     * @param isNoreplay 
     */
    public void setNoreplay(boolean isNoreplay)
    {
        m_noreplay = new Boolean(isNoreplay);
    }

    /**
     * Get the noreplay option
     * @return noreplay option
     */
    public Boolean getNoreplay()
    {
        return m_noreplay;
    }

    /**
     * Set drain timeout
     * @param drainTimeout the drain timeout
     */
    public void setDrainTimeout(int drainTimeout)
    {
        m_drainTimeout = new Integer(drainTimeout);
    }

    /**
     * Unset drain timeout
     */
    public void unsetDrainTimeout()
    {
        // Back to null, so the drain timeout reads as not given.
        m_drainTimeout = null;
    }

    /**
     * Get the current drain timeout value
     * @return drainTimeout
     */
    public Integer getDrainTimeout()
    {
        return m_drainTimeout;
    }

    /**
     * Set the drain id
     * @param drainID
     */
    public void setDrainID(String drainID)
    {
        m_drainID = drainID;
    }

    /**
     * Unset the drain id
     */
    public void unsetDrainID()
    {
        // Back to null, so the drain id reads as not given.
        m_drainID = null;
    }

    /**
     * Get the drain id
     * @return drainID
     */
    public String getDrainID()
    {
        return m_drainID;
    }

    /**
     * Set the verbose listener
     * @param vlsnr - verbose listener
     */
    public void setVerboseListener(VerboseListener vlsnr)
    {
        m_vlsnr = vlsnr;
    }

    /**
     * Get the verbose listener
     * @return vlsnr
     */
    public VerboseListener getVerboseListener()
    {
        return m_vlsnr;
    }

    /**
     * Set the wait flag
     * @param wait - wait flag
     */
    public void setWait(boolean wait)
    {
        m_wait = Boolean.valueOf(wait);
    }

    /**
     * Get the wait flag
     * @return wait
     */
    public Boolean getWait()
    {
        return m_wait;
    }

    /**
     * Set stopTimeout
     * @param timeout
     * @throws InvalidArgsException
     */
    public void setStopTimeout(int timeout) throws InvalidArgsException
    {
        // -1 is the lowest accepted value, and 0 and above pass too. Anything below -1 throws and
        // keeps the previous timeout.
        if (timeout < -1)
        {
            throw new InvalidArgsException(PrCdMsgID.INVALID_INTEGER, Integer.valueOf(timeout));
        }
        m_stopTimeout = new Integer(timeout);
    }

    /**
     * Get the current stopTimeout value
     * @return stopTimeout
     */
    public Integer getStopTimeout()
    {
        return m_stopTimeout;
    }
}
