/*
 * Swing panel that lets the user build a date expression (TO_DATE, SYSDATE, NEXT_DAY, ADD_MONTHS
 * and similar) for a refresh schedule. The user picks one of six radio-button rows: a single date
 * and time, every N days, every N weeks on a weekday, every N months on a day number, every N
 * months on the Nth weekday, or free text. jbInit builds the rows from resource strings that
 * GetLabel splits at "{n}" markers; GetLabel keeps its parse position in fields, so its two
 * overloads must be called in sequence. Each control change calls a Generate method, which writes
 * the expression into the text area. SetExpression then shows the datetime that
 * UMaterializedViewPanel computes for it. GetExpression returns the text area contents.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.dateEditor.DateEditor;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.dialog.ThreadedDialogPanel;
import oracle.olap.awm.util.DescribeTime;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Built with its owning dialog, an expression type compared against
 * UMaterializedViewPanel.REFRESH_START_DATETIME, and an initial expression; the whole UI is built
 * in the constructor.
 */
public class UMaterializedViewExpressionDialogPanel extends ThreadedDialogPanel {
	
   private static final String ICON_FILENAME = "dimensionLarge.gif";
   /**
    * Shared static insets returned by getLabelInsets and getPanelInsets; callers receive these
    * very objects, so changing a field on them changes it for every instance.
    */
   private static Insets m_sLabelInsets = new Insets(5, 0, 5, 12);
   private static Insets m_sPanelInsets = new Insets(10, 10, 0, 10);
   
   private MultiLineTextArea m_expressionTitleMultiLineTextArea;

   private JRadioButton m_onceRadioButton;
   private DateEditor m_onceOnDateEditor;
   private JLabel m_onceAtLabel;
   private DateEditor m_onceAtDateEditor;
   private JLabel m_onceEndLabel;

   private JRadioButton m_daysRadioButton;
   private RestrictedTextField m_daysTextField;
   private JLabel m_daysAtLabel;
   private DateEditor m_daysAtDateEditor;
   private JLabel m_daysEndLabel;

   private JRadioButton m_weeksRadioButton;
   private RestrictedTextField m_weeksTextField;
   private JLabel m_weeksOnLabel;
   private DefaultComboBoxModel m_weeksOnDayComboBoxModel;
   private HyperLinkCombo m_weeksOnHyperLinkCombo;     
   /**
    * Localized weekday display strings; the selected one is inserted verbatim, untrimmed, as the
    * weekday argument of NEXT_DAY in GenerateWeeks and, trimmed, in GenerateMonthsDay.
    */
   private String MONDAY = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.MONDAY.COMBOBOX");
   private static final String TUESDAY = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.TUESDAY.COMBOBOX");
   private static final String WEDNESDAY = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.WEDNESDAY.COMBOBOX");
   private static final String THURSDAY = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.THURSDAY.COMBOBOX");
   private static final String FRIDAY = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.FRIDAY.COMBOBOX");
   private static final String SATURDAY = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.SATURDAY.COMBOBOX");
   private static final String SUNDAY = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.SUNDAY.COMBOBOX");
   private JLabel m_weeksAtLabel;
   private DateEditor m_weeksAtDateEditor;
   private JLabel m_weeksEndLabel;
   
   private JRadioButton m_monthsRadioButton;
   private RestrictedTextField m_monthsTextField;
   private JLabel m_monthsOnLabel;
   private DefaultComboBoxModel m_monthsOnComboBoxModel;
   private HyperLinkCombo m_monthsOnHyperLinkCombo;
   private JLabel m_monthsAtLabel;
   private DateEditor m_monthsAtDateEditor;
   private JLabel m_monthsEndLabel;

   private JRadioButton m_monthsDayRadioButton;
   private RestrictedTextField m_monthsDayTextField;
   private JLabel m_monthsDayOnLabel;
   private DefaultComboBoxModel m_monthsDayOnCountComboBoxModel;
   private HyperLinkCombo m_monthsDayOnCountHyperLinkCombo;
   /**
    * Occurrence choices for the month-day row. GenerateMonthsDay compares the selected item to
    * these with ==, which matches because the combo model holds these same String instances.
    */
   private static final String FIRST = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.FIRST.COMBOBOX");
   private static final String SECOND = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.SECOND.COMBOBOX");
   private static final String THIRD = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.THIRD.COMBOBOX");
   private static final String FOURTH = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.FOURTH.COMBOBOX");
   private static final String LAST = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.LAST.COMBOBOX");
   private DefaultComboBoxModel m_monthsDayOnDayComboBoxModel;
   private HyperLinkCombo m_monthsDayOnDayHyperLinkCombo;     
   private JLabel m_monthsDayAtLabel;
   private DateEditor m_monthsDayAtDateEditor;
   private JLabel m_monthsDayEndLabel;

   private JRadioButton m_expressionRadioButton;
   /**
    * Text for the free-expression radio button, chosen in jbInit by the expression type; it keeps
    * its mnemonic marker until stripped.
    */
   private String m_expressionString;
   private JLabel m_expressionLabel;
   private JTextArea m_expressionTextArea;
   private JScrollPane m_expressionScrollPane;

   private JLabel m_datetimeLabel;
   private JLabel m_datetimeValueLabel;
   
   /**
    * Parse state shared by the two GetLabel overloads: the full resource string, the current read
    * position and the position of the last brace found.
    */
   private String m_full;
   private String m_label;
   private int m_labelNumber = 0;
   private int m_start = 0;
   private int m_end = 0;
   /**
    * Sentinel that matches the -1 indexOf returns when no "{" remains, marking the final label
    * segment.
    */
   private int END = -1;
   /**
    * Loop counter for the label-building loops in jbInit, kept as a field rather than a local.
    */
   private int i = 0;
    
