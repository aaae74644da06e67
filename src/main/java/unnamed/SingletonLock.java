package unnamed;

/**
 * The lock that guards the creation of app-wide single instances.
 */
final class SingletonLock {
    private SingletonLock() {
    }
}
