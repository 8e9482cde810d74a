package oracle.sysman.emo.util.rec.idr;

/**
 * A repair that the data recovery advisor proposes for an advise (a row of v$ir_repair) and the
 * RMAN script that carries it out.
 */
public class IdrRepair
{
  public int repair_id = 0;
  public int advise_id = 0;
  public String summary = null;
  public int rank = 0;
  public String created = null;
  public String executed = null;
  public String estimated_data_loss = null;
  public int estimated_repair_time = 0;
  public int actual_repair_time = 0;
  public String status = null;
  public String rman_script = null;
  public boolean rman_script_initialized = false;

  public String toString()
  {
    return "[" + repair_id + " " + summary + " (advise " + advise_id + ", rank " + rank + ", "
      + status + ")]";
  }
}
