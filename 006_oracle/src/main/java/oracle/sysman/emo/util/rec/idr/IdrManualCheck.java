package oracle.sysman.emo.util.rec.idr;

/**
 * A check that the user does by hand before a repair (a row of v$ir_manual_checklist).
 */
public class IdrManualCheck
{
  public int advise_id = 0;
  public int rank = 0;
  public String message = null;

  public String toString()
  {
    return "[" + rank + " " + message + "]";
  }
}
