/*
 * Edits a period-to-date derived measure. Such a measure is a SUM, AVG, MAX or MIN of a source
 * measure over a time hierarchy. It runs from the start of a period to the current member, or from
 * the current member to the period's end, where the period is a Gregorian year, quarter, month or
 * week or an ancestor level. init loads the cube and, when editing, reads the saved expression
 * back into the shared calc settings through getExpressionType. getPanel then lays out a sentence
 * of combos built from a resource string. Each combo change goes through itemStateChanged, which
 * updates the settings, refills dependent combos and calls getExpression to rebuild the OLAP
 * function and show its syntax. init must run before getPanel, because init creates the period,
 * calc-type and method combos that getPanel places.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.calcxml.HyperLabelActionListener;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.UMeasureSelectionDialog;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.KeywordCatalog;
import oracle.olapi.syntax.OLAPFunctionExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.TypedExpression;

/**
 * Offers the single calculation type CALCNAME to the derived-measure editor; none of the methods
 * here read the String type argument they are given.
 */
class PeriodToDatePanel extends PeriodDateCalcPanel {

  /**
   * The one entry returned by getCalcTypes.
   */
  public final static String CALCNAME = "TIMESERIES_PERIOD TO DATE";

  public final static String CALC_CATEGORY = "TIMESERIES_PERIOD_TO_DATE";

  /**
   * Localized once, when the class is loaded, and returned by getCategoryDescription whatever type
   * is passed.
   */
  public final static String CALC_CATEDESC = ResourceUtils
      .getString("MODELER.DERIVEDMEASURE.PERIODTODATECATEGORY_LABEL");

  public PeriodToDatePanel() {
  }

  public String getDescription(String type) {
    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATETYPE_LABEL");
  }

  public String getCategory(String type) {
    return CALC_CATEGORY;
  }

  public String getCategoryDescription(String type) {
    return CALC_CATEDESC;
  }

  /**
   * Returns false, so this calculation is never hidden.
   */
  public boolean hideCalc(String type) {
    return false;
  }

  /**
   * The qualify link listener in getPanel casts this parent to Frame, or else to Dialog, so
   * another Component type fails there with a ClassCastException.
   */
  public void setParent(String type, Component parent) {
    parentFrame = parent;
  }

