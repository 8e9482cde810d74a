package oracle.sysman.emo.dist.streams.apply;

/**
 * An object that the process's rules name (the capture pages' ObjectsData).
 */
public class ObjectsData extends oracle.sysman.emo.dist.streams.capture.ObjectsData
{
}
