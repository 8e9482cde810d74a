package oracle.sysman.db.dg.crt;

/**
 * A 10.2 physical standby's parameters, as a 10g one's.
 */
public class PhysicalInitParameters102 extends PhysicalInitParameters10i
{
  public PhysicalInitParameters102(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
  }
}