   private WorkspaceDO m_workspaceDO;
   private UCubeDO m_uCubedo;
   /**
    * Selects the start-time texts and the "once" default when it equals REFRESH_START_DATETIME;
    * any other value gets the next-time texts and the "days" default.
    */
   private int m_expressionType;
   private UMaterializedViewExpressionDialog m_uMaterializedViewExpressionDialog;
   /**
    * Current expression. It starts as the constructor argument, which must not be null because
    * jbInit calls length() on it. Each Generate method overwrites it, and SetExpression reads it.
    */
   private String m_expression;
   int index;
    
   /**
    * The first property-change event each date editor delivers only clears its flag; every later
    * event regenerates that row's expression.
    */
   private boolean m_onceOnDateEditorInitialising = true;
   private boolean m_onceAtDateEditorInitialising = true;
   private boolean m_daysAtDateEditorInitialising = true;
   private boolean m_weeksAtDateEditorInitialising = true;
   private boolean m_monthsAtDateEditorInitialising = true;
   private boolean m_monthsDayAtDateEditorInitialising = true;
   /**
    * Day numbers 1 to 31, with single digits padded by a leading space so every entry has two
    * characters. GenerateMonths trims the padding. Its == test against "29", "30" and "31" matches
    * these entries because string literals are interned.
    */
   private String [] m_daysInMonths = { " 1", " 2", " 3", " 4", " 5", " 6", " 7", " 8", " 9",
                        "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
                        "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" };

   /**
    * Stores the arguments before jbInit runs, because jbInit reads the expression type and the
    * expression to choose texts and the initial mode.
    */
   public UMaterializedViewExpressionDialogPanel(UMaterializedViewExpressionDialog uMaterializedViewExpressionDialog, int expressionType, String expression){

       super(uMaterializedViewExpressionDialog, "awmmod_cs_dlg_set_refresh_times");
       m_uMaterializedViewExpressionDialog = uMaterializedViewExpressionDialog;
       m_expressionType = expressionType;
       m_expression = expression;
       jbInit();
    }

   /**
    * Creates all six date editors on the same database time, read through
    * UMaterializedViewPanel.GetDatabaseDatetime. Calendar months are zero-based, so the month is
    * reduced by one. The date and time patterns end in a space, which is why the Generate methods
    * and computeTimeOffset trim getDateString results. The editors are only created when a
    * database time is returned.
    */
   private void CreateDateEditor()
   {
       SimpleDateFormat beginDateTimeFormat = new SimpleDateFormat("MM/dd/yyyy H:mm:ss");
       SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy ");
       SimpleDateFormat timeFormat = new SimpleDateFormat("H:mm:ss ");
       GregorianCalendar calendar = new GregorianCalendar( Locale.getDefault() );
       DescribeTime databaseDatetime = UMaterializedViewPanel.GetDatabaseDatetime();
       
       if( databaseDatetime != null )
       {
           calendar.set( databaseDatetime.getYear(), databaseDatetime.getMonth() - 1, databaseDatetime.getDate(),
                         databaseDatetime.getHour(), databaseDatetime.getMinute(), databaseDatetime.getSec() );
           m_onceOnDateEditor = new DateEditor( calendar.getTime(), calendar, dateFormat );
           m_onceAtDateEditor = new DateEditor( calendar.getTime(), calendar, timeFormat );
           m_daysAtDateEditor = new DateEditor( calendar.getTime(), calendar, timeFormat );
           m_weeksAtDateEditor = new DateEditor( calendar.getTime(), calendar, timeFormat );
           m_monthsAtDateEditor = new DateEditor( calendar.getTime(), calendar, timeFormat );
           m_monthsDayAtDateEditor = new DateEditor( calendar.getTime(), calendar, timeFormat );
       }
   }

   /**
    * Returns the text area contents, which every Generate method and the text-area listener keep
    * in step with m_expression.
    */
   public String GetExpression()
   {
       return m_expressionTextArea.getText();
   }
   
  /**
   * Contains the insets to be used for all main panels in the general panel.
   */
  public static Insets getPanelInsets()
  {
    return m_sPanelInsets;
  }
  
  /**
   * Contains the insets to be used for the labels in the main panels of the
   * general panel.
   */
  public static Insets getLabelInsets()
  {
    return m_sLabelInsets;
  }

   /**
    * Loads the resource string, resets the read position to zero and returns its first segment;
    * later segments come from the no-argument overload.
    */
   private String GetLabel(String keyName)
   {
       m_full = ResourceUtils.getString(keyName);
       m_start = 0;
       return GetLabel();
   }

   /**
    * Returns the next segment and records the number inside the following braces. Example "A{1}
    * B{2} C": the first call gives "A" and number 1 and leaves the position after "}"; the second
    * skips one character (the space) and gives "B" and number 2; the third finds no "{" and
    * returns the untrimmed tail " C" with number -1. A "{" without "}" or a non-numeric marker
    * throws.
    */
   private String GetLabel()
   {
       String label = null;

       m_end = m_full.indexOf("{", m_start);
       if( m_end == END )
       {
           label = m_full.substring(m_start);
           SetLabelNumber(m_end);
       }
       else
       {
           // Only the first segment starts exactly at the read position; later ones drop the one
           // character that follows the previous "}".
           if( m_start == 0 )
           {
               label = m_full.substring(m_start, m_end);
           }
           else
           {
               label = m_full.substring(m_start + 1, m_end);
           }
           m_start = m_end + 1;
           m_end = m_full.indexOf("}", m_start);
           SetLabelNumber(Integer.parseInt(m_full.substring(m_start, m_end)));
           m_start = m_end + 1;
       }

       return(label);
   }

   /**
    * Stores the number parsed from the last "{n}" marker, or -1 after the final segment.
    */
   private void SetLabelNumber(int number)
   {
       m_labelNumber = number;
   }

   private int GetLabelNumber()
   {
       return(m_labelNumber);
   }
   
