// Stand-in for RxTimer (reactive.core): a timer on RxJava 2.
package reactive.core;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class RxTimer {

    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit);
    }
}
