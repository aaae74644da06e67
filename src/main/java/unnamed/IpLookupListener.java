package unnamed;

/**
 * Lookup callbacks; onLoading is invoked after onSuccess, not before it.
 */
public interface IpLookupListener {
    void onLoading();

    void onSuccess(IpInfo response);

    void onError(Throwable e);

    void onLookupStart();

    void onCancelled();
}
