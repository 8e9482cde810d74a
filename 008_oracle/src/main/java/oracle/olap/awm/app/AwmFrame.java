package oracle.olap.awm.app;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import oracle.olap.app.Version;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.query.FolderDO;
import oracle.olap.awm.dataobject.query.LeafDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.NavigatorListener;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.DatabaseNode;
import oracle.olap.awm.plugin.AWMPluginInit;
import oracle.olap.awm.plugin.EditorPlugin;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.UBuildLog112;

/**
 * The main window of the workspace manager: the navigator on the left and, on the right, the
 * panel of the selected node.
 */
public class AwmFrame extends JFrame implements NavigatorListener
{
    private static AwmFrame s_instance;

    private final Navigator m_navigator;
    private final JPanel m_detail = new JPanel(new BorderLayout());
    private EditorPlugin m_editor;
    private String m_editorName;

    public AwmFrame(DatabaseDO databaseDO)
    {
        super(ResourceUtils.getString("APPLICATION.TITLE"));
        s_instance = this;
        m_navigator = new Navigator(new DatabaseNode(databaseDO));
        m_navigator.addNavigatorListener(this);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, m_navigator, new JScrollPane(m_detail));
        split.setDividerLocation(300);
        getContentPane().add(split, BorderLayout.CENTER);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(new Dimension(900, 600));
    }

    /** The main window, or null before it is made. */
    public static AwmFrame getInstance()
    {
        return s_instance;
    }

    public Navigator getNavigator()
    {
        return m_navigator;
    }

    /**
     * Shows on the right the panel of the selected node: for a report entry, its viewer's panel
     * (the viewer of the entry before it is cleaned up first); for an object with a property
     * viewer, the viewer to edit it; else the node's label.
     */
    public void nodeSelected(BaseNode node)
    {
        if (m_editor != null)
            m_editor.cleanup(m_editorName);
        m_editor = null;
        m_detail.removeAll();
        if (node != null)
        {
            JComponent panel = new JLabel(node.getLabel());
            if (node.getDataObject() instanceof LeafDO && !(node.getDataObject() instanceof FolderDO))
            {
                LeafDO leaf = (LeafDO)node.getDataObject();
                EditorPlugin editor = AWMPluginInit.GetEditor(leaf.getType());
                try
                {
                    if (editor != null && editor.isViewerForType(node.getConnection(), leaf.getType()))
                    {
                        m_editorName = node.getLabel();
                        panel = editor.getPanel(node.getConnection(), m_editorName, leaf.getParamMap());
                        m_editor = editor;
                    }
                }
                catch (Exception e)
                {
                    MiscUtils.showError(e);
                }
            }
            else if (node.getDataObject() instanceof UModelDO)
            {
                JComponent editor = propertyEditor(node.getDataObject());
                if (editor != null)
                    panel = editor;
            }
            m_detail.add(panel, BorderLayout.CENTER);
        }
        m_detail.revalidate();
        m_detail.repaint();
    }

    /**
     * The property viewer of the object in EDIT mode with Apply (check the fields, write them to
     * a copy of the object and update the object from it in the database) and Revert; null when
     * the object has none (or cannot be copied).
     */
    private JComponent propertyEditor(final DataObject dataObject)
    {
        final PropertyViewer viewer = PropertyViewerFactory.getInstance().create(dataObject.getClass(), PropertyViewer.EDIT);
        if (viewer == null)
            return null;
        // an object that cannot be copied is edited itself
        final UModelDO edited = dataObject instanceof Cloneable ? copy((UModelDO)dataObject) : (UModelDO)dataObject;
        if (edited == null)
            return null;
        viewer.initialise(edited);
        final JButton apply = new JButton(ResourceUtils.getString("PROPERTY_VIEWER.APPLY"));
        final JButton revert = new JButton(ResourceUtils.getString("PROPERTY_VIEWER.REVERT"));
        apply.setEnabled(false);
        revert.setEnabled(false);
        viewer.addFieldChangeAction(() -> { apply.setEnabled(true); revert.setEnabled(true); });
        apply.addActionListener(e -> {
            ValidationError error = viewer.validateFields();
            if (error != null)
            {
                MiscUtils.showErrorMessage(error.getMessage(), ResourceUtils.getString("ERROR_DIALOG.TITLE"), this);
                return;
            }
            viewer.populateDataObject();
            try
            {
                ((UModelDO)dataObject).update(dataObject.getConnection(), edited);
                apply.setEnabled(false);
                revert.setEnabled(false);
            }
            catch (SQLException ex)
            {
                MiscUtils.showError(ex);
            }
        });
        revert.addActionListener(e -> {
            viewer.doRevertAction();
            apply.setEnabled(false);
            revert.setEnabled(false);
        });
        JPanel buttons = new JPanel();
        buttons.add(apply);
        buttons.add(revert);
        JPanel editor = new JPanel(new BorderLayout());
        editor.add(viewer, BorderLayout.CENTER);
        editor.add(buttons, BorderLayout.SOUTH);
        return editor;
    }

    private static UModelDO copy(UModelDO dataObject)
    {
        try
        {
            return (UModelDO)dataObject.clone();
        }
        catch (CloneNotSupportedException e)
        {
            MiscUtils.showError(e);
            return null;
        }
    }

    /**
     * Starts the workspace manager on a database: <code>AwmFrame USER PASSWORD URL</code>, for
     * example <code>AwmFrame scott tiger jdbc:oracle:thin:@//dbhost:1521/orcl</code>.
     */
    public static void main(String[] args) throws Exception
    {
        if (args.length != 3)
        {
            System.err.println("usage: AwmFrame USER PASSWORD JDBC_URL");
            System.exit(1);
        }
        Class.forName("oracle.jdbc.OracleDriver");
        Connection conn;
        try
        {
            conn = DriverManager.getConnection(args[2], args[0], args[1]);
        }
        catch (SQLException e)
        {
            System.err.println(e.getMessage());
            System.exit(1);
            return;
        }
        // The build logs that the reports read: the database's own from release 11.2 on.
        if (new Version(SchemaBO.getDatabaseCompatibleMode(conn)).compareTo(new Version("11.2.0.0.0")) >= 0)
            new UBuildLog112(conn).createAllBuildLogTables();
        final DatabaseDO databaseDO = new DatabaseDO(conn, args[2], args[0]);
        ConnectionManager.getInstance().setUsername(args[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new AwmFrame(databaseDO).setVisible(true);
            }
        });
    }
}
