package oracle.sysman.eml.gensvc.admin.data.ui;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.HideShowHeaderBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.MessageChoiceBean;
import oracle.cabo.ui.beans.message.MessageTextInputBean;
import oracle.sysman.emSDK.testMetadata.MetricColumnOut;
import oracle.sysman.emSDK.testMetadata.MetricOut;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.emSDK.testMetadata.TestTargetMetrics;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.eml.gensvc.admin.data.Test;
import oracle.sysman.eml.webapp.tmpl.data.VariableParser;

import org.apache.log4j.Category;

/**
 * Class to render test metadata as a UI node.
 */
public class TestMetadataRenderer
{
   /**
    *  Render the test metadata into a UI tree.
    *
    * @param request Page request
    * @param test Test for which metadata UI is to be rendered
    * @param level Level of test metadata to be rendered
    * @param namePrefix Prefix to be added to the UI bean names
    * @param pvb Page view bean associated with the test
    * @param isReadOnly True if the form is read only
    * @param isTemplateMode True if the form is in template mode
    * @returns The rendered UI node
    */
   public static UINode render(HttpServletRequest request,
                               Test test,
                               String level,
                               String namePrefix,
                               PageViewBean pvb,
                               boolean isReadOnly,
                               boolean isTemplateMode)
   {
      // Any missing argument yields null instead of a node, so callers must treat null as "nothing
      // to show".
      if (test == null || level == null ||
          namePrefix == null || pvb == null)
         return null;

      TestPropertyReader reader = test.getTestPropertyReader ();
      if (reader == null)
         return null;

      // Once a reader exists, the returned stack is never null, though it may have no children.
      StackLayoutBean stackBean = new StackLayoutBean();

      // Render stray properties (not part of any group)
      TestProperty[] tps = reader.getStrayProperties(level);
      // Ungrouped properties come first, above all groups, in the order the reader returns them.
      UINode node = renderProperties(request, test, tps, level,
                                     namePrefix, isReadOnly, isTemplateMode);
      if (node != null)
         stackBean.addIndexedChild(node);

      // Render property groups
      TestPropertyGroup[] tpgs = reader.getGroups(level);
      if (tpgs != null)
      {
         for (int i = 0; i<tpgs.length; i++)
         {
            // Groups that render nothing (unnamed or with no visible property) come back as null
            // and are left out.
            UINode groupNode = renderPropertyGroup(request, test,
                                                   tpgs[i], level,
                                                   namePrefix,
                                                   isReadOnly, isTemplateMode,
                                                   pvb);
            if (groupNode != null)
               stackBean.addIndexedChild(groupNode);
         }
      }

      return stackBean;
   }

   /**
    * Render the existing metrics for the target with corresponding
    * metrics included in specified test metadata.
    * @param request Page request
    * @param testMetrics Metadata containing target metrics.
    * @param targetType Target type
    * @param level Test metadata level
    * @returns The rendered UI node
    */
   public static UINode renderMetricColumns(HttpServletRequest request,
                                            TestTargetMetrics testMetrics,
                                            String targetType,
                                            String level)
   {
      if (testMetrics == null || targetType == null ||
          level == null)
         return null;

      MetricOut[] metrics = testMetrics.getMetrics();
      // An empty metric list yields null, but if no metric matches the level, a table with one
      // empty cell is still returned.
      if (metrics == null || metrics.length <= 0)
         return null;

      TableLayoutBean bean = new TableLayoutBean();
      RowLayoutBean rBean = new RowLayoutBean();
      // This first cell gets no vertical alignment; only the cells made at a rollover set "top".
      CellFormatBean cBean = new CellFormatBean();
      StackLayoutBean sBean = new StackLayoutBean();
      cBean.addIndexedChild(sBean);
      bean.setCellSpacing(10);

      // Iterate over all metrics loaded in test metadata
      for (int i = 0; i<metrics.length; i++)
      {
         MetricOut metric = metrics[i];
         // Only metrics of the requested level are listed; comparing from level keeps a null
         // metric level from throwing.
         if (metric == null || !level.equals(metric.getLevel()))
            continue;

         // Iterate over all metric columns
         MetricColumnOut[] metricColumns = metric.getMetricColumns();
         if (metricColumns == null)
            continue;

         for (int j = 0; j<metricColumns.length; j++)
         {
            // Labels are stacked in cells of a single row; if a cell is
            // filled, start a new cell
            if (sBean.getIndexedChildCount(null) == METRIC_COLUMNS_PER_ROW)
            {
               rBean.addIndexedChild(cBean);
               cBean = new CellFormatBean();
               cBean.setVAlign("top");
               sBean = new StackLayoutBean();
               cBean.addIndexedChild(sBean);
            }

            MetricColumnOut metricColumn = metricColumns[j];
            if (metricColumn == null)
              continue;
            String displayName = metricColumn.getShortNameResolved();
            String displayID = metricColumn.getShortNameIdResolved();
            // A column whose label resolves to null adds nothing and does not count toward the
            // cell limit.
            String displayLabel = TargetMetricUtil.getLocalizedLabel(request,
                                                                     targetType,
                                                                     displayName,
                                                                     displayID);
            if (displayLabel != null)
            {
               StyledTextBean textBean = new StyledTextBean();
               textBean.setStyleClass("OraPromptText");
               textBean.setText(displayLabel);
               sBean.addIndexedChild(textBean);
            }
         }
      }

      // The last cell is always added, even when it holds no labels.
      rBean.addIndexedChild(cBean);
      bean.addIndexedChild(rBean);
      return bean;
   }
   
