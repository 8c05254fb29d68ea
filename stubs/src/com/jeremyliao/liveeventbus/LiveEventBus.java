// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus); Maven Central serves it only with another API.
// Written from the app's callers, over androidx MutableLiveData. Every post is delivered on the main
// thread, each as its own message (never merged with another post). Observers are not sticky: they get
// only events posted after they subscribed. They receive while their owner is not destroyed and are
// removed on ON_DESTROY.
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Observable<Object>> channels = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    public synchronized Observable<Object> with(String key) {
        Observable<Object> observable = channels.get(key);
        if (observable == null) {
            observable = new Observable<>();
            channels.put(key, observable);
        }
        return observable;
    }

    /** 同一个 key 不论类型都是同一个通道 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Observable<T> with(String key, Class<T> type) {
        return (Observable) with(key);
    }

    public final class Observable<T> {

        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        /** 已送出的事件数，只在主线程改动 */
        private int version;

        private Observable() {
        }

        public void post(final T value) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(value);
                }
            });
        }

        public void postDelay(final T value, long delay) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatch(value);
                }
            }, delay);
        }

        private void dispatch(T value) {
            version++;
            liveData.setValue(value);
        }

        /** 须在主线程调用 */
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            final int startVersion = version;
            final Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (version > startVersion) {
                        observer.onChanged(t);
                    }
                }
            };
            liveData.observeForever(wrapper);
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        liveData.removeObserver(wrapper);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }
}
