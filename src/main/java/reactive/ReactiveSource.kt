package reactive

/** The stream type the HTTP fetcher returns: the served RxJava Flowable. */
typealias ReactiveSource<T> = io.reactivex.Flowable<T>
