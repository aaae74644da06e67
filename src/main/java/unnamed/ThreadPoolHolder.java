/*
 * Holds one shared set of executors. One posts work to the main looper through a Handler. The
 * other is a fixed pool of three network threads whose queue hands out ApiRequestRunnables by
 * priority.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The threads of the network layer: the main thread, and a pool for requests that takes the most
 * urgent request first.
 */
public final class ThreadPoolHolder {
    private static final ThreadPoolHolder instance = new ThreadPoolHolder();
    private final Executors executors = new Executors();

    public static ThreadPoolHolder getInstance() {
        return instance;
    }

    public Executors getExecutors() {
        return executors;
    }

    public static final class Executors {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Executor mainThread = mainHandler::post;
        /**
         * Core and maximum size are both 3, so the 30-second keep-alive never trims threads. The
         * priority queue is unbounded, with 16 only its starting capacity, so it never fills up.
         */
        private final Executor network = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(16, (a, b) -> priorityOf(b) - priorityOf(a)));

        /**
         * Other runnables rank as ordinal 0. The queue's comparator subtracts a's rank from b's,
         * so the higher ordinal leaves first (ordinal 2 before 0). Equal ranks have no set order.
         */
        private static int priorityOf(Runnable runnable) {
            return runnable instanceof ApiRequestRunnable ? ((ApiRequestRunnable) runnable).getPriority().ordinal() : 0;
        }

        public Executor forMainThread() {
            return mainThread;
        }

        public Executor forNetwork() {
            return network;
        }
    }
}
