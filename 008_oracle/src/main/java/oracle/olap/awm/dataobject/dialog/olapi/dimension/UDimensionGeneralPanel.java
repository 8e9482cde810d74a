/*
 * Adds a dimension-type choice (normal or time) to the inherited general page, loads it from a
 * UDimensionDO and writes the time flag back. The constructor runs jbInitAdd after the superclass
 * constructor, placing a label and combo box in m_namePanel. A listener on the name field
 * reselects the type on every text change, choosing time when the name contains the local word for
 * "time". In edit mode the type is shown but locked, and every field is disabled while
 * materialized views are on.
 */
package oracle.olap.awm.dataobject.dialog.olapi.dimension;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 ** General page for Dimension property viewer
 */

public class UDimensionGeneralPanel extends UGeneralPanel
{

   // Data Members
   private JLabel    m_dimensionTypeLabel;
   /**
    * Holds the normal label at index 0 and the time label at index 1, in the order jbInitAdd adds
    * them; initialiseFieldsFast selects by these indexes.
    */
   private JComboBox m_dimensionTypeComboBox;

///////////////////////////////////////////////////////////////////////////////

   // Resource Data Members
   private String m_normalDimensionLabel;
   /**
    * populateDataObject compares the selected item with this text, ignoring case, to decide the
    * time flag.
    */
   private String m_timeDimensionLabel;

///////////////////////////////////////////////////////////////////////////////

   public UDimensionGeneralPanel(
      PropertyViewer viewer)
   {
      super(viewer);
      // Runs after super(viewer), so the superclass components it adds to, such as m_namePanel and
      // m_nameTextField, already exist.
      jbInitAdd();
   }

///////////////////////////////////////////////////////////////////////////////

   public void initialiseFieldsFast(
      DataObject dataObject)
   {
      super.initialiseFieldsFast(dataObject);

      UDimensionDO uddo = (UDimensionDO) dataObject;

      // if edit then disable fields while materialized views are on
      if (this.isEdit())
      {
         // isMVOn() true gives setEnabledAll(false), so the page becomes read-only while
         // materialized views are on.
         this.setEnabledAll(!uddo.isMVOn());
      }

      if (this.isCreate())
      {
         // A new dimension starts as normal type with empty long and short names.
         m_dimensionTypeComboBox.setSelectedIndex(0);
         m_longNameTextField.setText("");
         m_shortNameTextField.setText("");
      }

      if (this.isEdit())
      {
         if (uddo.isTime())
         {
            // Index 1 is the time label.
            m_dimensionTypeComboBox.setSelectedIndex(1);
         }
         else {
            m_dimensionTypeComboBox.setSelectedIndex(0);
         }

         // Runs after setEnabledAll, so the type stays disabled in edit mode even when
         // materialized views are off.
         m_dimensionTypeLabel.setEnabled(false);
         m_dimensionTypeComboBox.setEnabled(false);
      }

      this.setFocus();
   }

///////////////////////////////////////////////////////////////////////////////

   public ValidationError validateFields(
      DataObject dataObject)
   {
      return super.validateFields(dataObject);
   }

///////////////////////////////////////////////////////////////////////////////

   /**
    ** Populates fields into data object
    **/
   public void populateDataObject(
      DataObject dataObject)
   {
      super.populateDataObject(dataObject);

      UDimensionDO uddo = (UDimensionDO) dataObject;

      // Populate isTime
      if (
         m_dimensionTypeComboBox.getSelectedItem().toString().
            equalsIgnoreCase(this.m_timeDimensionLabel))
      {
         // Only the time label sets the flag; any other selection, including the normal label,
         // clears it.
         uddo.setIsTime(true);
      }
      else
      {
         uddo.setIsTime(false);
      }
   }

///////////////////////////////////////////////////////////////////////////////

   public void enableFields()
   {
      boolean isCreate = this.isCreate();
   }

///////////////////////////////////////////////////////////////////////////////

   public void registerFieldListeners()
   {
      super.registerFieldListeners();
   }

///////////////////////////////////////////////////////////////////////////////

