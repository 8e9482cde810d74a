package oracle.olap.awm.plugin.derivedmeasure;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.StringExpression;

/**
 * Base of the period-to-date calculations of one measure: they take the calculation panel's
 * measure lists, qualification and plug-in surface (SimpleCalcPanel) and add the period settings:
 * the combos of the date type, measure, dimension, hierarchy, calculation type and method (with
 * their lists and labels), the number of periods ago, and the settings those choose.
 */
public abstract class PeriodDateCalcPanel extends SimpleCalcPanel
{
    protected Vector m_perioddcm0 = new Vector();
    protected Vector m_perioddcm01 = new Vector();
    protected DefaultComboBoxModel m_perioddcm02 = new DefaultComboBoxModel();
    protected DefaultComboBoxModel m_perioddcm03 = new DefaultComboBoxModel();
    protected Vector m_perioddcm04 = new Vector();
    protected Vector m_perioddcm05 = new Vector();
    protected HyperLinkCombo m_periodhlc0 = new HyperLinkCombo();
    protected HyperLinkCombo m_periodhlc01 = new HyperLinkCombo();
    protected HyperLinkCombo m_periodhlc02 = new HyperLinkCombo(m_perioddcm02);
    protected HyperLinkCombo m_periodhlc03 = new HyperLinkCombo(m_perioddcm03);
    protected HyperLinkCombo m_periodhlc04 = new HyperLinkCombo();
    protected HyperLinkCombo m_periodhlc05 = new HyperLinkCombo();
    protected JLabel m_period1Label;
    protected JLabel m_period2Label;
    protected JLabel m_period3Label;
    protected JLabel m_period4Label;
    protected JLabel m_period5Label;
    protected JLabel m_period6Label;
    protected JLabel m_period7Label;
    protected JLabel m_periodDiffLabel;
    protected JLabel m_periodAgoLabel;
    /** The period shown again after the number of periods ago (the date type chosen). */
    protected JLabel m_periodRepeatLabel = new JLabel();
    /** The number of periods ago, and its default. */
    protected int numDefaultValue = 1;
    protected NumberTextField m_numbhlc03 = new NumberTextField(Integer.valueOf(numDefaultValue), 3);
    protected NumberTextField m_periodfld = m_numbhlc03;

    private String m_calcDimension;
    private String m_calcHierarchy;
    private String m_calcLevel;
    private String m_periodAgo;
    private String m_periodDateType;
    private String m_periodCalcType;
    private String m_periodMethod;

    protected String getCalcDimension()
    {
        return m_calcDimension;
    }

    protected void setCalcDimension(String dimension)
    {
        m_calcDimension = dimension;
    }

    protected String getCalcHierarchy()
    {
        return m_calcHierarchy;
    }

    protected void setCalcHierarchy(String hierarchy)
    {
        m_calcHierarchy = hierarchy;
    }

    protected String getCalcLevel()
    {
        return m_calcLevel;
    }

    protected void setCalcLevel(String level)
    {
        m_calcLevel = level;
    }

    protected String getPeriodAgo()
    {
        return m_periodAgo;
    }

    protected void setPeriodAgo(String periodAgo)
    {
        m_periodAgo = periodAgo;
    }

    protected String getPeriodDateType()
    {
        return m_periodDateType;
    }

    protected void setPeriodDateType(String type)
    {
        m_periodDateType = type;
    }

    protected String getPeriodCalcType()
    {
        return m_periodCalcType;
    }

    protected void setPeriodCalcType(String type)
    {
        m_periodCalcType = type;
    }

    protected String getPeriodMethod()
    {
        return m_periodMethod;
    }

    protected void setPeriodMethod(String method)
    {
        m_periodMethod = method;
    }

    /** Keeps the qualifiers of the measure whose expression is a member (a StringExpression). */
    protected void processQDRCondition(List<Qualifier> qualifiers)
    {
        if (qualifiers == null)
            return;
        qualmeacond1.clear();
        for (Iterator<Qualifier> it = qualifiers.iterator(); it.hasNext();)
        {
            Qualifier q = it.next();
            if (q.getExpression() instanceof StringExpression)
                qualmeacond1.add(q);
        }
    }

    /** The kind of calculation (the measure's description type). */
    protected void setType(String type)
    {
        setCalcType(type);
    }
}
