package oracle.cluster.database;

import oracle.cluster.common.VerboseListener;

/**
 * The arguments of stopping a database or some of its instances. Every field starts as null (a
 * flag false), meaning "not given": the stop then takes the resource's own settings.
 */
public class DatabaseStopArgs
{
  /** the stop options */
  private StopOptions[] m_StopModes = null;
  /** how many instances stop at once */
  private Integer m_StopConcurrency = null;
  /** force the stop (the services and dependents stop too) */
  private Boolean m_ForceFlag = null;
  /** fail the services over to the instances that stay up */
  private Boolean m_FailoverFlag = null;
  /** keep the target state of the stopped resources */
  private Boolean m_KeepTargetFlag = null;
  /** identifies the drain of the services */
  private String m_DrainID = null;
  /** seconds to drain the services before the stop */
  private Integer m_DrainTimeout = null;
  /** seconds the stop may take */
  private Integer m_StopTimeout = null;
  /** wait for the sessions to drain */
  private Boolean m_Wait = null;
  /** disconnect the sessions of relocated services */
  private Boolean m_DisconnectOpt = null;
  /** no replay of the disconnected sessions */
  private Boolean m_Noreplay = null;
  /** run the end of the user jobs' action on the last nodes */
  private Boolean m_EEUJSFlag = Boolean.FALSE;
  /** seconds to wait before that action */
  private Integer m_EEUJSDelay = null;
  /** told when that action is done */
  private EEUJSListener m_EEUJSLsnr = null;
  /** skip the check of the instances' Java processes */
  private boolean m_SkipJavaCheck = false;
  /** the stop is part of a relocation */
  private boolean m_Relocate = false;
  /** receives the progress messages */
  private VerboseListener m_VerboseListener = null;

  public StopOptions[] getStopModes()
  {
    return m_StopModes;
  }

  public void setStopModes(StopOptions[] stopModes)
  {
    m_StopModes = stopModes;
  }

  public Integer getStopConcurrency()
  {
    return m_StopConcurrency;
  }

  public void setStopConcurrency(Integer stopConcurrency)
  {
    m_StopConcurrency = stopConcurrency;
  }

  public Boolean getForceFlag()
  {
    return m_ForceFlag;
  }

  public void setForceFlag(boolean forceFlag)
  {
    m_ForceFlag = forceFlag;
  }

  public Boolean getFailoverFlag()
  {
    return m_FailoverFlag;
  }

  public void setFailoverFlag(boolean failoverFlag)
  {
    m_FailoverFlag = failoverFlag;
  }

  public Boolean getKeepTargetFlag()
  {
    return m_KeepTargetFlag;
  }

  public void setKeepTargetFlag(boolean keepTargetFlag)
  {
    m_KeepTargetFlag = keepTargetFlag;
  }

  public String getDrainID()
  {
    return m_DrainID;
  }

  public void setDrainID(String drainID)
  {
    m_DrainID = drainID;
  }

  public Integer getDrainTimeout()
  {
    return m_DrainTimeout;
  }

  public void setDrainTimeout(Integer drainTimeout)
  {
    m_DrainTimeout = drainTimeout;
  }

  public Integer getStopTimeout()
  {
    return m_StopTimeout;
  }

  public void setStopTimeout(Integer stopTimeout)
  {
    m_StopTimeout = stopTimeout;
  }

  public Boolean getWait()
  {
    return m_Wait;
  }

  public void setWait(Boolean wait)
  {
    m_Wait = wait;
  }

  public Boolean getDisconnectOpt()
  {
    return m_DisconnectOpt;
  }

  public void setDisconnectOpt(Boolean disconnectOpt)
  {
    m_DisconnectOpt = disconnectOpt;
  }

  public Boolean getNoreplay()
  {
    return m_Noreplay;
  }

  public void setNoreplay(Boolean noreplay)
  {
    m_Noreplay = noreplay;
  }

  public Boolean getEEUJSFlag()
  {
    return m_EEUJSFlag;
  }

  public void setEEUJSFlag(Boolean eEUJSFlag)
  {
    m_EEUJSFlag = eEUJSFlag;
  }

  public Integer getEEUJSDelay()
  {
    return m_EEUJSDelay;
  }

  public void setEEUJSDelay(Integer eEUJSDelay)
  {
    m_EEUJSDelay = eEUJSDelay;
  }

  public EEUJSListener getEEUJSLsnr()
  {
    return m_EEUJSLsnr;
  }

  public void setEEUJSLsnr(EEUJSListener eEUJSLsnr)
  {
    m_EEUJSLsnr = eEUJSLsnr;
  }

  public boolean isSkipJavaCheck()
  {
    return m_SkipJavaCheck;
  }

  public void setSkipJavaCheck(boolean skipJavaCheck)
  {
    m_SkipJavaCheck = skipJavaCheck;
  }

  public boolean isRelocate()
  {
    return m_Relocate;
  }

  public void setIsRelocate(boolean relocate)
  {
    m_Relocate = relocate;
  }

  public VerboseListener getVerboseListener()
  {
    return m_VerboseListener;
  }

  public void setVerboseListener(VerboseListener verboseListener)
  {
    m_VerboseListener = verboseListener;
  }

}
