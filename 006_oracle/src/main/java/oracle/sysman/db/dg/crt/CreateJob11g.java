/*
 * Builds the standby's TNS address with service from the clone attributes' destination host, port
 * and domain plus the bean's sp name, then stores it on the clone attributes. A DG address entered
 * by the user replaces it unless that address is empty or the literal "<default>". The value
 * returned is the inherited descriptor, not the address set here.
 */
package oracle.sysman.db.dg.crt;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;

public class CreateJob11g extends CreateJob102
{
	public CreateJob11g (CreateBean bean)
	{
		super(bean);
	}

  /**
   * Set the standby TNS address with service on the clone attributes,
   * using the DG address when one was given
   */
  protected String getStbyConnectDescriptor()
  {
    
    StandbyTargetInfo info = new StandbyTargetInfo();
    info.machineName = cloneAttr.getDestHostName();
    info.port = cloneAttr.getDestPort();
    info.DBUniqueName = createBean.getSpName();
    info.DBDomain = cloneAttr.getDomainName();

    String ret = 
      StandbyTargetService.buildTNSAddressWithService(info);
    
    if(StandbyUtil.logger.isDebugEnabled())
    	StandbyUtil.logger.debug("CreateJob11g.getStbyConnectDescriptor(): " + 
    		"returning " + ret);
    
    String jobval = ret;
    // "<default>" counts the same as no address, so the built value is kept.
    if(!StandbyUtil.checkEmpty(createBean.getDGAddress())
        && !createBean.getDGAddress().equals("<default>"))
    {
      jobval = createBean.getDGAddress();
    }
    
    cloneAttr.setDestTNSAddrWithService(jobval);
    
    return super.getStbyConnectDescriptor();    
  }	
}
