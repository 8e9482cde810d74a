// Stand-in for the widget kit's image helpers: an image resource read through the class's loader (AWT toolkit).
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public class ImageUtils
{
    private ImageUtils()
    {
    }

    /** the image of the resource (a path of the class's loader), null when there is none */
    public static Image getImageResource(Class cls, String name)
    {
        URL url = cls.getResource(name);
        return (url == null) ? null : Toolkit.getDefaultToolkit().getImage(url);
    }
}
