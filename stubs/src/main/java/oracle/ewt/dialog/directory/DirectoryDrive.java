// Stand-in for the widget kit's drive of a directory dialog: a root the dialog may offer (its path and its kind).
package oracle.ewt.dialog.directory;

public class DirectoryDrive
{
    private final String m_path;
    private final String m_type;

    public DirectoryDrive(String path, String type)
    {
        m_path = path;
        m_type = type;
    }
}
