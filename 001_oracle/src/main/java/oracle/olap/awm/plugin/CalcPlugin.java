package oracle.olap.awm.plugin;

import java.sql.Connection;
import java.util.List;

/**
 * A plug-in that offers kinds of calculated measure, each with a description and a category.
 */
public interface CalcPlugin
{
    /** The names of the calculations the plug-in offers on this database. */
    List<String> getCalcTypes(Connection connection);

    String getDescription(String calcType);

    String getCategory(String calcType);

    String getCategoryDescription(String calcType);
}