   /**
    * Render single property
    *
    * @param request Page request
    * @param test Test for which metadata UI is to be rendered
    * @param property Test property to be rendered
    * @param level Level of test metadata to be rendered
    * @param namePrefix Prefix to be added to the UI bean names
    * @param isReadOnly True if the form is read only
    * @param isTemplateMode True if the form is in template mode
    * @returns The rendered UI node
    */
   private static UINode renderProperty(HttpServletRequest request,
                                        Test test,
                                        TestProperty property,
                                        String level,
                                        String namePrefix,
                                        boolean isReadOnly,
                                        boolean isTemplateMode)
   {
      if (test == null || property == null || level == null ||
          namePrefix == null)
         return null;

      // Hidden properties get no field at all, so they are neither shown nor posted back.
      if (property.getHidden())
         return null;

      TestPropertyChoice[] choices = property.getChoices ();
      // An empty choice array is treated like no choices and gets a text field.
      if (choices != null && choices.length > 0)
      {
         // The property has a limitted set of values to pick from.
         // This can be easily rendered with a choice input bean.
         return renderChoiceProperty(request, test, property, level,
                                     namePrefix, isReadOnly);
      }
      else
      {
         // The property can be directly entered via a text entry field
         return renderTextProperty(request, test, property, level, namePrefix,
                                   isReadOnly, isTemplateMode);
      }
   }

