package unnamed;

/**
 * The name the server list posts its events through; it is AppEventBus.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static AppEventBus getInstance() {
        return AppEventBus.getInstance();
    }
}
