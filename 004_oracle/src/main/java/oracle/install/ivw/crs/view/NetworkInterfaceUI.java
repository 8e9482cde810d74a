package oracle.install.ivw.crs.view;

import java.awt.Component;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.crs.CRSInfo;

/**
 * Wizard view that loads the interface table from CRSInstallSettings on INIT and stores the
 * table's contents back in processInput.
 */
@ViewDef(id="NetworkInterfaceUI")
public class NetworkInterfaceUI implements View{
	NetworkInterfacePane view = new NetworkInterfacePane();

	@Override
	public Component getView(){
		return view;
	}

	@Override
	public void localize(FlowContext flowContext){
	}

	@Override
	public void onEvent(FlowContext flowContext,EventType eventType){
        // Only INIT fills the table. Each INIT appends rows, because loadInterfaceTable does not
        // clear the existing ones.
        switch(eventType)
        {
            case INIT:
                CRSInstallSettings bean = flowContext.getBean(CRSInstallSettings.class);
                String[] interfaces = bean.getIntrList();
                //Use default private interfaces to populate private subnets table in UI
                if (interfaces == null || interfaces.length == 0)
                    interfaces = CRSInfo.getInstance().getPrivateInterfaces();
                /*
                 * below setInterfaces will populate the table
                 * either with default interface values ( private )
                 * or with the interface info stored on the bean
                 */
                view.setInterfaces(interfaces, bean.isSelectAutoCfgVIP());
                // When auto-configured VIP is selected, the local host decides the Public
                // interface; otherwise public and private subnet candidates decide the types.
                break;
            default:
                // Do nothing
                break;
        }
	}

	@Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException
    {
        CRSInstallSettings bean = flowContext.getBean(CRSInstallSettings.class);
        // Store the interface configuration on the bean
        String[] interfaces = view.getInterfaces();
        // Saves "name:subnet:type" strings with type codes "1" to "3". INIT passes these back to
        // setInterfaces.
        bean.setIntrList(interfaces);        
    }
	
	  
}
