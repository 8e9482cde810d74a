package oracle.sysman.db.dg.crt;

/**
 * A 10g physical standby's parameters (its unique name given by setSpName).
 */
public class PhysicalInitParameters10i extends DGInitParamAttributes
{
  public PhysicalInitParameters10i(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
  }
}
