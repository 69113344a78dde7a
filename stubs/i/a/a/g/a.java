package i.a.a.g;

/** Stand-in for RxJava's observer. */
public interface a<T> {
    void d(T value);

    void onError(Throwable throwable);

    void onComplete();
}
