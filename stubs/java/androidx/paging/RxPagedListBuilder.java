// Stand-in for androidx.paging:paging-rxjava2 (not served), over the served paging-common 2.1.2:
// an RxJava 2 Observable of PagedLists. Each list is built on the paging IO executor from a new
// DataSource of the factory, and a new one follows each time that DataSource is invalidated;
// lists are delivered on the main thread.
package androidx.paging;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public RxPagedListBuilder(@NonNull DataSource.Factory<Key, Value> dataSourceFactory, @NonNull PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    @NonNull
    public Observable<PagedList<Value>> buildObservable() {
        // The executors are fixed here to the arch IO and main-thread executors, whereas the
        // library's builder also takes setFetchScheduler and setNotifyScheduler to change them.
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        return Observable.<PagedList<Value>>create(emitter -> new PagedListSource(emitter.serialize(), fetchExecutor, notifyExecutor).next())
                .subscribeOn(Schedulers.from(fetchExecutor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private final class PagedListSource implements DataSource.InvalidatedCallback {
        private final ObservableEmitter<PagedList<Value>> emitter;
        private final Executor fetchExecutor;
        private final Executor notifyExecutor;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;

        PagedListSource(ObservableEmitter<PagedList<Value>> emitter, Executor fetchExecutor, Executor notifyExecutor) {
            this.emitter = emitter;
            this.fetchExecutor = fetchExecutor;
            this.notifyExecutor = notifyExecutor;
            emitter.setCancellable(() -> {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
            });
        }

        @SuppressWarnings("unchecked")
        synchronized void next() {
            if (emitter.isDisposed()) {
                return;
            }
            // The first list here always starts from a null key, because this stub has no
            // setInitialLoadKey as the library's builder does; later lists start from the previous
            // list's last key.
            Key initialKey = list == null ? null : (Key) list.getLastKey();
            do {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setFetchExecutor(fetchExecutor)
                        .setNotifyExecutor(notifyExecutor)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached());
            emitter.onNext(list);
        }

        @Override
        public void onInvalidated() {
            fetchExecutor.execute(this::next);
        }
    }
}
