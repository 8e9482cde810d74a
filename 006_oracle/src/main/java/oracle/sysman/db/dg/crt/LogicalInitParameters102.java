package oracle.sysman.db.dg.crt;

/**
 * A 10.2 logical standby's parameters, as a 10g one's.
 */
public class LogicalInitParameters102 extends LogicalInitParameters10i
{
  public LogicalInitParameters102(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
  }
}
