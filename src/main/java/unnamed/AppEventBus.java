package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: each posted event reaches, on the posting thread, every subscriber of its
 * type.
 */
public final class AppEventBus {
    private static final AppEventBus instance = new AppEventBus();
    private final Subject<Object> events = PublishSubject.create().toSerialized();

    public static AppEventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        events.onNext(event);
    }

    public <T> Disposable subscribe(Class<T> type, Consumer<T> subscriber) {
        return events.ofType(type).subscribe(subscriber);
    }
}
