package oracle.olap.awm.dataobject.dialog.olapi.statusui;

import java.awt.GridLayout;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.StringExpression;

/**
 * The qualification of a measure in a panel: a row for each dimension of the measure's cube with
 * the member it is held at (typed in; empty for none). The dimensions the edited cube shares come
 * first. Item listeners hear of each member chosen.
 */
public class UQualifyPanel extends JPanel
{
    private final List<MdmPrimaryDimension> m_dimensions = new ArrayList<MdmPrimaryDimension>();
    private final List<JComboBox> m_members = new ArrayList<JComboBox>();
    private final List<ItemListener> m_listeners = new ArrayList<ItemListener>();

    public UQualifyPanel(UModelDO measure, List<Qualifier> qualifiers, Hashtable likeDimMap, String title)
    {
        super(new GridLayout(0, 2, 6, 6));
        if (measure != null)
            init(measure, qualifiers, likeDimMap, title);
    }

    /**
     * Shows the dimensions of the measure's cube with the members the qualifiers hold them at.
     * @param likeDimMap dimension ID to whether the edited cube has that dimension
     */
    public void init(UModelDO measure, List<Qualifier> qualifiers, Hashtable likeDimMap, String title)
    {
        cleanup();
        setBorder(title == null || title.length() == 0 ? null : BorderFactory.createTitledBorder(title));
        UCubeDO cube = measure instanceof UMeasureDO ? ((UMeasureDO)measure).getCubeDO()
            : measure instanceof UDerivedMeasureDO ? ((UDerivedMeasureDO)measure).getOwnerCubeDO() : null;
        if (cube == null)
            return;
        List<UDimensionDO> shared = new ArrayList<UDimensionDO>();
        List<UDimensionDO> others = new ArrayList<UDimensionDO>();
        for (Object o : cube.getDimensionDOs())
        {
            UDimensionDO dimensionDO = (UDimensionDO)o;
            if (likeDimMap != null && Boolean.TRUE.equals(likeDimMap.get(dimensionDO.getID())))
                shared.add(dimensionDO);
            else
                others.add(dimensionDO);
        }
        shared.addAll(others);
        for (UDimensionDO dimensionDO : shared)
        {
            MdmPrimaryDimension dimension = dimensionDO.getDimension();
            JComboBox member = new JComboBox(new Object[] {""});
            member.setEditable(true);
            if (qualifiers != null)
            {
                for (Qualifier qualifier : qualifiers)
                {
                    if (qualifier.getDimension().getName().equals(dimension.getName())
                        && qualifier.getExpression() instanceof StringExpression)
                        member.setSelectedItem(((StringExpression)qualifier.getExpression()).getValue());
                }
            }
            for (ItemListener l : m_listeners)
                member.addItemListener(l);
            m_dimensions.add(dimension);
            m_members.add(member);
            add(new JLabel(dimensionDO.getName()));
            add(member);
        }
        revalidate();
    }

    /**
     * The qualifiers of the dimensions given a member; each such dimension's ID is put in the map
     * with its member.
     */
    public List<Qualifier> getQDR(Hashtable memberMap)
    {
        List<Qualifier> qualifiers = new ArrayList<Qualifier>();
        for (int i = 0; i < m_members.size(); i++)
        {
            Object value = m_members.get(i).getSelectedItem();
            String member = value == null ? "" : value.toString().trim();
            if (member.length() == 0)
                continue;
            MdmPrimaryDimension dimension = m_dimensions.get(i);
            qualifiers.add(new Qualifier(dimension, new StringExpression(member)));
            if (memberMap != null)
                memberMap.put(dimension.getID(), member);
        }
        return qualifiers;
    }

    public void addItemListener(ItemListener l)
    {
        m_listeners.add(l);
        for (JComboBox member : m_members)
            member.addItemListener(l);
    }

    public void removeItemListener(ItemListener l)
    {
        m_listeners.remove(l);
        for (JComboBox member : m_members)
            member.removeItemListener(l);
    }

    /** Drops the rows (the listeners stay for the next init). */
    public void cleanup()
    {
        for (JComboBox member : m_members)
            for (ItemListener l : m_listeners)
                member.removeItemListener(l);
        m_members.clear();
        m_dimensions.clear();
        removeAll();
    }
}
