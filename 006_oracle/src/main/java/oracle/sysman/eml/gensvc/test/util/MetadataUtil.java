package oracle.sysman.eml.gensvc.test.util;

import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.testMetadata.DefaultThreshold;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;

import org.apache.log4j.Category;

/**
 * The service test pages' view of a test type's metadata: its properties at a level, and their
 * names and choices as the pages show them (translated through the test type's bundle).
 */
public class MetadataUtil
{
  private static final Category s_log = Category.getInstance(MetadataUtil.class);

  /**
   * The properties of the test type that may be set at the level (TXN, STEP, ...), of one group
   * (all groups when none is named), hidden ones only when asked for; null when the test type's
   * metadata cannot be read.
   */
  public static TestProperty[] getProperties(String testType, String level, String groupName, boolean includeHidden,
                                             HttpServletRequest request)
  {
    TestPropertyReader reader;
    try
    {
      reader = TestMetadataUtil.readProperties(testType, request.getSession().getServletContext(), request);
    }
    catch (Exception e)
    {
      s_log.error("cannot read the properties of test type " + testType, e);
      return null;
    }
    List result = new ArrayList();
    TestPropertyGroup[] groups = reader.getGroups(level);
    if (groupName == null)
      addVisible(result, reader.getStrayProperties(level), includeHidden);
    for (int g = 0; g < groups.length; g++)
      if (groupName == null || groupName.equals(groups[g].getGroupName()))
        addVisible(result, groups[g].getProperties(level), includeHidden);
    return (TestProperty[])result.toArray(new TestProperty[result.size()]);
  }

  private static void addVisible(List result, TestProperty[] props, boolean includeHidden)
  {
    for (int i = 0; i < props.length; i++)
      if (includeHidden || !props[i].getHidden())
        result.add(props[i]);
  }

  /** The property's name as shown: its translation in the bundle, else its display name, else its name. */
  /**
   * The name of the test type as the user's language shows it (its display name, translated by its
   * bundle), from the test types enabled for the target type; the type itself when it is not
   * among them or they cannot be read.
   */
  public static String getNLSTestType(HttpServletRequest request, String targetType, String testType)
  {
    try
    {
      oracle.sysman.emSDK.testMetadata.TestMetadata[] tests =
        TestMetadataUtil.readTestList(targetType, null, null, null, null, null, null,
                                      request.getSession().getServletContext(), request);
      for (int i = 0; i < tests.length; i++)
        if (tests[i].getTestType().equals(testType))
          return GenSvcUtil.getLocalizedString(request, tests[i].getDisplayID(), tests[i].getResourceBundle(),
                                               tests[i].getDisplayName());
    }
    catch (SQLException e)
    {
      s_log.error("Test types of " + targetType + " unreadable: " + e.getMessage());
    }
    catch (TestMetadataException e)
    {
      s_log.error("Test types of " + targetType + " unreadable: " + e.getMessage());
    }
    return testType;
  }

  public static String getPropertyNameForDisplay(TestProperty property, ResourceBundle bundle)
  {
    String text = translate(bundle, property.getDisplayID(), property.getDisplayName());
    return text != null ? text : property.getPropertyName();
  }

  /**
   * The property's choices as shown, in their order: each a map of "propertyvalue" (the value) and
   * "display_name" (its translated name); null when the property has no choices.
   */
  public static ArrayList getValueChoicesForDisplay(TestProperty property, ResourceBundle bundle)
  {
    TestPropertyChoice[] choices = property.getChoices();
    if (choices == null || choices.length == 0)
      return null;
    ArrayList list = new ArrayList();
    for (int i = 0; i < choices.length; i++)
    {
      HashMap choice = new HashMap();
      choice.put("propertyvalue", choices[i].getChoiceValue());
      String text = translate(bundle, choices[i].getDisplayID(), choices[i].getDisplayName());
      choice.put("display_name", text != null ? text : choices[i].getChoiceValue());
      list.add(choice);
    }
    return list;
  }

  private static String translate(ResourceBundle bundle, String id, String text)
  {
    if (bundle != null && id != null)
    {
      try
      {
        return bundle.getString(id);
      }
      catch (MissingResourceException e)
      {
        // not translated: the text the metadata gives
      }
    }
    return text;
  }

  /**
   * Makes the values that a test's form gave as text into what the test type's properties hold,
   * before the test is validated: the text of a number property an Integer (type 2) or a Double
   * (type 3), read in the user's locale ("1.500" is 1500 in German); in template mode a text of a
   * text property that begins with "{" names a template variable, "{NAME}" (TemplateString,
   * encrypted when the property is), or is malformed (MalformedString); else the text of an
   * encrypted property is an EncryptString. Empty texts and texts that are no number stay as they
   * are, for the validator to report. The transaction's values and each beacon's own are scrubbed.
   */
  public static void scrubTest(TransactionData txnData, TestPropertyReader reader, boolean templateMode, Locale locale)
  {
    if (txnData == null || reader == null)
      return;
    List beacons = new ArrayList();
    beacons.add(null);
    beacons.addAll(txnData.getBeaconIds());
    for (Iterator it = reader.iterateAllProperties(); it.hasNext();)
    {
      TestProperty property = (TestProperty)it.next();
      String name = property.getPropertyName();
      for (int b = 0; b < beacons.size(); b++)
      {
        String beaconId = (String)beacons.get(b);
        if (!txnData.containsProperty(beaconId, name))
          continue;
        Object value = txnData.getProperty(beaconId, name, false);
        Object scrubbed = scrubValue(value, property, templateMode, locale);
        if (scrubbed != value)
          txnData.setProperty(beaconId, name, scrubbed);
      }
    }
  }

