/*
 * Reusable RxJava 2 pieces for observable chains: a transformer that turns any upstream error into
 * one mapped through ExceptionHandle, a transformer that moves subscription to the io scheduler
 * and delivery to the main thread, a function that unwraps the data of a BaseResponse, and
 * overloads that get a LifecycleTransformer from a context, fragment or LifecycleProvider.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxJava线程切换 lifecycle fragment lifecycle activity
 */
public class RxTransformers {
    /**
     * Raw-typed, so it can be composed into a chain of any element type.
     */
    public static io.reactivex.ObservableTransformer exceptionTransformer(){
        return new io.reactivex.ObservableTransformer() {
            @Override
            public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
                // Errors never reach the subscriber as they are: each one is replaced by a new
                // error stream carrying the converted exception.
                return upstream.onErrorResumeNext(new ErrorToObservable());
            }
        };
    };

    public static <T> io.reactivex.ObservableTransformer<T,T> schedulersTransformer(){

        return new io.reactivex.ObservableTransformer<T,T>() {
            @io.reactivex.annotations.NonNull
            @Override
            public io.reactivex.ObservableSource<T> apply(@io.reactivex.annotations.NonNull io.reactivex.Observable<T> upstream) {
                // Subscription runs on Schedulers.io(), and everything downstream of
                // this transformer runs on AndroidSchedulers.mainThread().
                return   upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Wraps the result of handleException in Observable.error, so the stream still terminates with
     * an error.
     */
    private static class ErrorToObservable<T> implements Function<Throwable,io.reactivex.Observable<T>> {
        @Override
        public io.reactivex.Observable<T> apply(Throwable throwable) {
            return io.reactivex.Observable.error(me.goldze.mvvmhabit.http.ExceptionHandle.handleException(throwable));
        }
    }

    /**
     * Maps a response to its payload and fails when isOk() is false. Thrown inside a map operator,
     * the exception becomes an onError signal.
     */
    private static class ResultUnwrapper<T> implements Function<BaseResponse<T>,T>{
        @Override
        public T apply(BaseResponse<T> tBaseResponse) {
            if (!tBaseResponse.isOk()){
                // Status and message are concatenated only for the emptiness test. For example,
                // status "500" and message "fail" give "500fail", so the message "fail" is used;
                // if both are empty, the message is "".
                throw new RuntimeException(!"".equals(tBaseResponse.getStatus()+tBaseResponse.getMessage())?tBaseResponse.getMessage():"");
            }
            return tBaseResponse.getData();
        }
    }


    //绑定生命周期


    public static <T> LifecycleTransformer<T> bindToLifecycle(
            @io.reactivex.annotations.NonNull Context context) {
        // Any Context that does not implement LifecycleProvider is rejected, so callers must pass
        // an activity built on the RxLifecycle provider interface.
        if (!(context instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return ((LifecycleProvider) context).<T>bindToLifecycle();
    }

    /**
     * Same check for fragments, but the returned transformer is raw and unchecked.
     */
    public static LifecycleTransformer bindToLifecycle(
            @io.reactivex.annotations.NonNull Fragment fragment) {
        if (!(fragment instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("fragment not the LifecycleProvider type");
        }
        return ((LifecycleProvider) fragment).bindToLifecycle();
    }

    public static LifecycleTransformer bindToLifecycle(
            @io.reactivex.annotations.NonNull LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

}
