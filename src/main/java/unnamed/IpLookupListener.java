package unnamed;

/**
 * Lookup callbacks; onLookupComplete is invoked after onSuccess.
 */
public interface IpLookupListener {
    void onLookupComplete();

    void onSuccess(IpInfo response);

    void onError(Throwable e);

    void onLookupStart();

    void onCancelled();
}
