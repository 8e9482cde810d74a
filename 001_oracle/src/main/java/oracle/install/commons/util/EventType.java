package oracle.install.commons.util;

/**
 * The kind of an event (an enum of the event class's kinds implements it).
 */
public interface EventType
{
}
