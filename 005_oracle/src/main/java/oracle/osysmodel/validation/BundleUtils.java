package oracle.osysmodel.validation;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;

import model.BaseClass;
import model.common.AbstractBaseTarget;

/**
 * Messages of the rules. The messages of a rule are in the bundle "Messages" of its package,
 * under the key "&lt;rule class&gt;.&lt;key&gt;" or, shared by the rules of the package, under the key
 * alone; {0}, {1}... are the arguments.
 */
public class BundleUtils {

    public static String getMessage(Class<?> rule, String key, Object... args) {
        ResourceBundle bundle = ResourceBundle.getBundle(rule.getPackage().getName() + ".Messages");
        String own = rule.getSimpleName() + "." + key;
        String text = bundle.containsKey(own) ? bundle.getString(own) : bundle.getString(key);
        return MessageFormat.format(text, args);
    }

    /**
     * @return the display names of the objects, separated by commas
     */
    public static String makeStringOutOfList(List<? extends BaseClass> list) {
        StringBuilder sb = new StringBuilder();
        for (BaseClass bc : list) {
            if (sb.length() > 0)
                sb.append(", ");
            sb.append(bc instanceof AbstractBaseTarget ? ((AbstractBaseTarget)bc).getDisplayName() : bc.getName());
        }
        return sb.toString();
    }
}