   /**
    ** Initialize components of the panel
    **/
   protected void jbInitAdd()
   {
      // Load the resources
      // Dimension types
      m_normalDimensionLabel =
         new String(ResourceUtils.getString("MODELER.DIMENSION.TYPE_NORMAL"));
      m_timeDimensionLabel =
         new String(ResourceUtils.getString("MODELER.DIMENSION.TYPE_TIME"));

      String m_dimensionTypeLbl =
         ResourceUtils.getString("MODELER.DIMENSION.TYPE.LABEL");
      m_dimensionTypeLabel =
         new JLabel(StringUtils.stripMnemonic(m_dimensionTypeLbl));
      // The index is read from the unstripped resource string, and the label shows the stripped
      // text with that character underlined.
      int m_keyPosition = StringUtils.getMnemonicIndex(m_dimensionTypeLbl);
      m_dimensionTypeLabel.setDisplayedMnemonicIndex(m_keyPosition);
      m_dimensionTypeLabel.setDisplayedMnemonic(
         StringUtils.getMnemonicKeyCode(m_dimensionTypeLbl));
      m_dimensionTypeComboBox = new JComboBox();
      // The order of these two calls fixes the indexes 0 and 1 used elsewhere.
      m_dimensionTypeComboBox.addItem(m_normalDimensionLabel);
      m_dimensionTypeComboBox.addItem(m_timeDimensionLabel);
      m_dimensionTypeLabel.setLabelFor(m_dimensionTypeComboBox);

      m_dimensionTypeComboBox.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // Fires on programmatic selections too, so changes made by the name listener also
            // reach fieldValueChanged.
            fieldValueChanged();
         }
      });

      // Moves to the next grid row so the type label and combo sit below the rows the superclass
      // placed.
      ++c.gridy;
      c.weightx = this.getLabelWeightX();
      c.insets = this.getLabelInsets();
      m_namePanel.add(m_dimensionTypeLabel, c);

      c.gridwidth = 1;
      c.weightx = this.getTextFieldWeightX();
      c.insets = this.getTextFieldInsets();
      m_namePanel.add(m_dimensionTypeComboBox, c);

      // hook up dimension type so that user can see that this dimension is a time
      // automatically without user needing to play with drop down
      m_nameTextField.getDocument().addDocumentListener(new DocumentListener()
        {

        // Runs on every insert, removal or attribute change of the name text, so a type picked by
        // hand is overwritten as soon as the name is edited again.
        private void common()
          {
          if (IsNameTime(m_nameTextField.getText()))
            {
            m_dimensionTypeComboBox.setSelectedItem(UDimensionGeneralPanel.this.m_timeDimensionLabel);
            }
          else
            {
            m_dimensionTypeComboBox.setSelectedItem(UDimensionGeneralPanel.this.m_normalDimensionLabel);
            }
          }

        public void changedUpdate(DocumentEvent e)
          {
          common();
          }

        public void insertUpdate(DocumentEvent e)
          {
          common();
          }

        public void removeUpdate(DocumentEvent e)
          {
          common();
          }
        });
   }


    /**
     * Maps a language code to the lowercase word for "time"; static, so one map serves all panels.
     */
    private static Map<String, String> m_tmap;

    /**
     * Is the name entered, the name of a time dimension?
     * Checks for the word "time" in the default locale's language,
     * falling back to English.
     */
    private static boolean IsNameTime(String name)
        {
        // The map is created once, but the six entries below are written again on every call.
        if (m_tmap == null)
            {
            m_tmap = new HashMap<String, String>();
            }
        m_tmap.put("en", "time");
        m_tmap.put("de", "zeit");
        m_tmap.put("fr", "temps");
        m_tmap.put("es", "tiempo");
        m_tmap.put("pt", "tempo");
        m_tmap.put("it", "tempo");

        Locale l = null;
        // Uses the JVM default locale's language code, for example "de"; any language not in the
        // map falls back to "time".
        String lang = Locale.getDefault().getLanguage();

        String pattern = m_tmap.get(lang);
        if (pattern == null)
            {
            pattern = "time";
            }
        // A plain substring test in lowercase: under German, "Zeitraum" becomes "zeitraum",
        // contains "zeit" and returns true, while "Time" returns false because only "zeit" is
        // checked; in English "Overtime" also matches.
        if (name.toLowerCase(Locale.ROOT).contains(pattern))
            {
            return true;
            }
        return false;
        }
}