   /**
    * Render the property as a choice input bean.
    *
    * @param request Page request
    * @param test Test for which metadata UI is to be rendered
    * @param property Test property to be rendered
    * @param level Level of test metadata to be rendered
    * @param namePrefix Prefix to be added to the UI bean names
    * @param isReadOnly True if the form is read only
    * @returns A MessageChoiceBean used to display the property, or a
    *          read only MessageTextInputBean if the form is read only
    */
   private static UINode renderChoiceProperty(HttpServletRequest request,
                                              Test test,                                              
                                              TestProperty property,
                                              String level,
                                              String namePrefix,
                                              boolean isReadOnly)
   {
      if (test == null || property == null || level == null ||
          namePrefix == null)
         return null;

      UINode bean = null;

      if (isReadOnly)
      {
         // Render as a read only message input bean. The property value
         // is used as the text to display.
         MessageTextInputBean textBean = new MessageTextInputBean();
         String promptLabel = getDisplayLabel(request,
                                              test.getTestPropertyReader (),
                                              property.getDisplayName(),
                                              property.getDisplayID());
         textBean.setPrompt (promptLabel);
         textBean.setReadOnly(true);
         // In read-only mode the raw value is shown first and replaced by a choice label only when
         // a choice value matches it exactly.
         Object currProp = test.getProperty (property.getPropertyName());
         if (currProp != null)
         {
            textBean.setText(currProp.toString());
            textBean.setStyleClass ("OraDataText");

            // Try to match property value with a label. Not matching is OK,
            // though. It is just cosmetics.
            TestPropertyChoice[] choices = property.getChoices ();
            String currPropValue = currProp.toString();
            if (currPropValue != null)
            {
               // choices is non-empty here because renderProperty only sends properties with
               // choices to this method.
               for (int i = 0; i<choices.length; i++)
               {
                  String optionLabel = getDisplayLabel(request,
                                                       test.getTestPropertyReader (),
                                                       choices[i].getDisplayName (),
                                                       choices[i].getDisplayID ());
                  String optionValue = choices[i].getChoiceValue ();
                  if (currPropValue.equals(optionValue))
                  {
                     textBean.setText(optionLabel);
                     break;
                  }
               }
            }
         }
         bean = textBean;
      }
      else // !isReadOnly
      {
         // Render as a choice input bean allowing user to select a property
         // value.
         MessageChoiceBean choiceBean = new MessageChoiceBean();
         choiceBean.setRequired(property.getIsOptional(level) ? "no" : "yes");
         String promptLabel = getDisplayLabel(request,
                                              test.getTestPropertyReader (),
                                              property.getDisplayName(),
                                              property.getDisplayID());
         choiceBean.setPrompt (promptLabel);
         // The field name is prefix, underscore and property name; with the "testMetadata" prefix
         // a property "url" posts as "testMetadata_url".
         choiceBean.setName (namePrefix + "_" + property.getPropertyName ());
         choiceBean.setRequired(property.getIsOptional(level) ? "no" : "yes");

         // Add all choices available
         TestPropertyChoice[] choices = property.getChoices ();
         for (int i = 0; i<choices.length; i++)
         {
            String optionLabel = getDisplayLabel(request,
                                                 test.getTestPropertyReader (),
                                                 choices[i].getDisplayName (),
                                                 choices[i].getDisplayID ());
            String optionValue = choices[i].getChoiceValue ();
            choiceBean.addOption(optionLabel, optionValue);
         }

         // Set pre-selected option to the current value.
         Object currProp = test.getProperty (property.getPropertyName ());
         // A value matching no option is still passed as the selected value; no option is added
         // for it.
         if (currProp != null)
            choiceBean.setSelectedValue (currProp.toString());
         bean = choiceBean;
      }

      return bean;
   }

