/*
 * Dialog that lists ASM instance parameters. It extends the generic all-parameters dialog,
 * supplies an OSMParamsDataSource as its data and sets its own size, title and help topic.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import java.util.ResourceBundle;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.AllInitParamsDataSource;
import oracle.sysman.assistants.dbca.ui.AllInitParamsDialog;
import oracle.sysman.assistants.dbca.ui.UIResource;

public class OSMParamsDialog extends AllInitParamsDialog
{
    /**
     * Constructor.
     * @param  host dbca host backend instance.
     */
    public OSMParamsDialog(Host host)
    {
        super(host);

        setSize(550, 375);
        // The size is set to 550 by 375 before centring, so centerWindow places the final size
        // over the parent window.
        WindowUtils.centerWindow(this, getParent());
    }

    /**
     * Method getInitParamsDataSource.
     * @return AllInitParamsDataSource
     */
    protected AllInitParamsDataSource getInitParamsDataSource()
    {
        // Builds a new OSMParamsDataSource on each call, reading parameters from the host's ASM
        // instance.
        return new OSMParamsDataSource(m_host, new NullOneDDataSource(0));
    }

   /**
    * Create the ASM Instance Parameters dialog.
    *
    * @param  host                 DBCA host backend instance.
    */
    public void createUI(Host host)
    {
        super.createUI(host);

        ResourceBundle _dbcaResourceBundle = UIResource.getUIResource().getResource();

        // The help topic and title are set after super.createUI, so they apply to the finished
        // dialog.
        setHelpTopic( "osm_parameters" );
        setTitle(_dbcaResourceBundle.getString("OSM_PARAMETERS"));
    }

}