   /**
    * Rows are added top to bottom with gridy incremented each time: title, once, days, weeks,
    * months, month-day, expression radio, expression area, datetime line and a stretching filler.
    * The initial mode is then chosen and generated before any listener is attached, so those first
    * setText calls reach no listener. Every listener is then registered.
    */
   private void jbInit()
   {
       m_expressionTitleMultiLineTextArea = new MultiLineTextArea("");
       // Start-type dialogs and next-type dialogs differ only in the title, the expression radio
       // text and the datetime caption.
       if( m_expressionType == UMaterializedViewPanel.REFRESH_START_DATETIME )
       {
           m_expressionTitleMultiLineTextArea.setText(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.START_TITLE.MULTILINETEXTAREA"));
           m_expressionString = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.START_EXPRESSION.LABEL");
           m_datetimeLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.START.LABEL"));
       }
       else
       {
           m_expressionTitleMultiLineTextArea.setText(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.NEXT_TITLE.MULTILINETEXTAREA"));
           m_expressionString = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.NEXT_EXPRESSION.LABEL");
           m_datetimeLabel = new JLabel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.NEXT.LABEL"));
       }

       // Must run before the rows are built, since each row adds and later listens to one of these
       // editors.
       CreateDateEditor();

       // Create fields
       m_daysTextField = new RestrictedTextField(2);
       // Each interval count starts at "1". The user can still empty a field, and the Generate
       // methods then leave the previous expression unchanged.
       m_daysTextField.setFilterMode(RestrictedTextField.DIGITS);
       m_daysTextField.setText("1");
       m_weeksTextField = new RestrictedTextField(2);
       m_weeksTextField.setFilterMode(RestrictedTextField.DIGITS);
       m_weeksTextField.setText("1");
       m_monthsTextField = new RestrictedTextField(2);
       m_monthsTextField.setFilterMode(RestrictedTextField.DIGITS);
       m_monthsTextField.setText("1");
       m_monthsDayTextField = new RestrictedTextField(2);
       m_monthsDayTextField.setFilterMode(RestrictedTextField.DIGITS);
       m_monthsDayTextField.setText("1");
       m_weeksOnDayComboBoxModel = new DefaultComboBoxModel();
       m_weeksOnDayComboBoxModel.addElement(MONDAY);
       m_weeksOnDayComboBoxModel.addElement(TUESDAY);
       m_weeksOnDayComboBoxModel.addElement(WEDNESDAY);
       m_weeksOnDayComboBoxModel.addElement(THURSDAY);
       m_weeksOnDayComboBoxModel.addElement(FRIDAY);
       m_weeksOnDayComboBoxModel.addElement(SATURDAY);
       m_weeksOnDayComboBoxModel.addElement(SUNDAY);
       m_weeksOnDayComboBoxModel.setSelectedItem(MONDAY);
       m_weeksOnHyperLinkCombo = new HyperLinkCombo();
       m_weeksOnHyperLinkCombo.setModel(m_weeksOnDayComboBoxModel);
       m_monthsOnComboBoxModel = new DefaultComboBoxModel();
       // Fills the day-of-month combo from m_daysInMonths and selects the first entry, " 1".
       for( int dayIndex = 0; dayIndex < m_daysInMonths.length; dayIndex ++ )
       {
           m_monthsOnComboBoxModel.addElement(m_daysInMonths[dayIndex]);
       }
       m_monthsOnComboBoxModel.setSelectedItem(m_daysInMonths[0]);
       m_monthsOnHyperLinkCombo = new HyperLinkCombo();
       m_monthsOnHyperLinkCombo.setModel(m_monthsOnComboBoxModel);
       m_monthsDayOnCountComboBoxModel = new DefaultComboBoxModel();
       m_monthsDayOnCountComboBoxModel.addElement(FIRST);
       m_monthsDayOnCountComboBoxModel.addElement(SECOND);
       m_monthsDayOnCountComboBoxModel.addElement(THIRD);
       m_monthsDayOnCountComboBoxModel.addElement(FOURTH);
       m_monthsDayOnCountComboBoxModel.addElement(LAST);
       m_monthsDayOnCountComboBoxModel.setSelectedItem(FIRST);
       m_monthsDayOnCountHyperLinkCombo = new HyperLinkCombo();
       m_monthsDayOnCountHyperLinkCombo.setModel(m_monthsDayOnCountComboBoxModel);
       m_monthsDayOnDayComboBoxModel = new DefaultComboBoxModel();
       m_monthsDayOnDayComboBoxModel.addElement(MONDAY);
       m_monthsDayOnDayComboBoxModel.addElement(TUESDAY);
       m_monthsDayOnDayComboBoxModel.addElement(WEDNESDAY);
       m_monthsDayOnDayComboBoxModel.addElement(THURSDAY);
       m_monthsDayOnDayComboBoxModel.addElement(FRIDAY);
       m_monthsDayOnDayComboBoxModel.addElement(SATURDAY);
       m_monthsDayOnDayComboBoxModel.addElement(SUNDAY);
       m_monthsDayOnDayComboBoxModel.setSelectedItem(MONDAY);
       m_monthsDayOnDayHyperLinkCombo = new HyperLinkCombo();
       m_monthsDayOnDayHyperLinkCombo.setModel(m_monthsDayOnDayComboBoxModel);

       // The label keeps its mnemonic marker. The button shows it stripped, and the mnemonic key
       // is taken from the marked label.
       m_label = m_expressionString;
       m_expressionRadioButton = new JRadioButton(StringUtils.stripMnemonic(m_label));
       m_expressionRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
       // Five rows by fifty columns with line wrap, so the horizontal scroll bar is never needed;
       // the scroll pane is fixed at 400 by 50 pixels.
       m_expressionTextArea = new JTextArea(5, 50);
       m_expressionTextArea.setLineWrap(true);
       m_expressionTextArea.setText(m_expression);
       
       // put the text area into the scroll pane and set some properties
       m_expressionScrollPane = new JScrollPane();
       m_expressionScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
       m_expressionScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
       m_expressionScrollPane.getViewport().add(m_expressionTextArea);
       
       // fixed size for the expression area
       m_expressionScrollPane.setMinimumSize(new Dimension(400,50));
       m_expressionScrollPane.setMaximumSize(new Dimension(400,50));
       m_expressionScrollPane.setPreferredSize(new Dimension(400,50));
       m_datetimeValueLabel = new JLabel("");
               
       setLayout(new GridBagLayout());

       // One constraints object is reused for every row: full-width, north-anchored and without
       // vertical weight until the final filler.
       GridBagConstraints gbc = new GridBagConstraints();
       gbc.gridx = 0;
       gbc.gridy = 0;
       gbc.gridwidth = 1;
       gbc.gridheight = 1;
       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       gbc.anchor = GridBagConstraints.NORTH;
       
       // gbc.insets now refers to the shared static m_sPanelInsets itself, not a copy.
       gbc.insets = getPanelInsets(); 
       add( m_expressionTitleMultiLineTextArea, gbc );

       // Writes into the shared static insets object; its left value is already 10, so the value
       // stays the same.
       gbc.insets.left = 10;

       JPanel onceJPanel = new JPanel();
       onceJPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
       // Takes three segments from the once resource: the radio text, the label before the time
       // editor and the trailing label. Placement follows the fixed add order below, not the
       // parsed marker numbers.
       for( i = 0; i <= 2; i ++ )
       {
           if( i == 0 )
           {
               m_label = GetLabel( "PROPERTY_VIEWER.CUBE.EXPRESSION.REFRESH_ONCE.LABEL" );
               m_onceRadioButton = new JRadioButton(StringUtils.stripMnemonic(m_label));
               m_onceRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
           }
           else
           {
               m_label = GetLabel();
               if( i == 1 )
               {
                   m_onceAtLabel = new JLabel( m_label );
               }
               else if( i == 2 )
               {
                   m_onceEndLabel = new JLabel( m_label );
               }
           }
       }
   
       // Order on screen: radio, date editor, at-label, time editor, end-label.
       onceJPanel.add( m_onceRadioButton );
       onceJPanel.add( m_onceOnDateEditor );
       onceJPanel.add( m_onceAtLabel );
       onceJPanel.add( m_onceAtDateEditor );
       onceJPanel.add( m_onceEndLabel );
       gbc.gridy++;
       add( onceJPanel, gbc );

       JPanel daysJPanel = new JPanel();
       daysJPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
       // Same three-segment split for the days row; the count field sits between the radio text
       // and the at-label.
       for( i = 0; i <= 2; i ++ )
       {
           if( i == 0 )
           {
               m_label = GetLabel( "PROPERTY_VIEWER.CUBE.EXPRESSION.REFRESH_DAYS.LABEL" );
               m_daysRadioButton = new JRadioButton(StringUtils.stripMnemonic(m_label));
               m_daysRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
           }
           else
           {
               m_label = GetLabel();
               if( i == 1 )
               {
                   m_daysAtLabel = new JLabel( m_label );
               }
               else if( i == 2 )
               {
                   m_daysEndLabel = new JLabel( m_label );
               }
           }
       }
       
       daysJPanel.add( m_daysRadioButton );
       daysJPanel.add( m_daysTextField );
       daysJPanel.add( m_daysAtLabel );
       daysJPanel.add( m_daysAtDateEditor );
       daysJPanel.add( m_daysEndLabel );
       gbc.gridy++;
       add( daysJPanel, gbc );

       JPanel weeksJPanel = new JPanel();
       weeksJPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
       // Four segments for the weeks row: radio text, the label before the weekday combo, the
       // label before the time editor and the trailing label.
       for( i = 0; i <= 3; i ++ )
       {
           if( i == 0 )
           {
               m_label = GetLabel( "PROPERTY_VIEWER.CUBE.EXPRESSION.REFRESH_WEEKS.LABEL" );
               m_weeksRadioButton = new JRadioButton(StringUtils.stripMnemonic(m_label));
               m_weeksRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_label));
           }
           else
           {
               m_label = GetLabel();
               if( i == 1 )
               {
                   m_weeksOnLabel = new JLabel( m_label );
               }
               if( i == 2 )
               {
                   m_weeksAtLabel = new JLabel( m_label );
               }
               if( i == 3 )
               {
                   m_weeksEndLabel = new JLabel( m_label );
               }
           }
       }

       weeksJPanel.add( m_weeksRadioButton );
       weeksJPanel.add( m_weeksTextField );
       weeksJPanel.add( m_weeksOnLabel );
       weeksJPanel.add( m_weeksOnHyperLinkCombo );
       weeksJPanel.add( m_weeksAtLabel );
       weeksJPanel.add( m_weeksAtDateEditor );
       weeksJPanel.add( m_weeksEndLabel );
       gbc.gridy++;
       add( weeksJPanel, gbc );
       
       JPanel monthsJPanel = new JPanel();
       monthsJPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
       // Four segments again for the months row: radio text, the label before the day-number
       // combo, the label before the time editor and the trailing label.
       for( i = 0; i <= 3; i ++ )
       {
           if( i == 0 )
           {
               m_label = GetLabel( "PROPERTY_VIEWER.CUBE.EXPRESSION.REFRESH_MONTHS.LABEL" );
               m_monthsRadioButton = new JRadioButton(StringUtils.stripMnemonic(m_label));
           }
           else
           {
               m_label = GetLabel();
               if( i == 1 )
               {
                   m_monthsOnLabel = new JLabel( m_label );
               }
               if( i == 2 )
               {
                   m_monthsAtLabel = new JLabel( m_label );
               }
               if( i == 3 )
               {
                   m_monthsEndLabel = new JLabel( m_label );
               }
           }
       }
       
       monthsJPanel.add( m_monthsRadioButton );
       monthsJPanel.add( m_monthsTextField );
       monthsJPanel.add( m_monthsOnLabel );
       monthsJPanel.add( m_monthsOnHyperLinkCombo );
       monthsJPanel.add( m_monthsAtLabel );
       monthsJPanel.add( m_monthsAtDateEditor );
       monthsJPanel.add( m_monthsEndLabel );
       gbc.gridy++;
       add( monthsJPanel, gbc );

       JPanel monthsDayJPanel = new JPanel();
       monthsDayJPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
       // Four segments for the month-day row. Both combos, occurrence then weekday, sit together
       // after the second segment.
       for( i = 0; i <= 3; i ++ )
       {
           if( i == 0 )
           {
               m_label = GetLabel( "PROPERTY_VIEWER.CUBE.EXPRESSION.REFRESH_MONTHS_DAY.LABEL" );
               m_monthsDayRadioButton = new JRadioButton(StringUtils.stripMnemonic(m_label));
           }
           else
           {
               m_label = GetLabel();
               if( i == 1 )
               {
                   m_monthsDayOnLabel = new JLabel( m_label );
               }
               if( i == 2 )
               {
                   m_monthsDayAtLabel = new JLabel( m_label );
               }
               if( i == 3 )
               {
                   m_monthsDayEndLabel = new JLabel( m_label );
               }

           }
       }

       monthsDayJPanel.add( m_monthsDayRadioButton );
       monthsDayJPanel.add( m_monthsDayTextField );
       monthsDayJPanel.add( m_monthsDayOnLabel );
       monthsDayJPanel.add( m_monthsDayOnCountHyperLinkCombo );
       monthsDayJPanel.add( m_monthsDayOnDayHyperLinkCombo );
       monthsDayJPanel.add( m_monthsDayAtLabel );
       monthsDayJPanel.add( m_monthsDayAtDateEditor );
       monthsDayJPanel.add( m_monthsDayEndLabel );
       gbc.gridy++;
       add( monthsDayJPanel, gbc );

       JPanel expressionLabelPanel = new JPanel();
       expressionLabelPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
       expressionLabelPanel.add( m_expressionRadioButton );
       gbc.gridy++;
       add( expressionLabelPanel, gbc );

       gbc.gridy++;
       add( m_expressionScrollPane, gbc );

       // Groups all six radio buttons, so selecting one deselects the rest. Each button's listener
       // then enables only its own row.
       ButtonGroup dateButtonGroup = new ButtonGroup();
       dateButtonGroup.add( m_onceRadioButton );
       dateButtonGroup.add( m_daysRadioButton );
       dateButtonGroup.add( m_weeksRadioButton );
       dateButtonGroup.add( m_monthsRadioButton );
       dateButtonGroup.add( m_monthsDayRadioButton );
       dateButtonGroup.add( m_expressionRadioButton );
       
       JPanel datetimeJPanel = new JPanel();
       datetimeJPanel.setLayout( new FlowLayout( FlowLayout.CENTER ) );
       datetimeJPanel.add( m_datetimeLabel );
       datetimeJPanel.add( m_datetimeValueLabel );
       gbc.gridy++;
       add( datetimeJPanel, gbc );

       // The filler takes all extra vertical space, which keeps the rows packed at the top.
       gbc.gridx = 0;
       gbc.gridy++;
       gbc.weighty = 1.0;
       add( new JPanel(), gbc );

       // With no expression, start-type dialogs default to the once row and others to the days
       // row, and a default expression is generated. A supplied expression selects the free-text
       // row and is shown unchanged.
       if( m_expression.length() == 0 )
       {
           if( m_expressionType == UMaterializedViewPanel.REFRESH_START_DATETIME )
           {
               m_onceRadioButton.setSelected(true);
               OnceEnable( true );
               DaysEnable( false );
               ExpressionEditable( false );
               GenerateOnce( m_onceOnDateEditor.getDateString(), m_onceAtDateEditor.getDateString() );
           }
           else
           {
               m_daysRadioButton.setSelected(true);
               OnceEnable( false );
               DaysEnable( true );
               ExpressionEditable( false );
               GenerateDays( m_daysTextField.getText(), m_daysAtDateEditor.getDateString() );
           }
       }
       else
       {
           m_expressionRadioButton.setSelected(true);
           OnceEnable( false );
           DaysEnable( false );
           ExpressionEditable( true );
           GenerateExpression( m_expression );
       }
       
       // These three rows are disabled in every initial mode, since none of them is ever the
       // default.
       WeeksEnable( false );
       MonthsEnable( false );
       MonthsOnDayEnable( false );

       // Each radio listener enables only its own row, makes the text area read-only and
       // regenerates from that row's current values.
       m_onceRadioButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   if( m_onceRadioButton.isSelected() )
                   {
                       OnceEnable( true );
                       DaysEnable( false );
                       WeeksEnable( false );
                       MonthsEnable( false );
                       MonthsOnDayEnable( false );
                       ExpressionEditable( false );
                       GenerateOnce( m_onceOnDateEditor.getDateString(), m_onceAtDateEditor.getDateString() );
                   }
               }
           });

       // Either once editor changing rebuilds the expression from both the date and the time
       // editor.
       m_onceOnDateEditor.addPropertyChangeListener(new PropertyChangeListener() {
               public void propertyChange(PropertyChangeEvent evt) {
                   if( m_onceOnDateEditorInitialising )
                   {
                       m_onceOnDateEditorInitialising = false;
                   }
                   else
                   {
                       GenerateOnce( m_onceOnDateEditor.getDateString(), m_onceAtDateEditor.getDateString() );
                   }
               }
           });

       m_onceAtDateEditor.addPropertyChangeListener(new PropertyChangeListener() {
               public void propertyChange(PropertyChangeEvent evt) {
                   if( m_onceAtDateEditorInitialising )
                   {
                       m_onceAtDateEditorInitialising = false;
                   }
                   else
                   {
                       GenerateOnce( m_onceOnDateEditor.getDateString(), m_onceAtDateEditor.getDateString() );
                   }
               }
           });
         
       m_daysRadioButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   if( m_daysRadioButton.isSelected() )
                   {
                       OnceEnable( false );
                       DaysEnable( true );
                       WeeksEnable( false );
                       MonthsEnable( false );
                       ExpressionEditable( false );
                       MonthsOnDayEnable( false );
                       GenerateDays( m_daysTextField.getText(), m_daysAtDateEditor.getDateString() );
                   }
               }
           });
         
       // Any edit of the count regenerates, including the deletion that leaves it empty;
       // GenerateDays ignores that case.
       m_daysTextField.getDocument().addDocumentListener(new DocumentListener()
           {
               public void common()
               {
                   GenerateDays( m_daysTextField.getText(), m_daysAtDateEditor.getDateString() );
               }
             
               public void changedUpdate(DocumentEvent e) { common(); }
               public void insertUpdate(DocumentEvent e) { common(); }
               public void removeUpdate(DocumentEvent e) { common(); }
           });

       m_daysAtDateEditor.addPropertyChangeListener(new PropertyChangeListener() {
               public void propertyChange(PropertyChangeEvent evt) {
                   if( m_daysAtDateEditorInitialising )
                   {
                       m_daysAtDateEditorInitialising = false;
                   }
                   else
                   {
                       GenerateDays( m_daysTextField.getText(), m_daysAtDateEditor.getDateString() );
                   }
               }
           });

       // Weeks expressions combine the count, the selected weekday name and the time editor.
       m_weeksRadioButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   if( m_weeksRadioButton.isSelected() )
                   {
                       OnceEnable( false );
                       DaysEnable( false );
                       WeeksEnable( true );
                       MonthsEnable( false );
                       MonthsOnDayEnable( false );
                       ExpressionEditable( false );
                       GenerateWeeks( m_weeksTextField.getText(), (String)m_weeksOnHyperLinkCombo.getSelectedItem(), m_weeksAtDateEditor.getDateString() );
                   }
               }
           });
         
       m_weeksTextField.getDocument().addDocumentListener(new DocumentListener()
           {
               public void common()
               {
                   GenerateWeeks( m_weeksTextField.getText(), (String)m_weeksOnHyperLinkCombo.getSelectedItem(), m_weeksAtDateEditor.getDateString() );
               }
             
               public void changedUpdate(DocumentEvent e) { common(); }
               public void insertUpdate(DocumentEvent e) { common(); }
               public void removeUpdate(DocumentEvent e) { common(); }
           });

       // Changing the weekday regenerates immediately, without checking which radio is selected;
       // the combo is disabled while its row is inactive.
       m_weeksOnHyperLinkCombo.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   GenerateWeeks( m_weeksTextField.getText(), (String)m_weeksOnHyperLinkCombo.getSelectedItem(), m_weeksAtDateEditor.getDateString() );
               }
           });
         
       m_weeksAtDateEditor.addPropertyChangeListener(new PropertyChangeListener() {
               public void propertyChange(PropertyChangeEvent evt) {
                   if( m_weeksAtDateEditorInitialising )
                   {
                       m_weeksAtDateEditorInitialising = false;
                   }
                   else
                   {
                       GenerateWeeks( m_weeksTextField.getText(), (String)m_weeksOnHyperLinkCombo.getSelectedItem(), m_weeksAtDateEditor.getDateString() );
                   }
               }
           });

       // Months expressions combine the count, the day-of-month entry and the time editor.
       m_monthsRadioButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   if( m_monthsRadioButton.isSelected() )
                   {
                       OnceEnable( false );
                       DaysEnable( false );
                       WeeksEnable( false );
                       MonthsEnable( true );
                       MonthsOnDayEnable( false );
                       ExpressionEditable( false );
                       GenerateMonths( m_monthsTextField.getText(), (String)m_monthsOnHyperLinkCombo.getSelectedItem(), m_monthsAtDateEditor.getDateString() );
                   }
               }
           });
         
       m_monthsTextField.getDocument().addDocumentListener(new DocumentListener()
           {
               public void common()
               {
                   GenerateMonths( m_monthsTextField.getText(), (String)m_monthsOnHyperLinkCombo.getSelectedItem(), m_monthsAtDateEditor.getDateString() );
               }
             
               public void changedUpdate(DocumentEvent e) { common(); }
               public void insertUpdate(DocumentEvent e) { common(); }
               public void removeUpdate(DocumentEvent e) { common(); }
           });

       m_monthsOnHyperLinkCombo.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   GenerateMonths( m_monthsTextField.getText(), (String)m_monthsOnHyperLinkCombo.getSelectedItem(), m_monthsAtDateEditor.getDateString() );
               }
           });
         
       m_monthsAtDateEditor.addPropertyChangeListener(new PropertyChangeListener() {
               public void propertyChange(PropertyChangeEvent evt) {
                   if( m_monthsAtDateEditorInitialising )
                   {
                       m_monthsAtDateEditorInitialising = false;
                   }
                   else
                   {
                       GenerateMonths( m_monthsTextField.getText(), (String)m_monthsOnHyperLinkCombo.getSelectedItem(), m_monthsAtDateEditor.getDateString() );
                   }
               }
           });

       // Month-day expressions combine the count, the occurrence, the weekday and the time editor.
       m_monthsDayRadioButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   if( m_monthsDayRadioButton.isSelected() )
                   {
                       OnceEnable( false );
                       DaysEnable( false );
                       WeeksEnable( false );
                       MonthsEnable( false );
                       MonthsOnDayEnable( true );
                       ExpressionEditable( false );
                       GenerateMonthsDay( m_monthsDayTextField.getText(),  (String)m_monthsDayOnCountHyperLinkCombo.getSelectedItem(), (String)m_monthsDayOnDayHyperLinkCombo.getSelectedItem(), m_monthsDayAtDateEditor.getDateString() );
                   }
               }
           });
         
       m_monthsDayTextField.getDocument().addDocumentListener(new DocumentListener()
           {
               public void common()
               {
                   GenerateMonthsDay( m_monthsDayTextField.getText(),  (String)m_monthsDayOnCountHyperLinkCombo.getSelectedItem(), (String)m_monthsDayOnDayHyperLinkCombo.getSelectedItem(), m_monthsDayAtDateEditor.getDateString() );
               }
             
               public void changedUpdate(DocumentEvent e) { common(); }
               public void insertUpdate(DocumentEvent e) { common(); }
               public void removeUpdate(DocumentEvent e) { common(); }
           });

       // Either combo in the month-day row rebuilds from both combos' current selections.
       m_monthsDayOnCountHyperLinkCombo.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   GenerateMonthsDay( m_monthsDayTextField.getText(),  (String)m_monthsDayOnCountHyperLinkCombo.getSelectedItem(), (String)m_monthsDayOnDayHyperLinkCombo.getSelectedItem(), m_monthsDayAtDateEditor.getDateString() );
               }
           });
           
       m_monthsDayOnDayHyperLinkCombo.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   GenerateMonthsDay( m_monthsDayTextField.getText(),  (String)m_monthsDayOnCountHyperLinkCombo.getSelectedItem(), (String)m_monthsDayOnDayHyperLinkCombo.getSelectedItem(), m_monthsDayAtDateEditor.getDateString() );
               }
           });

       m_monthsDayAtDateEditor.addPropertyChangeListener(new PropertyChangeListener() {
               public void propertyChange(PropertyChangeEvent evt) {
                   if( m_monthsDayAtDateEditorInitialising )
                   {
                       m_monthsDayAtDateEditorInitialising = false;
                   }
                   else
                   {
                       GenerateMonthsDay( m_monthsDayTextField.getText(),  (String)m_monthsDayOnCountHyperLinkCombo.getSelectedItem(), (String)m_monthsDayOnDayHyperLinkCombo.getSelectedItem(), m_monthsDayAtDateEditor.getDateString() );
                   }
               }
           });

       // Switching to free text does not regenerate. The last generated expression stays in the
       // area and becomes editable.
       m_expressionRadioButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   if( m_expressionRadioButton.isSelected() )
                   {
                       OnceEnable( false );
                       DaysEnable( false );
                       WeeksEnable( false );
                       MonthsEnable( false );
                       MonthsOnDayEnable( false );
                       ExpressionEditable( true );
                   }
               }
           });

       // Generate methods call setText after this listener exists, so every generated expression
       // also passes through here. setText replaces the contents, so this listener sees a removal
       // and then an insertion. Typed text is copied to m_expression and shown through
       // SetExpression.
       m_expressionTextArea.getDocument().addDocumentListener(new DocumentListener()
           {
               public void common()
               {
                   GenerateExpression( m_expressionTextArea.getText() );
               }
             
               public void changedUpdate(DocumentEvent e) { common(); }
               public void insertUpdate(DocumentEvent e) { common(); }
               public void removeUpdate(DocumentEvent e) { common(); }
           });
   }

   /**
    * Enables or disables the once row's date and time editors. The radio buttons themselves stay
    * enabled so the user can switch rows.
    */
   private void OnceEnable( boolean enable )
   {
       m_onceOnDateEditor.setEnabled(enable);
       m_onceAtDateEditor.setEnabled(enable);
   }

   private void DaysEnable( boolean enable )
   {
       m_daysTextField.setEnabled(enable);
       m_daysAtDateEditor.setEnabled(enable);
   }

   private void WeeksEnable( boolean enable )
   {
       m_weeksTextField.setEnabled(enable);
       m_weeksOnHyperLinkCombo.setEnabled(enable);
       m_weeksAtDateEditor.setEnabled(enable);
   }

   private void MonthsEnable( boolean enable )
   {
       m_monthsTextField.setEnabled(enable);
       m_monthsOnHyperLinkCombo.setEnabled(enable);
       m_monthsAtDateEditor.setEnabled(enable);
   }

   private void MonthsOnDayEnable( boolean enable )
   {
       m_monthsDayTextField.setEnabled(enable);
       m_monthsDayOnCountHyperLinkCombo.setEnabled(enable);
       m_monthsDayOnDayHyperLinkCombo.setEnabled(enable);
       m_monthsDayAtDateEditor.setEnabled(enable);
   }

   /**
    * Only the free-text row makes the area editable; programmatic setText from the Generate
    * methods works either way.
    */
   private void ExpressionEditable( boolean editable )
   {
       m_expressionTextArea.setEditable(editable);
   }

   /**
    * Builds "TRUNC( TO_DATE( '<date>', '<format>') ) + <offset>", taking the format from
    * UMaterializedViewPanel.GetDatetimeFormat. TRUNC drops the time of day so the offset alone
    * sets the clock time. With at "14:30:00" the offset is 52200/86400.
    */
   private void GenerateOnce( String onDate, String at )
   {
       String timeOffset;

       m_expression = "TO_DATE( '" + onDate.trim() + "', '" + UMaterializedViewPanel.GetDatetimeFormat().trim() + "')";
       m_expression = "TRUNC( " + m_expression + " )";
       timeOffset = computeTimeOffset( at.trim() );
       m_expression = m_expression + " + " + timeOffset;
       m_expressionTextArea.setText( m_expression );
       SetExpression();
   }

   /**
    * Builds "TRUNC( SYSDATE + n ) + <offset>". With days "3" and at "6:00:00" the result is
    * "TRUNC( SYSDATE + 3 ) + 21600/86400". Empty text leaves the expression, area and datetime
    * label unchanged.
    */
   private void GenerateDays( String days, String at )
   {
       String timeOffset;

       if( days.length() > 0 )
       {
           m_expression = "SYSDATE + " + days.trim();
           m_expression = "TRUNC( " + m_expression + " )";
           timeOffset = computeTimeOffset( at.trim() );
           m_expression = m_expression + " + " + timeOffset;
           m_expressionTextArea.setText( m_expression );
           SetExpression();
       }
   }

   private void GenerateWeeks( String weeks, String on, String at )
   {
       String timeOffset;
       String days;

       if( weeks.length() > 0 )
       {
           // Converts weeks to days for SYSDATE arithmetic. With "2" this gives 14, and NEXT_DAY
           // then moves to the chosen weekday after that date, before TRUNC and the time offset
           // apply.
           int weeksInt = Integer.parseInt( weeks.trim() );
           days = String.valueOf( weeksInt * 7 );
           m_expression = "NEXT_DAY( SYSDATE + " + days.trim() + ", '" + on + "' )";
           m_expression = "TRUNC( " + m_expression + " )";
           timeOffset = computeTimeOffset( at.trim() );
           m_expression = m_expression + " + " + timeOffset;
           m_expressionTextArea.setText( m_expression );
           SetExpression();
       }
   }

   /**
    * Starts from the first of the month n months ahead and adds the chosen day number minus one.
    * With months "1" and on " 5" this gives "ADD_MONTHS( TRUNC( SYSDATE, 'MONTH' ), 1  ) + ( 5 - 1
    * )", the fifth of next month.
    */
   private void GenerateMonths( String months, String on, String at )
   {
       String timeOffset;
       String originalExpression;

       if( months.length() > 0 )
       {
           m_expression = "ADD_MONTHS( TRUNC( SYSDATE, 'MONTH' ), " + months.trim() + "  )";
           originalExpression = m_expression;
           m_expression = m_expression + " + ( " + on.trim() + " - 1 )";
           // Every month has at least 28 days, so only 29, 30 and 31 can overrun. For these, LEAST
           // caps the result at LAST_DAY of the same month. For example, day 31 in a 30-day month
           // falls back to the 30th.
           if( on == "29" || on == "30" || on == "31" )
           {
               m_expression = "LEAST( (" + m_expression + " ), ( LAST_DAY( " + originalExpression + " ) ) )";
           }
           timeOffset = computeTimeOffset( at.trim() );
           m_expression = m_expression + " + " + timeOffset;
           m_expressionTextArea.setText( m_expression );
           SetExpression();
       }
   }

   /**
    * Finds the last day of the month before the target, and NEXT_DAY on it gives the first chosen
    * weekday of the target month. SECOND, THIRD and FOURTH add 7, 14 and 21 days; FIRST adds
    * nothing.
    */
   private void GenerateMonthsDay( String months, String occurrence, String day, String at )
   {
       String timeOffset;

       if( months.length() > 0 )
       {
           m_expression = "NEXT_DAY( LAST_DAY( ADD_MONTHS( TRUNC( SYSDATE, 'MONTH' ), " + months.trim() + " - 1 ) ), '" + day.trim() + "' )";
           if( occurrence == SECOND )
           {
               m_expression = m_expression + " + 7";
           }
           if( occurrence == THIRD )
           {
               m_expression = m_expression + " + 14";
           }
           if( occurrence == FOURTH )
           {
               m_expression = m_expression + " + 21";
           }
           // LAST replaces the whole expression: NEXT_DAY after the target month's own last day,
           // minus 7, gives that month's final occurrence of the weekday.
           if( occurrence == LAST )
           {
               // Example : SELECT NEXT_DAY( LAST_DAY( ADD_MONTHS( TRUNC( SYSDATE, 'MONTH' ), 1 ) ), 'MON' ) - 7 FROM DUAL;
               m_expression = "NEXT_DAY( LAST_DAY( ADD_MONTHS( TRUNC( SYSDATE, 'MONTH' ), " + months.trim() + " ) ), '" + day.trim() + "' ) - 7";
           }
           timeOffset = computeTimeOffset( at.trim() );
           m_expression = m_expression + " + " + timeOffset;
           m_expressionTextArea.setText( m_expression );
           SetExpression();
       }
   }

   /**
    * Used for typed text. The expression is stored and displayed but not rebuilt.
    */
   private void GenerateExpression( String expression )
   {
       m_expression = expression;
       SetExpression();
   }

   /**
    * Splits "H:mm:ss" at the two colons and returns the seconds since midnight over 86400, a
    * fraction of a day for date arithmetic. "14:30:00" gives 14*3600 + 30*60 + 0 = 52200, so
    * "52200/86400". Input missing a colon or holding non-numeric parts throws.
    */
   private String computeTimeOffset( String at )
   {
       String hoursString;
       String minutesString;
       String secondsString;
       int hours;
       int minutes;
       int seconds;
       int fillerIndex;
       String filler;
       int index;
       String currentAt;

       currentAt = new String( at.trim() );

       index = currentAt.indexOf( ":" );
       hoursString = currentAt.substring( 0, index );
       hours = Integer.parseInt( hoursString );
       filler = currentAt.substring( index + 1 );
       fillerIndex = filler.indexOf( ":" );
       minutesString = filler.substring( 0, fillerIndex );
       minutes = Integer.parseInt( minutesString );
       secondsString = filler.substring( fillerIndex + 1 );
       seconds = Integer.parseInt( secondsString );
       return( String.valueOf( hours * 3600 + minutes * 60 + seconds ) + "/86400" );
   }

   /**
    * Refreshes the datetime line by asking UMaterializedViewPanel.GetDatetime to evaluate the
    * current m_expression.
    */
   private void SetExpression()
   {
       m_datetimeValueLabel.setText(UMaterializedViewPanel.GetDatetime(m_expression));
   }
}