   /**
    * Render the property as a text input bean.
    *
    * @param request Page request
    * @param test Test for which metadata UI is to be rendered
    * @param property Test property to be rendered
    * @param level Level of test metadata to be rendered
    * @param namePrefix Prefix to be added to the UI bean names
    * @param isReadOnly True if the form is read only
    * @param isTemplateMode True if the form is in template mode
    * @returns A MessageTextInputBean used to display the property
    */
   private static UINode renderTextProperty(HttpServletRequest request,
                                            Test test,
                                            TestProperty property,
                                            String level,
                                            String namePrefix,
                                            boolean isReadOnly,
                                            boolean isTemplateMode)
   {
      if (test == null || property == null || level == null ||
          namePrefix == null)
         return null;
      
      MessageTextInputBean textBean = new MessageTextInputBean();
      String promptLabel = getDisplayLabel(request,
                                           test.getTestPropertyReader(),
                                           property.getDisplayName(),
                                           property.getDisplayID());
      textBean.setPrompt (promptLabel);
      // Read-only fields are never marked required.
      if (!isReadOnly)
         textBean.setRequired(property.getIsOptional(level) ? "no" : "yes");

      // Set content type (number vs. text)
      int propertyType = property.getPropertyType ();
      // Type 3 gets 20 columns and number formatting, type 2 gets 12 columns and integer
      // formatting; any other type keeps the bean defaults.
      if (propertyType == 3)
      {
         textBean.setColumns(20);
         textBean.setStyleClass("OraFieldNumber");
      }
      else if (propertyType == 2)
      {
         textBean.setColumns(12);
         textBean.setStyleClass("OraFieldNumber");
      }

      // Get width/height qualifiers (if any).
      try
      {
         // Qualifiers are read after the type defaults so they override them; a type 2 field with
         // Width 40 ends up 40 columns wide.
         Number width = property.getQualifierValueAsNumber ("Width");
         if (width != null)
            textBean.setColumns(width.intValue());
         Number height = property.getQualifierValueAsNumber ("Height");
         if (height != null)
            textBean.setRows(height.intValue());
      }
      catch (TestMetadataException ex)
      {
         // A bad qualifier value is only logged; the field keeps the sizes set so far.
         if (m_log.isDebugEnabled())
            m_log.debug (ex);
      }
        
      // Passwords should be hidden and auto-complete disabled, except in
      // template mode.
      if (!isTemplateMode)
      {
         // In template mode the field is never made secret here, so a mapped variable name stays
         // readable.
         textBean.setSecret(property.getIsPassword());
         textBean.setNoAutoComplete(property.getIsPassword());
      }
      textBean.setReadOnly(isReadOnly);
      textBean.setName (namePrefix + "_" + property.getPropertyName ());
      Object currProp = test.getProperty (property.getPropertyName ());
      if (currProp != null)
      {
         // A stored password is never echoed as-is outside template mode; the field shows a fixed
         // mask.
         if (property.getIsPassword())
         {
            if (isTemplateMode)
            {
               // if password is mapped
               // to variable then use that variable as default value
               textBean.setSecret(false);
               // Only a value that is exactly one variable reference is shown, and then read-only;
               // any other password mapping is blanked.
               if (VariableParser.definesOneVariable(currProp.toString()))
               {
                  textBean.setText(currProp.toString());
                  textBean.setReadOnly(true);
               } // no password, for all other type of Password mapping
               else
               {
                  textBean.setText("");
               }
            }
            else
            {
               textBean.setText("******");
            }
         }
         else if (propertyType == 3)
         {
            // Convert to client-side number format
            if (currProp instanceof Number)
            {
               // Numbers are formatted for the client locale; a non-Number value is shown through
               // toString unchanged.
               String value = GenSvcUtil.formatNumber(NLSUtil.getClientLocale(request),
                                                      (Number)currProp, false);
               textBean.setText(value);
            }
            else
               textBean.setText(currProp.toString());
         }
         else if (propertyType == 2)
         {
            // Convert to client-side integer format
            if (currProp instanceof Number)
            {
               String value = GenSvcUtil.formatInteger(NLSUtil.getClientLocale(request),
                                                       (Number)currProp, false);
               textBean.setText(value);
            }
            else
               textBean.setText(currProp.toString());
         }
         else
            textBean.setText(currProp.toString());

         // If read only, use a different color for the text.
         if (isReadOnly)
            textBean.setStyleClass("OraDataText");
      }
      return textBean;
   }
   
   /**
    * @param request Page request
    * @param test Test for which metadata UI is to be rendered
    * @param tps Properties of the test to render
    * @param level Level of test metadata to be rendered
    * @param namePrefix Prefix to be added to the UI bean names
    * @param isReadOnly True if the form is read only
    * @param isTemplateMode True if the form is in template mode
    * @returns The rendered UI node
   */
   private static UINode renderProperties(HttpServletRequest request,
                                          Test test,
                                          TestProperty[] tps,
                                          String level,
                                          String namePrefix,
                                          boolean isReadOnly,
                                          boolean isTemplateMode)
   {
      if (test == null || tps == null || level == null ||
          namePrefix == null)
         return null;

      boolean hasProperty = false;
      if (tps.length > 0)
      {
         // The layout splits label and field as 20% and 80% of the width.
         LabeledFieldLayoutBean bean = new LabeledFieldLayoutBean();
         bean.setLabelWidth("20%");
         bean.setFieldWidth("80%");

         // Creates the message controls
         for (int i = 0; i<tps.length; i++)
         {
            UINode node = renderProperty(request, test, tps[i], level, namePrefix,
                                         isReadOnly, isTemplateMode);
            if (node != null)
            {
               bean.addIndexedChild(node);
               hasProperty = true;
            }
         }
         // A list with no visible property returns null, so callers can drop the surrounding
         // header.
         if (hasProperty)
            return bean;
      }
      return null;
   }