  /**
   * Fills every combo for the given cube, either from the saved derived measure (dmeasure not
   * null) or with defaults for a new one, and shows the resulting expression.
   */
  public void init(String type, Connection conn, MdmMetadataProvider mmp, MdmCube cube, MdmDerivedMeasure dmeasure) throws Exception {
    measCube = cube;
    thismeas = dmeasure;
    String eleDim = null;
    // Settings are reset to null so choices from an earlier measure do not carry over;
    // getExpressionType then fills them from the saved expression.
    setCalcDimension(null);
    setCalcHierarchy(null);
    setCalcLevel(null);
    setPeriodAgo(null);

    if (thismeas != null) {
      getExpressionType(type);
    }

    // Listeners come off before the models are refilled and items selected, so that none of that
    // reaches itemStateChanged on half-built state; they are added back at the end of the try
    // block.
    m_periodhlc0.removeItemListener(this);
    m_periodhlc01.removeItemListener(this);
    m_periodhlc02.removeItemListener(this);
    m_periodhlc03.removeItemListener(this);
    m_periodhlc04.removeItemListener(this);
    m_periodhlc05.removeItemListener(this);
    String firstMeasure = getFirstMeasure();

    try {
      // Measure Combo
      m_perioddcm0.removeAllElements();
      m_perioddcm01.removeAllElements();
      m_perioddcm02.removeAllElements();
      m_perioddcm03.removeAllElements();
      m_perioddcm04.removeAllElements();
      m_perioddcm05.removeAllElements();
      // The model is replaced by the filtered list, then a "|" row and the m_strmore row are
      // appended; choosing the m_strmore row opens the full measure dialog in itemStateChanged.
      // Setting the row count to the list size shows every entry without scrolling.
      m_perioddcm01 = getFilteredMeasures();
      m_perioddcm01.add("|");
      m_perioddcm01.add(m_strmore);
      m_periodhlc01.setItems(m_perioddcm01);
      m_periodhlc01.setMaximumRowCount(m_perioddcm01.size());
      m_periodhlc01.validate();
      // Qualify Measure
      m_qualify1Label.setText("(...)");

      if (firstMeasure != null) {
        // A saved measure missing from the filtered list takes the place of the first entry, e.g.
        // [A, B, |, more] with saved C becomes [C, B, |, more].
        if (indexOf(m_periodhlc01, firstMeasure) == -1) {
          m_periodhlc01.removeItemAt(0);
          m_periodhlc01.insertItemAt(firstMeasure, 0);
        }
        m_periodhlc01.setSelectedItem(thismeas);
      }

      /*
       * Hyperlink Combo for choosing dimensions
       */
      List dims = measCube.getDimensions();
      Iterator dimIter = dims.iterator();
      MdmDimension metaD = null;
      // Only time dimensions are listed, so the dimension combo offers nothing else.
      while (dimIter.hasNext()) {
        metaD = (MdmDimension) dimIter.next();
        if (metaD instanceof MdmPrimaryDimension)// only Primary Dimension can have Time Dimensions
          if (metaD instanceof MdmTimeDimension) {
            eleDim = metaD.getName();
            m_perioddcm02.addElement(eleDim);
          }
      }
      // pick the first dimension to display
      String firstDim = (String) m_perioddcm02.getElementAt(0);
      // find the dimension to use
      dimIter = dims.iterator();
      MdmPrimaryDimension pDimSA = null;
      // Picks the dimension whose hierarchies fill the next combo: the first listed time
      // dimension, or the saved calc dimension when one is set. If both tests match different
      // entries, the one later in the cube's list is kept. Each dimension is cast to
      // MdmPrimaryDimension in this loop, and at least one time dimension is assumed.
      while (dimIter.hasNext()) {
        metaD = (MdmPrimaryDimension) dimIter.next();
        eleDim = metaD.getName();
        if (eleDim.compareTo(firstDim) == 0)
          pDimSA = (MdmPrimaryDimension) metaD;
        if (getCalcDimension() != null)
          if (eleDim.compareTo(getCalcDimension()) == 0)
            pDimSA = (MdmPrimaryDimension) metaD;
      }
      // Hierarchy Combo
      List hlist = pDimSA.getHierarchies();
      Iterator hierIter = hlist.iterator();
      // The first hierarchy is the default; a hierarchy whose name equals the saved one replaces
      // it. Every hierarchy name is listed whichever is chosen.
      MdmLevelHierarchy mh = (MdmLevelHierarchy) hlist.get(0);
      while (hierIter.hasNext()) {
        MdmHierarchy hier = (MdmHierarchy) hierIter.next();
        m_perioddcm03.addElement(hier.getName());
        if (getCalcHierarchy() != null)
          if (hier.getName().compareTo(getCalcHierarchy()) == 0)
            mh = (MdmLevelHierarchy) hier;
      }
      // Level Combo
      List levels = mh.getLevels();
      // fill Period Calc Type Combo
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL"));
      // Listed as Sum, Average, Maximum, Minimum; a new measure defaults to the first, Sum.
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL"));
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL"));
      m_perioddcm04.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL"));
      // fill Period Calc Method Combo
      m_perioddcm05.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL"));
      m_perioddcm05.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL"));
      // fill Period Date Type Combo
      m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
      // The four Gregorian entries come first and the chosen hierarchy's level names follow;
      // getExpression treats any entry matching none of the Gregorian labels as a level name.
      m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
      m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
      m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));
      // These fresh combo instances are the ones getPanel places and the ones that get listeners
      // at the end of the try block.
      m_periodhlc04 = new HyperLinkCombo(m_perioddcm04);
      m_periodhlc05 = new HyperLinkCombo(m_perioddcm05);

      Iterator lIter = levels.iterator();
      while (lIter.hasNext()) {
        MdmHierarchyLevel ml = (MdmHierarchyLevel) lIter.next();
        String levelName = ml.getName();
        m_perioddcm0.add(levelName);
      }
      m_periodhlc0 = new HyperLinkCombo(m_perioddcm0);
      /*
       * Set the value selected
       */
      if (thismeas != null) {

        // Editing: each combo shows the value getExpressionType read from the saved expression.
        m_perioddcm02.setSelectedItem(getCalcDimension());
        m_perioddcm03.setSelectedItem(getCalcHierarchy());
        m_periodhlc0.setSelectedItem(getPeriodDateType());
        m_periodhlc01.setSelectedItem(getFirstMeasure());
        m_periodhlc04.setSelectedItem(getPeriodCalcType());
        m_periodhlc05.setSelectedItem(getPeriodMethod());
      }
      else {
        // New measure: each setting takes the first entry of its list, e.g. Sum, Beginning and the
        // Gregorian year.
        setFirstMeasure((String) m_periodhlc01.getItemAt(0));
        setCalcDimension((String) m_perioddcm02.getElementAt(0));
        setCalcHierarchy((String) m_perioddcm03.getElementAt(0));
        setPeriodCalcType((String) m_periodhlc04.getItemAt(0));
        setPeriodMethod((String) m_periodhlc05.getItemAt(0));
        setPeriodDateType((String) m_periodhlc0.getItemAt(0));
      }
      // Remembered so that cancelling the measure dialog in itemStateChanged can restore this
      // selection.
      m_oldhlcValue = (String) m_periodhlc01.getSelectedItem();
      processQDRCondition(qualListmeas1);
      // Built from the settings just chosen; the syntax text is what the read-only area shows.
      OLAPFunctionExpression cexpr = (OLAPFunctionExpression) getExpression(null);
      expArea.setText(cexpr.toSyntax());

