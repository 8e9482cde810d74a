package oracle.sysman.emo.adm.instance.recovery;

/**
 * One archive log destination of the instance (a row of v$archive_dest): its location and
 * status, and from release 9 its binding, target and reopen time (and quota on 9.0).
 */
public class LogArchiveDestStruct
{
  public String destination;
  public String status;
  public String binding;
  public String target;
  public String reopenSecs;
  public String quotaSize;

  /** An unused destination slot has no location. */
  public boolean isEmpty()
  {
    return destination == null || destination.trim().length() == 0;
  }
}
