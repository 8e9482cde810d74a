package oracle.sysman.db.dg.crt;

/**
 * A 10g logical standby's parameters (its unique name given by setSpName).
 */
public class LogicalInitParameters10i extends DGInitParamAttributes
{
  public LogicalInitParameters10i(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
  }
}