  /** The same for the step's own values (for all beacons and each beacon) of the transaction. */
  public static void scrubStep(TransactionData txnData, TransactionData.Step step, TestPropertyReader reader,
                               boolean templateMode, Locale locale)
  {
    if (txnData == null || step == null || reader == null)
      return;
    List beacons = new ArrayList();
    beacons.add(null);
    beacons.addAll(txnData.getBeaconIds());
    for (Iterator it = reader.iterateAllProperties(); it.hasNext();)
    {
      TestProperty property = (TestProperty)it.next();
      String name = property.getPropertyName();
      for (int b = 0; b < beacons.size(); b++)
      {
        String beaconId = (String)beacons.get(b);
        if (!step.containsProperty(beaconId, name))
          continue;
        Object value = step.getProperty(beaconId, name, false, false);
        Object scrubbed = scrubValue(value, property, templateMode, locale);
        if (scrubbed != value)
          step.setProperty(beaconId, name, scrubbed);
      }
    }
  }

  private static Object scrubValue(Object value, TestProperty property, boolean templateMode, Locale locale)
  {
    if (!(value instanceof String) || ((String)value).trim().length() == 0)
      return value;
    String text = ((String)value).trim();
    switch (property.getPropertyType())
    {
      case 1:
        if (templateMode && text.startsWith("{"))
          return text.matches("\\{[A-Za-z_][A-Za-z0-9_]*\\}") ? (Object)new TransactionData.TemplateString(text, property.getEncrypt())
                                                               : new TransactionData.MalformedString(text);
        return property.getEncrypt() ? new TransactionData.EncryptString(text) : value;
      case 2:
        try
        {
          return GenSvcUtil.parseInteger(locale, text);
        }
        catch (ParseException e)
        {
          return value;
        }
      case 3:
        ParsePosition pos = new ParsePosition(0);
        Number n = NumberFormat.getInstance(locale != null ? locale : Locale.getDefault()).parse(text, pos);
        return n != null && pos.getIndex() == text.length() ? (Object)new Double(n.doubleValue()) : value;
      default:
        return value;
    }
  }

  /**
   * Gives a new test the default values of its test type's properties at the test level (TXN)
   * that it has not set: a number property's as an Integer (type 2) or a Double (type 3), an
   * encrypted one's as an EncryptString, else the text. Nothing for a test without a type.
   */
  public static void populateDefaultProperties(TransactionData txnData, HttpServletRequest request)
    throws SQLException, TestMetadataException
  {
    if (txnData == null || txnData.getType() == null)
      return;
    TestPropertyReader reader = TestMetadataUtil.readProperties(txnData.getType(),
                                                                request.getSession().getServletContext(), request);
    for (Iterator it = reader.iterateAllProperties(); it.hasNext();)
    {
      TestProperty property = (TestProperty)it.next();
      String value = property.getDefaultValue();
      if (value == null || !property.getValidLevel("TXN") || txnData.containsProperty(property.getPropertyName()))
        continue;
      Object typed = value;
      if (property.getPropertyType() == 2)
        typed = Integer.valueOf(value.trim());
      else if (property.getPropertyType() == 3)
        typed = Double.valueOf(value.trim());
      else if (property.getEncrypt())
        typed = new TransactionData.EncryptString(value);
      txnData.setProperty(property.getPropertyName(), typed);
    }
  }

  /** The same for a new step: the defaults of the step level's properties of its test's type. */
  public static void populateDefaultProperties(TransactionData.Step step, HttpServletRequest request)
    throws SQLException, TestMetadataException
  {
    String type = step.getTransaction().getType();
    if (type == null)
      return;
    TestPropertyReader reader = TestMetadataUtil.readProperties(type, request.getSession().getServletContext(), request);
    for (Iterator it = reader.iterateAllProperties(); it.hasNext();)
    {
      TestProperty property = (TestProperty)it.next();
      String value = property.getDefaultValue();
      if (value == null || !property.getValidLevel("STEP") || step.containsProperty(property.getPropertyName()))
        continue;
      Object typed = value;
      if (property.getPropertyType() == 2)
        typed = Integer.valueOf(value.trim());
      else if (property.getPropertyType() == 3)
        typed = Double.valueOf(value.trim());
      else if (property.getEncrypt())
        typed = new TransactionData.EncryptString(value);
      step.setProperty(property.getPropertyName(), typed);
    }
  }

  /**
   * Gives a new test the default thresholds of its test type's metrics (for the test's target type)
   * that it has none of for the same metric column. Nothing for a test without a type.
   */
  public static void populateDefaultThresholds(TransactionData txnData, HttpServletRequest request)
    throws SQLException, TestMetadataException
  {
    if (txnData == null || txnData.getType() == null)
      return;
    DefaultThreshold[] defaults =
      TestMetadataUtil.readMetricColumns(txnData.getType(), txnData.getTargetType(), null,
                                         request.getSession().getServletContext(), request).getDefaultThresholds();
    List thresholds = txnData.getThresholds();
    for (int i = 0; i < defaults.length; i++)
    {
      boolean set = false;
      for (Iterator it = thresholds.iterator(); it.hasNext() && !set;)
      {
        DefaultThreshold t = (DefaultThreshold)it.next();
        set = equal(t.getMetricName(), defaults[i].getMetricName()) && equal(t.getMetricColumn(), defaults[i].getMetricColumn());
      }
      if (!set)
        thresholds.add(defaults[i]);
    }
  }

  private static boolean equal(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
