package oracle.sysman.db.dg.crt;

/**
 * An 11g logical standby's parameters, as a 10.2 one's.
 */
public class LogicalInitParameters11g extends LogicalInitParameters102
{
  public LogicalInitParameters11g(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
  }
}