      // handle Qualify Measure
      if (qualmeacond1 != null && qualmeacond1.size() > 0) {
        // find the cube owning the measure
        UModelDO uy = getMeasureDO(firstMeasure);
        // The owning cube comes from getCubeDO for a stored measure or getOwnerCubeDO for a
        // derived one; for any other kind ucdo stays null.
        UCubeDO ucdo = null;
        if (uy instanceof UMeasureDO) {
          ucdo = ((UMeasureDO) uy).getCubeDO();
        }
        else if (uy instanceof UDerivedMeasureDO) {
          ucdo = ((UDerivedMeasureDO) uy).getOwnerCubeDO();
        }
        String strText = processQDRDescription(qualmeacond1);
        m_qualify1Label.setText(strText);
        // Both fields now refer to the same list object, so clearing one clears the other.
        qualListmeas1 = qualmeacond1;
        processQDRQualifiers(ucdo, qualmeacond1);
      }
      // now add back the listeners Item event

      m_periodhlc0.addItemListener(this);
      m_periodhlc01.addItemListener(this);
      m_periodhlc02.addItemListener(this);
      m_periodhlc03.addItemListener(this);
      m_periodhlc04.addItemListener(this);
      m_periodhlc05.addItemListener(this);

    }
    catch (Exception e) {
      // Any exception ends init here and is passed on to the caller, which logs and shows it.
      System.out.println(eleDim);
      throw e;
    }
  }

  /**
   * Builds the editor: a heading, a flow panel reading as one sentence with a combo at each
   * placeholder, and a read-only expression area below.
   */
  public JPanel getPanel(String type) {
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    JPanel requiredPanel = new JPanel();
    requiredPanel.setLayout(new GridBagLayout());
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 4;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.insets = PropertyPanel.getTextFieldInsets();
    gbc.insets = new Insets(5, 5, 5, 5);
    String strMessage = ResourceUtils.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS");
    JLabel temlabel = new JLabel(StringUtils.stripMnemonic(strMessage));
    requiredPanel.add(temlabel, gbc);

    // required flow panel
    flowPanel = new JPanel();
    flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    flowPanel.setMaximumSize(panel.getSize());
    flowPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);

    // split the message at its {n} placeholders and put a combo at each one
    m_param1String = ResourceUtils.getString("MODELER.DERIVEDMEASURE.PERIODTODATE1_LABEL");
    // Each placeholder is split off in turn. For "X {0} Y {1} Z {2}..." the first split leaves " Y
    // {1} Z {2}..." in strLabels[1], and the next split gives " Y " as the label before the
    // measure combo and " Z {2}..." for the step after. Text ahead of {0} is not placed.
    // Placeholders {0} to {5} must all appear, in order, with text after {5}, since each step
    // reads index 1 and String.split drops a trailing empty piece.
    String[] strLabels = m_param1String.split("\\{0\\}");
    flowPanel.add(m_periodhlc0);
    String strPlace1 = strLabels[1];
    strLabels = strPlace1.split("\\{1\\}");
    strPlace1 = strLabels[1];
    m_period1Label = new JLabel(strLabels[0]);
    flowPanel.add(m_period1Label);
    // The measure combo reuses the model init filled, including the "|" and m_strmore rows.
    m_periodhlc01.setItems(m_perioddcm01);
    flowPanel.add(m_periodhlc01);
    m_qualify1Label.setForeground(Color.BLUE);
    m_qualify1Label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    // The blue hand-cursor label opens the qualify dialog for the selected measure and, on
    // confirm, stores the new conditions and redraws the expression.
    m_qualify1Label.addActionListener(new HyperLabelActionListener() {
      public void actionPerformed(Object obj, String strText) {
        // get the table
        String cMeasure = (String) m_periodhlc01.getSelectedItem();
        // The measure's cube is found as in init: getCubeDO for a stored measure, getOwnerCubeDO
        // for a derived one.
        UModelDO uo = getMeasureDO(cMeasure);
        UCubeDO ucdo = null;
        if (uo instanceof UMeasureDO) {
          ucdo = ((UMeasureDO) uo).getCubeDO();
        }
        else if (uo instanceof UDerivedMeasureDO) {
          ucdo = ((UDerivedMeasureDO) uo).getOwnerCubeDO();
        }
        // get the like dimension map
        getLikeDimMap(ucdo);
        Hashtable ht = new Hashtable();
        UBiBeanUtil uBi = new UBiBeanUtil(m_workspaceDO);
        // call UI
        boolean isConfirm = false;
        // Offers dimensions drawn from the measure's cube and this panel's cube, together with the
        // current conditions.
        List aDims = getQualifyDimensions(ucdo, m_cubeDO, qualmeacond1);
        if (parentFrame instanceof Frame)
          isConfirm = uBi.getQualifyMeasureUI((Frame) parentFrame, uo, aDims, null);
        else
          isConfirm = uBi.getQualifyMeasureUI((Dialog) parentFrame, uo, aDims, null);
        // Nothing changes when the dialog is cancelled.
        if (isConfirm) {
          // get list of qualifier from UI
          qualListmeas1 = getQualifiers(aDims);
          // create the qual description
          String strCondition = "(...)";
          // No qualifiers clears the conditions and resets the label to "(...)"; otherwise the
          // label shows a description built from the chosen dimension values.
          if (qualListmeas1.size() == 0 || qualListmeas1 == null)
            qualmeacond1.clear();
          else {
            strCondition = processSymCondition(aDims);
          }
          // The condition is reprocessed before the expression is rebuilt, so the new qualifiers
          // appear in the shown syntax.
          processQDRCondition(qualListmeas1);
          m_qualify1Label.setText(strCondition);
          Expression cexpr = getExpression(null);
          expArea.setText(cexpr.toSyntax());
        }
      }
    });
    flowPanel.add(m_qualify1Label);
    strLabels = strPlace1.split("\\{2\\}");
    strPlace1 = strLabels[1];
    m_period2Label = new JLabel(strLabels[0]);
    flowPanel.add(m_period2Label);
    // The dimension and hierarchy combos share their models, so itemStateChanged refills them by
    // editing m_perioddcm02 and m_perioddcm03 directly.
    m_periodhlc02.setModel(m_perioddcm02);
    flowPanel.add(m_periodhlc02);
    strLabels = strPlace1.split("\\{3\\}");
    strPlace1 = strLabels[1];
    m_period3Label = new JLabel(strLabels[0]);
    flowPanel.add(m_period3Label);
    m_periodhlc03.setModel(m_perioddcm03);
    flowPanel.add(m_periodhlc03);
    strLabels = strPlace1.split("\\{4\\}");
    strPlace1 = strLabels[1];
    m_period4Label = new JLabel(strLabels[0]);
    flowPanel.add(m_period4Label);
    flowPanel.add(m_periodhlc04);
    strLabels = strPlace1.split("\\{5\\}");
    strPlace1 = strLabels[1];
    m_period5Label = new JLabel(strLabels[0]);
    flowPanel.add(m_period5Label);

    // Add HyperLink Combo
    flowPanel.add(m_periodhlc05);

    // strLabels still holds the split on {5}; its index 1 is the text that ends the sentence.
    m_period6Label = new JLabel(strLabels[1]);
    flowPanel.add(m_period6Label);
    gbc.gridx = 0;
    // Moves to the row under the heading; the flow panel spans the rest of it and takes the spare
    // height.
    gbc.gridy++;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.weighty = 1.0;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.EAST;
    requiredPanel.add(flowPanel, gbc);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.EAST;

    JPanel expressionpanel = new JPanel();
    expressionpanel.setLayout(new GridBagLayout());
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    expressionpanel.add(new JLabel(StringUtils.stripMnemonic(ResourceUtils
        .getString("MODELER.DERIVEDMEASURE.EXPRESSION"))), gbc);

    // Read-only; init, itemStateChanged and the qualify listener rewrite its text with the current
    // expression syntax.
    expArea.setRows(4);
    expArea.setLineWrap(true);
    expArea.setWrapStyleWord(true);
    expArea.setEditable(false);
    descScrollPane = new JScrollPane();
    descScrollPane.getViewport().add(expArea);
    descScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    descScrollPane.setMinimumSize(new Dimension(350, 80));
    gbc.weighty = 1.0;
    // gridy was reset to 0 for the expression label, so the scroll pane lands on row 1 of
    // expressionpanel.
    gbc.gridy++;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    expressionpanel.add(descScrollPane, gbc);

    gbc.weighty = 1.0;
    gbc.gridy++;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.BOTH;
    // Counting on from row 1, requiredPanel goes to row 2 of the outer panel and expressionpanel
    // to row 3, keeping the settings above the expression.
    panel.add(requiredPanel, gbc);
    gbc.gridy++;
    gbc.weightx = 1.0;
    gbc.weighty = 0;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(expressionpanel, gbc);
    return panel;
  }

  /**
   * Reacts to a selection in any of the six combos, updates the matching setting, refills the
   * combos that depend on it, then rebuilds the expression.
   */
  public void itemStateChanged(ItemEvent e) {
    String strTemp = null;
    // Only SELECTED events are handled, so the deselection of the previous item triggers no
    // rebuild.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      if (e.getSource() == m_periodhlc01) {
        // Qualifiers belong to the previous measure, so they are dropped whenever the measure
        // changes.
        qualmeacond1.clear();
        m_qualify1Label.setText("(...)");
        if (e.getItem().toString().equals(m_strmore)) {
          String measuren = null;
          ArrayList msList = getAllMeasure();
          UMeasureSelectionDialog msd = new UMeasureSelectionDialog(AwmFrame.getInstance(), titleMsg,msList);
          // On OK the chosen measure is shown; on cancel the selection returns to the measure
          // remembered before the m_strmore row was picked.
          if (msd.runDialog()) {
            String measFQN = msd.getSelectedMeasureID();
            System.out.println(measFQN);
            // Drops everything up to the first dot, e.g. "S.CUBE1.SALES" becomes "CUBE1.SALES";
            // getExpression later splits this at its first dot into cube and column.
            measuren = measFQN.substring(measFQN.indexOf(".") + 1);
            if (indexOf(m_periodhlc01, measuren) == -1) {
              m_periodhlc01.removeItemAt(0);
              m_periodhlc01.insertItemAt(measuren, 0);
            }
            m_periodhlc01.setSelectedItem(measuren);
          }
          else
            m_periodhlc01.setSelectedItem(m_oldhlcValue);
        }
        else
          m_oldhlcValue = (String) m_periodhlc01.getSelectedItem();
        // Records whatever the measure combo now shows, whether picked directly, from the dialog
        // or restored.
        setFirstMeasure((String) m_periodhlc01.getSelectedItem());
      }
      else if (e.getSource() == m_periodhlc02) {
        // clear dimension
        m_periodhlc03.removeItemListener(this);
        // Changing the dimension empties the hierarchy and level lists; their listeners stay off
        // while they are refilled.
        m_perioddcm03.removeAllElements();
        m_periodhlc0.removeItemListener(this);
        m_perioddcm0.removeAllElements();
        // Hierarchy Combo
        List dims = measCube.getDimensions();
        Iterator dimIter = dims.iterator();
        MdmDimension metaD = null;
        String eleDim = (String) m_perioddcm02.getSelectedItem();
        setCalcDimension(eleDim);
        // find the dimension to use
        dimIter = dims.iterator();
        MdmPrimaryDimension pDimSA = null;
        while (dimIter.hasNext()) {
          metaD = (MdmDimension) dimIter.next();
          eleDim = metaD.getName();
          // The Dimension object is found by matching its name against the selected entry.
          if (eleDim.compareTo((String) m_perioddcm02.getSelectedItem()) == 0)
            pDimSA = (MdmPrimaryDimension) metaD;
        }
        // Hierarchy Combo
        List hlist = pDimSA.getHierarchies();
        Iterator hierIter = hlist.iterator();
        // Levels come from the first hierarchy, which matches the hierarchy setting reset just
        // below.
        MdmLevelHierarchy mh = (MdmLevelHierarchy) hlist.get(0);
        while (hierIter.hasNext()) {
          MdmHierarchy hier = (MdmHierarchy) hierIter.next();
          eleDim = hier.getName();
          m_perioddcm03.addElement(eleDim);
        }
        // The hierarchy setting falls back to the first hierarchy of the new dimension.
        setCalcHierarchy((String) m_perioddcm03.getElementAt(0));
        m_periodhlc03.addItemListener(this);
        // Level Combo
        List levels = mh.getLevels();
        // Same date-type list as init: the four Gregorian entries, then this hierarchy's levels.
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));
        Iterator lIter = levels.iterator();
        while (lIter.hasNext()) {
          MdmHierarchyLevel ml = (MdmHierarchyLevel) lIter.next();
          eleDim = ml.getName();
          m_perioddcm0.add(eleDim);
        }
        m_periodhlc0.addItemListener(this);
        // The date type falls back to the first entry, the Gregorian year, because a level chosen
        // before may not exist in the new hierarchy.
        setPeriodDateType((String) m_periodhlc0.getItemAt(0));
        // The level combo keeps its own item list, so setItems is needed for it to show the
        // refilled model; validate redoes the layout for its new width.
        m_periodhlc0.setItems(m_perioddcm0);
        m_periodhlc0.validate();
        flowPanel.validate();
      }
      else if (e.getSource() == m_periodhlc03) {
        // A new hierarchy keeps the dimension but rebuilds the level list from the selected
        // hierarchy.
        setCalcHierarchy((String) m_perioddcm03.getSelectedItem());
        // clear Level
        m_periodhlc0.removeItemListener(this);
        m_perioddcm0.removeAllElements();
        // Hierarchy Combo
        List dims = measCube.getDimensions();
        Iterator dimIter = dims.iterator();
        MdmDimension metaD = null;
        String eleDim = (String) m_perioddcm02.getSelectedItem();
        // find the selected dimension
        dimIter = dims.iterator();
        MdmPrimaryDimension pDimSA = null;
        while (dimIter.hasNext()) {
          metaD = (MdmDimension) dimIter.next();
          eleDim = metaD.getName();
          if (eleDim.compareTo((String) m_perioddcm02.getSelectedItem()) == 0)
            pDimSA = (MdmPrimaryDimension) metaD;
        }
        // Hierarchy Combo
        List hlist = pDimSA.getHierarchies();
        Iterator hierIter = hlist.iterator();
        // mh stays null if no hierarchy name equals the selected entry.
        MdmLevelHierarchy mh = null;
        String eleHie = (String) m_perioddcm03.getSelectedItem();
        while (hierIter.hasNext()) {
          MdmHierarchy hier = (MdmHierarchy) hierIter.next();
          if (eleHie.compareTo(hier.getName()) == 0)
            mh = (MdmLevelHierarchy) hier;
        }
        // Level Combo
        List levels = mh.getLevels();
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
        m_perioddcm0.add(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));
        Iterator lIter = levels.iterator();
        while (lIter.hasNext()) {
          MdmHierarchyLevel ml = (MdmHierarchyLevel) lIter.next();
          eleDim = ml.getName();
          m_perioddcm0.add(eleDim);
        }
        m_periodhlc0.addItemListener(this);
        setCalcHierarchy((String) m_perioddcm03.getSelectedItem());
        // The date type again falls back to the first entry, the Gregorian year.
        setPeriodDateType((String) m_periodhlc0.getItemAt(0));
        m_periodhlc0.setItems(m_perioddcm0);
        m_periodhlc0.validate();
        flowPanel.validate();
      }
      else if (e.getSource() == m_periodhlc0)
        setPeriodDateType((String) m_periodhlc0.getSelectedItem());
      else if (e.getSource() == m_periodhlc04) {
        setPeriodCalcType((String) m_periodhlc04.getSelectedItem());
      }
      else if (e.getSource() == m_periodhlc05) {
        setPeriodMethod((String) m_periodhlc05.getSelectedItem());
      }
      // strTemp is still null here, so the type is cleared after every handled change. A null
      // expression, from a failed build, leaves the shown text as it was.
      setType(strTemp);
      OLAPFunctionExpression cexpr = (OLAPFunctionExpression) getExpression(strTemp);
      if (cexpr != null)
        expArea.setText(cexpr.toSyntax());
    }
  }

  /**
   * Reads a saved expression back into the settings, the reverse of getExpression. Nothing is read
   * unless the expression is an OLAPFunctionExpression.
   */
  public void getExpressionType(String type) {
    Expression expr = thismeas.getMeasureExpression();
    if (thismeas.getMeasureExpression() instanceof OLAPFunctionExpression) {
      // The measure's description of this type is what setType receives.
      MdmDescriptionType adt = new MdmDescriptionType("AWMDescriptionType");
      setType(thismeas.getDescription(adt));
      // SUM, MAX, MIN and AVG map to their labels; any other function name leaves the calc type
      // unchanged.
      OLAPFunctionExpression operator = (OLAPFunctionExpression) expr;
      // set Period Calc Type Combo
      if (operator.getFunctionName().compareTo("SUM") == 0)
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL"));
      else if (operator.getFunctionName().compareTo("MAX") == 0)
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL"));
      else if (operator.getFunctionName().compareTo("MIN") == 0)
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL"));
      else if (operator.getFunctionName().compareTo("AVG") == 0)
        setPeriodCalcType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL"));

      // The hierarchy clause has the layout getExpression writes: index 0 the dimension or
      // hierarchy, 1 BETWEEN, 2 to 6 the two bounds joined by AND, 7 WITHIN, 8 and 9 GREGORIAN
      // plus a unit, or ANCESTOR AT, then LEVEL at 10 and the level at 11.
      FunctionArgument fArgs[] = operator.getArguments();
      FunctionArgument fArgsHieClause[] = operator.getHierarchyClauseArguments();
      TypedExpression measureExp = (TypedExpression) fArgs[0];
      // check for QDR
      if (qualmeacond1 != null)
        qualmeacond1.clear();
      // A QDRExpression wraps the measure column; its qualifiers are copied into qualmeacond1 and
      // the wrapped base expression is read below.
      if (fArgs[0] instanceof QDRExpression) {
        if (qualmeacond1 != null && qualmeacond1.size() > 0)
          qualmeacond1.clear();
        QDRExpression qrdE = (QDRExpression) fArgs[0];
        measureExp = qrdE.getBaseExpression();
        Qualifier qlarray[] = qrdE.getQualifiers();
        for (int i = 0; i < qlarray.length; i++) {
          Qualifier q = qlarray[i];
          qualmeacond1.add(q);
        }
      }
      ColumnExpression colExp = (ColumnExpression) measureExp;
      // Joins query name and column name, then drops everything up to the first dot, e.g.
      // "P.CUBE1.SALES" becomes "CUBE1.SALES".
      String measureId = colExp.getQuery().getName() + "." + colExp.getColumnName();
      setFirstMeasure(measureId.substring(measureId.indexOf(".") + 1));
      // The clause may name a primary dimension, which leaves the hierarchy setting as it was, or
      // a hierarchy, which sets both the hierarchy and its primary dimension.
      DimensionArgument dimArg = (DimensionArgument) fArgsHieClause[0];
      MdmDimension dimRef = dimArg.getDimension();
      MdmDimension dimDefn = null;
      MdmHierarchy lvlhDefn = null;
      dimRef = dimArg.getDimension();
      if (dimRef instanceof MdmPrimaryDimension)
        dimDefn = (MdmPrimaryDimension) dimRef;
      else if (dimRef instanceof MdmHierarchy) {
        lvlhDefn = (MdmHierarchy) dimRef;
        dimDefn = lvlhDefn.getPrimaryDimension();
        setCalcHierarchy(lvlhDefn.getName());
      }
      // Next, indexes 2 and 3 give the method (UNBOUNDED PRECEDING means Beginning, CURRENT MEMBER
      // means Ending) and 8 and 9 the Gregorian unit; each is compared by identity with the
      // KeywordCatalog constants.
      setCalcDimension(dimDefn.getName());

      // set Period Calc Method Combo
      if (fArgsHieClause[2] == KeywordCatalog.UNBOUNDED && fArgsHieClause[3] == KeywordCatalog.PRECEDING)
        setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL"));
      else if (fArgsHieClause[2] == KeywordCatalog.CURRENT && fArgsHieClause[3] == KeywordCatalog.MEMBER)
        setPeriodMethod(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL"));
      // set Period Date Type Combo
      if (fArgsHieClause[8] == KeywordCatalog.GREGORIAN && fArgsHieClause[9] == KeywordCatalog.YEAR)
        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL"));
      else if (fArgsHieClause[8] == KeywordCatalog.GREGORIAN && fArgsHieClause[9] == KeywordCatalog.QUARTER)
        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL"));
      else if (fArgsHieClause[8] == KeywordCatalog.GREGORIAN && fArgsHieClause[9] == KeywordCatalog.WEEK)
        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL"));
      else if (fArgsHieClause[8] == KeywordCatalog.GREGORIAN && fArgsHieClause[9] == KeywordCatalog.MONTH)
        setPeriodDateType(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL"));
      else {
        // When no Gregorian pair matches, the period is an ancestor level held at index 11; if
        // that argument is not a level, the date type is left unchanged.
        dimArg = (DimensionArgument) fArgsHieClause[11];
        MdmDimension dimRef1 = dimArg.getDimension();
        MdmHierarchyLevel levelDefn = null;
        if (dimRef1 instanceof MdmHierarchyLevel) {
          levelDefn = (MdmHierarchyLevel) dimRef1;
          setPeriodDateType(levelDefn.getName());
        }
      }
    }
  }

  /**
   * Builds the OLAP function from the current settings. Any exception is logged and shown to the
   * user, and null is returned.
   */
  public Expression getExpression(String type) {
    TypedExpression colExpr = null;
    OLAPFunctionExpression ofe = null;
    MdmSchema schemaCur = null;
    MdmCube cubeDef = null;
    MdmMetadataProvider mmp = null;
    ArrayList basefArgs = null;
    try {
      ArrayList fArgs = new ArrayList();

      // The source measure may belong to any cube of the schema that owns measCube, so cubes are
      // searched by name there.
      MdmSchema mdms = (MdmSchema) measCube.getOwner();
      List lllist1 = mdms.getCubes();
      Iterator cubeIter = lllist1.iterator();
      MdmCube miter = null;

      String firstMeasure = getFirstMeasure();
      // firstMeasure holds "cube.column", e.g. "CUBE1.SALES" gives cube "CUBE1" and column
      // "SALES".
      String sampleCube = firstMeasure.substring(0, firstMeasure.indexOf("."));

      miter = null;
      // The last cube whose name matches is kept.
      while (cubeIter.hasNext()) {
        miter = (MdmCube) cubeIter.next();
        String eleDim = miter.getName();
        if (eleDim.compareTo(sampleCube) == 0)
          cubeDef = miter;
      }
      // The column comes from the found cube's query; when qualifiers are present it is wrapped in
      // a QDRExpression carrying them.
      colExpr = cubeDef.getQuery().getColumnExpression(
          firstMeasure.substring(firstMeasure.indexOf(".") + 1));
      // check for Qualify Measure
      if (qualmeacond1 != null && qualmeacond1.size() > 0)
        colExpr = new QDRExpression(colExpr, qualmeacond1);
      // Dimension
      String eleDim = null;
      MdmDimension metaD = null;
      MdmPrimaryDimension pDimSA = null;
      List dims = measCube.getDimensions();
      Iterator dimIter = dims.iterator();
      // The calc dimension is looked up among measCube's dimensions, not the source cube's.
      while (dimIter.hasNext()) {
        metaD = (MdmDimension) dimIter.next();
        eleDim = metaD.getName();
        if (eleDim.compareTo(getCalcDimension()) == 0) {
          System.out.println(eleDim);
          pDimSA = (MdmPrimaryDimension) metaD;
        }
      }
      // Hierarchy
      DimensionArgument dimArg = new DimensionArgument(pDimSA);
      MdmLevelHierarchy mh = null;
      List hlist = pDimSA.getHierarchies();
      Iterator hierIter = hlist.iterator();
      // Each hierarchy of the dimension is cast to MdmLevelHierarchy, and the one named by the
      // hierarchy setting is kept.
      while (hierIter.hasNext()) {
        MdmLevelHierarchy hier = (MdmLevelHierarchy) hierIter.next();
        eleDim = hier.getName();
        if (eleDim.compareTo(getCalcHierarchy()) == 0) {
          System.out.println(eleDim);
          mh = hier;
        }
      }
      DimensionArgument hieArg = new DimensionArgument(mh);
      // Indexes written here are the ones getExpressionType reads back: hierarchy, BETWEEN, two
      // bounds, WITHIN, then the period.
      basefArgs = new ArrayList(); // ex. Time Based on the Year of Time do :
      fArgs.add(colExpr);
      basefArgs.add(hieArg);
      basefArgs.add(KeywordCatalog.BETWEEN);
      // Beginning sums from the period's start: UNBOUNDED PRECEDING AND CURRENT MEMBER.
      if (getPeriodMethod().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.BEGINNING_LABEL")) == 0) {
        basefArgs.add(KeywordCatalog.UNBOUNDED);
        basefArgs.add(KeywordCatalog.PRECEDING);
        basefArgs.add(KeywordCatalog.AND);
        basefArgs.add(KeywordCatalog.CURRENT);
        basefArgs.add(KeywordCatalog.MEMBER);
      }
      // Ending runs to the period's end: CURRENT MEMBER AND UNBOUNDED FOLLOWING. A method matching
      // neither label adds no bounds.
      if (getPeriodMethod().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.ENDING_LABEL")) == 0) {
        basefArgs.add(KeywordCatalog.CURRENT);
        basefArgs.add(KeywordCatalog.MEMBER);
        basefArgs.add(KeywordCatalog.AND);
        basefArgs.add(KeywordCatalog.UNBOUNDED);
        basefArgs.add(KeywordCatalog.FOLLOWING);
      }
      basefArgs.add(KeywordCatalog.WITHIN); // within the Gregorian year of Time
      // A Gregorian label adds GREGORIAN and its unit at indexes 8 and 9.
      if (getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANYEAR_LABEL")) == 0) {
        basefArgs.add(KeywordCatalog.GREGORIAN);
        basefArgs.add(KeywordCatalog.YEAR);
      }
      else if (getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANQUARTER_LABEL")) == 0) {
        basefArgs.add(KeywordCatalog.GREGORIAN);
        basefArgs.add(KeywordCatalog.QUARTER);
      }
      else if (getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANWEEK_LABEL")) == 0) {
        basefArgs.add(KeywordCatalog.GREGORIAN);
        basefArgs.add(KeywordCatalog.WEEK);
      }
      else if (getPeriodDateType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.GREGORIANMONTH_LABEL")) == 0) {
        basefArgs.add(KeywordCatalog.GREGORIAN);
        basefArgs.add(KeywordCatalog.MONTH);
      }
      else {
        // Any other date type is taken as a level name: ANCESTOR AT LEVEL plus that level of the
        // chosen hierarchy at index 11; levelCur stays null if no level has that name.
        basefArgs.add(KeywordCatalog.ANCESTOR);
        basefArgs.add(KeywordCatalog.AT);
        basefArgs.add(KeywordCatalog.LEVEL);
        String levelid = getPeriodDateType();
        MdmHierarchyLevel levelCur = null;
        List levellist = mh.getLevels();
        Iterator itlevel = levellist.iterator();
        while (itlevel.hasNext()) {
          MdmHierarchyLevel level = (MdmHierarchyLevel) itlevel.next();
          if (levelid.compareTo(level.getName()) == 0)
            levelCur = level;
        }
        dimArg = new DimensionArgument(levelCur);
        basefArgs.add(dimArg);
      }
      String operatortype = null;
      // Maps the calc-type label back to SUM, MAX, MIN or AVG; an unmatched label leaves
      // operatortype null.
      if (getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.SUM_LABEL")) == 0)
        operatortype = "SUM";
      else if (getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MAXIMUM_LABEL")) == 0)
        operatortype = "MAX";
      else if (getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.MINIMUM_LABEL")) == 0)
        operatortype = "MIN";
      else if (getPeriodCalcType().compareTo(ResourceUtils.getString("MODELER.DERIVEDMEASURE.AVERAGE_LABEL")) == 0)
        operatortype = "AVG";
      // The measure column is the only function argument; basefArgs forms the hierarchy clause.
      ofe = new OLAPFunctionExpression(operatortype, fArgs, basefArgs);
    }
    catch (Exception ex) {
      Logger.logError("getExpression", ex);
      MiscUtils.showError(ex);

    }
    return ofe;
  }
  
  /**
   * Reports CALCNAME as the only type this panel supplies.
   */
  public List<String> getCalcTypes(Connection conn) {
    List<String> types = new ArrayList<String>();
    types.add(CALCNAME);
    return types;
  }
}
