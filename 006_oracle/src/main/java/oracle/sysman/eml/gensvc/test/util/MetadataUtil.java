package oracle.sysman.eml.gensvc.test.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyChoice;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;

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
}
