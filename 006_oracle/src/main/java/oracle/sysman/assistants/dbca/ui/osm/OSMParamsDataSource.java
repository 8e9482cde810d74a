/*
 * Table data source for the ASM parameters dialog that reuses the generic init-parameter source,
 * swapping in only the ASM instance's parameters.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.AllInitParamsDataSource;
import oracle.sysman.assistants.util.asm.ASMInstance;

public class OSMParamsDataSource extends AllInitParamsDataSource
{
   /**
    * Constructor.
    */
   public OSMParamsDataSource(Host host, NullOneDDataSource rowDataSource)
   {
      super(host, rowDataSource);
   }

   /**
    * Get ASM parameters
    *
    * @param host   Host object.
    */
   protected void initialize(Host host)
   {
      // Points the inherited m_initParams at the ASMParameters of the host's shared ASM instance.
      m_initParams = ASMInstance.getInstance(host).getASMParameters();
   }
}