   /**
    * Render a test property group.
    *
    * @param request Rquest to get locale.
    * @param test Test to render
    * @param group Group to render the properties from
    * @param level Test property level
    * @param namePrefix Prefix to add before names
    * @param isReadOnly True if read-only, false otherwise
    * @param isTemplateMode True if template version should be rendered
    * @param pvb Keeps hidden/shown info for the group
    * @returns UI node rendering the group
    */
   private static UINode renderPropertyGroup(HttpServletRequest request,
                                             Test test,
                                             TestPropertyGroup group,
                                             String level,
                                             String namePrefix,
                                             boolean isReadOnly,
                                             boolean isTemplateMode,
                                             PageViewBean pvb)
   {
      if (test == null || group == null || level == null ||
          namePrefix == null || pvb == null)
         return null;

      // Get properties from the group.
      TestProperty[] properties = group.getProperties(level);

      // Get group label
      String title = getDisplayLabel(request,
                                     test.getTestPropertyReader (),
                                     group.getDisplayName(),
                                     group.getDisplayID());

      Object groupBean = null;
      // Null properties leave groupBean null, so the group is dropped.
      if (properties != null)
      {
         if (properties.length > 0)
         {
            String groupName = group.getGroupName();

            // Unnamed groups get no header and are not rendered
            if (groupName != null)
            {
               // Create group UI ID; action events with in the group can trigger
               // partial rendering of the hide/show bean
               groupName = groupName.replace(' ', '-');
               HideShowHeaderBean hsBean = null;
                  hsBean = new HideShowHeaderBean();
               hsBean.setID(namePrefix + "-" + groupName);
               // Toggling re-renders only this header, submits the form and skips validation, so
               // required fields left empty do not block expanding or collapsing.
               hsBean.setPartialRenderMode("self");
               hsBean.setFormSubmitted(true);
               hsBean.setUnvalidated(true);
               if (title != null) hsBean.setText(title);

               // Is the group is hidden?
               Boolean disclose = (Boolean)
                                     pvb.get(namePrefix + "-" + groupName);
               if (disclose != null)
                  hsBean.setDisclosed(disclose.booleanValue());
               else
                  hsBean.setDisclosed(true);
                  groupBean = hsBean;
            }
         }

         // Group without properties gets a plain header.
         else
         {
            // Empty property arrays reach this header, but renderProperties then returns null for
            // them, so the method still returns null.
            HeaderBean headerBean = new HeaderBean();
            headerBean.setText(title);
            groupBean = headerBean;
         }
      }
        
      // Render properties; if group is empty, don't render it
      UINode node = renderProperties(request, test, properties, level,
                                     namePrefix, isReadOnly, isTemplateMode);
      // A group is shown only if it has both a header and at least one rendered property.
      if (node == null || groupBean == null)
         return null;
      ((MutableUINode)groupBean).addIndexedChild(node);
      return (UINode) groupBean;
   }

   
   /**
    * Get localized label
    */
   private static String getDisplayLabel(
                           HttpServletRequest request,
                           TestPropertyReader reader,
                           String NLSLabel,
                           String NLSId)
   {
      // Without a reader there is no bundle, so the label from the metadata is used as given.
      if (reader == null)
         return NLSLabel;
      String label = NLSLabel;
      try
      {
         String resourceBundle = reader.getResourceBundle();

         // Look the label up in the reader's resource bundle; on any
         // failure the given label is kept.
         if (resourceBundle != null)
         {
            ResourceBundle rb = NLSUtil.getBundle(resourceBundle, request);
            if (rb != null)
               label = rb.getString(NLSId);
         }
      }
      catch (Exception ex)
      {
         if (m_log.isDebugEnabled())
            m_log.debug (ex);
      }
      return label;
   }

   /**
    * Maximum number of metric column labels stacked in one cell.
    */
   private final static int METRIC_COLUMNS_PER_ROW = 10;

   private final static Category m_log = Category.getInstance(
                                          TestMetadataRenderer.class);
}
