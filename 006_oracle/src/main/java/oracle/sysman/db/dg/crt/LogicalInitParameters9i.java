package oracle.sysman.db.dg.crt;

/**
 * A 9i logical standby's parameters, as a 9i physical one's.
 */
public class LogicalInitParameters9i extends PhysicalInitParameters9i
{
  public LogicalInitParameters9i(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
  }
}
