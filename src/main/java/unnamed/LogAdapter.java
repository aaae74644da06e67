package unnamed;

/**
 * Where AppLogger would write; the base writes nothing.
 */
public abstract class LogAdapter {
}
